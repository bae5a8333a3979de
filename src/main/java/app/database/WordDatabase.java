/*
 * Stores and looks up translated word pairs in one SQLite table named result. The constructor
 * builds an OpenHelper, and open() puts the connection in a static field that search() and
 * insert() read, so open() must run first. Because that field is static, the last open() and any
 * close() act on every WordDatabase instance. OpenHelper creates the table on first use and drops
 * and recreates it when the version rises.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Simple way to save history of search results
 **/

public class WordDatabase {

    private static SQLiteDatabase database;
    private OpenHelper helper;

    public WordDatabase(Context context) {
        super();
        // Version 4: raising this number makes onUpgrade drop the table, deleting every saved row.
        helper = new OpenHelper(context, "tlkorean.db", null, 4);
    }

    public void close() {
        database.close();

    }


    /**
     * Matching is exact on both the text and the language code. Only the first matching row is
     * read, so the list holds zero or one WordEntry.
     */
    public ArrayList search(String word_to_search, String from_code) {

        ArrayList results = new ArrayList();

        Cursor c = database.rawQuery("SELECT * FROM result WHERE FROM_TEXT = ? AND FROM_CODE = ?", new String[]{String.valueOf(word_to_search), String.valueOf(from_code)});

        if (c.moveToFirst()) {

            WordEntry word = new WordEntry(c.getInt(c.getColumnIndex("id")), c.getString(c.getColumnIndex("from")), c.getString(c.getColumnIndex("to")), c.getString(c.getColumnIndex("from_text")), c.getString(c.getColumnIndex("to_text")), c.getString(c.getColumnIndex("to_code")), c.getString(c.getColumnIndex("from_code")));
            results.add(word);
        }

        c.close();

        return results;
    }

    public long insert(int id, String from, String to, String from_text, String to_text, String from_code, String to_code) {


        ContentValues value = new ContentValues();
        // Keys are backquoted because from and to are SQL keywords.
        value.put("`id`", id);
        value.put("`from`", from);

        value.put("`to`", to);
        value.put("`from_text`", from_text);
        value.put("`to_text`", to_text);
        value.put("`from_code`", from_code);
        value.put("`to_code`", to_code);
        // Returns the new row id, or -1 when the insert fails. The table has no key, so duplicate
        // ids and pairs are accepted.
        return database.insert("result", null, value);

    }

    public void open() {
        try {
            database = helper.getWritableDatabase();

        } catch (SQLiteException ex) {
            // If no writable connection can be had, a read-only one is used, and inserts on it
            // then fail.
            database = helper.getReadableDatabase();
        }
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            db.execSQL("create table result (`id` INT, "
                    + "`from` TEXT, " + "`to` TEXT," + "`from_text` TEXT, `to_text` TEXT, `from_code` TEXT, `to_code` TEXT);");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS result");
            onCreate(db);

        }

    }
}
