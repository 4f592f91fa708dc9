/*
 * Maps RecordEntity objects to rows of the record table and back, through a SQLiteOpenHelper
 * handed in by the database manager in this package. The helper runs CREATE_TABLE when the
 * database file is first created, and each call here opens the database through that helper. Rows
 * are keyed by the autoincrement id: insert writes the new id back onto the entity, and update and
 * delete match rows by that id alone.
 */
package com.lanreno.design.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanreno.design.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved-export records table. Calls are synchronous and may run on any thread.
 */
public class RecordDao {
    static final String TABLE = "record";
    /**
     * The column names here must match the strings used in queryAll and toValues; renaming one
     * column only here makes getColumnIndexOrThrow throw in queryAll.
     */
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT, "
            + "create_time INTEGER, "
            + "path TEXT, "
            + "png_path TEXT, "
            + "pdf_path TEXT)";

    private final SQLiteOpenHelper helper;

    /**
     * Package-private, so instances come only from code in this package, such as the database
     * manager that owns the helper.
     */
    RecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * All records, newest first.
     */
    public List<RecordEntity> queryAll() {
        List<RecordEntity> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Sorting by id descending gives newest first because AUTOINCREMENT ids only grow;
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = db.query(TABLE, null, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                RecordEntity entity = new RecordEntity();
                entity.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                entity.setName(c.getString(c.getColumnIndexOrThrow("name")));
                entity.setCreateTime(c.getLong(c.getColumnIndexOrThrow("create_time")));
                entity.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                entity.setPngPath(c.getString(c.getColumnIndexOrThrow("png_path")));
                entity.setPdfPath(c.getString(c.getColumnIndexOrThrow("pdf_path")));
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Adds the record and sets its new id.
     */
    public void insert(RecordEntity entity) {
        // SQLiteDatabase.insert returns -1 when the row cannot be added, so in that case the
        // entity's id becomes -1.
        long id = helper.getWritableDatabase().insert(TABLE, null, toValues(entity));
        entity.setId(id);
    }

    public void update(RecordEntity entity) {
        // An id that matches no row updates nothing and raises no error; every column except id is
        // overwritten.
        helper.getWritableDatabase().update(TABLE, toValues(entity), "id = ?",
                new String[]{String.valueOf(entity.getId())});
    }

    public void delete(RecordEntity entity) {
        helper.getWritableDatabase().delete(TABLE, "id = ?",
                new String[]{String.valueOf(entity.getId())});
    }

    /**
     * The id is left out, so on insert SQLite assigns it and on update it is never changed.
     */
    private static ContentValues toValues(RecordEntity entity) {
        ContentValues values = new ContentValues();
        values.put("name", entity.getName());
        values.put("create_time", entity.getCreateTime());
        values.put("path", entity.getPath());
        values.put("png_path", entity.getPngPath());
        values.put("pdf_path", entity.getPdfPath());
        return values;
    }
}
