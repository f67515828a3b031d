/*
 * Room access to language rows: single insert and bulk delete, a single-value lookup and a list
 * with one row per chartype.
 */
package com.evsator.Tables.Language;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LanguageDAO {

    @Insert
    void insert(Language language);

    @Query("DELETE FROM language")
    void deleteAllLanguages();

    /**
     * Null when nothing matches; with LIMIT 1 and no ORDER BY, which of several matches is
     * returned is not fixed.
     */
    @Query("SELECT value FROM language WHERE chartype = :chartype AND tag = :tag AND value LIKE :pattern LIMIT 1")
    String GetData(String chartype, String tag, String pattern);

    @Query("SELECT * FROM language GROUP BY chartype ORDER BY chartype")
    LiveData<List<Language>> getLanguages();
}
