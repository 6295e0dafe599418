package com.lorronex.news.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lorronex.news.model.NewsModel;

/**
 * The item database: ids of the articles the user has opened, with the time of the last opening,
 * so that lists can show read titles in the history colour.
 */
public class DatabaseFactory extends SQLiteOpenHelper {

    private static final String DB_NAME = "item.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "item";
    /** Read marks are kept as long as the reading history: 90 days. */
    private static final long KEEP_MILLIS = 90L * 24 * 60 * 60 * 1000;

    private static DatabaseFactory ITEM;

    private DatabaseFactory(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DatabaseFactory getITEM() {
        if (ITEM == null) {
            ITEM = new DatabaseFactory(Utils.getApp());
        }
        return ITEM;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Marks the article as read now. */
    public void save(NewsModel model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", model.getId());
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** True when the article has been read. */
    public boolean query(NewsModel model) {
        if (model == null || TextUtils.isEmpty(model.getId())) {
            return false;
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id"}, "id = ?",
                new String[]{model.getId()}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** Deletes the read marks older than the kept period, counted back from time. */
    public void delByTime(long time) {
        getWritableDatabase().delete(TABLE, "time < ?", new String[]{String.valueOf(time - KEEP_MILLIS)});
    }
}
