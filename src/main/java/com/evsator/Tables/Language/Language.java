/*
 * Room entity for the `language` table. Each row holds a chartype, a tag and the string value
 * stored under them.
 */
package com.evsator.Tables.Language;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "language")
public class Language {
    /**
     * Stays 0 until set. The insert statement binds it through `nullif(?, 0)`, so a new row gets
     * an id assigned by SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String chartype;
    private String tag;
    private String value;

    public Language(String chartype, String tag, String value) {
        this.chartype = chartype;
        this.tag = tag;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChartype() {
        return chartype;
    }

    public String getTag() {
        return tag;
    }

    public String getValue() {
        return value;
    }
}
