/*
 * Room type converters that turn a java.sql.Date into its epoch-millisecond Long for storage and
 * back again, passing null straight through both ways.
 */
package com.evsator.Database;

import androidx.room.TypeConverter;

import java.sql.Date;

public class DateTypeConverter {
    @TypeConverter
    public static Date toDate(Long timeStamp) {
        return timeStamp == null ? null : new Date(timeStamp);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
