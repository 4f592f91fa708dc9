package com.lanreno.design.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database (one SQLite file) and its DAOs. One instance per application.
 */
public class DatabaseManager {
    private static final String DB_NAME = "logo_design.db";
    private static final int DB_VERSION = 1;

    private static DatabaseManager instance;

    private final Context appContext;
    private final RecordDao recordDao;

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        this.recordDao = new RecordDao(new Helper(appContext));
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application (a fresh process, or a new test run in the same JVM) gets its own
        // instance instead of one holding the previous application's database.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(RecordDao.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
