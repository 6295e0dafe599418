/*
 * Stores follow flags as rows of module, user, item id and state names in a single table. The
 * table is reached through one lazily created instance on the application context. Saves insert
 * with conflict ignore against the unique key, deletes and queries match the same columns, and
 * isFollow is a query for one id. Null user ids and item ids are stored and matched as empty
 * strings, so writes and reads agree.
 */
package com.lorronex.coremodel.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Local follow states: one row per (module, user, id, state) in their own SQLite database, so that
 * lists show what the signed-in user follows without asking the server.
 */
public class StateDatabaseFactory extends SQLiteOpenHelper {

    public enum ModuleType {
        MEDIA_FOLLOW,
        USER_FOLLOW
    }

    public enum StateType {
        FOLLOW
    }

    private static final String DB_NAME = "state.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "state";
    /**
     * The placeholder order here fixes the order of the values built by args: module, user, state,
     * then item id.
     */
    private static final String WHERE_USER = "module = ? AND user_id = ? AND state = ?";
    private static final String WHERE_ITEM = WHERE_USER + " AND item_id = ?";

    private static StateDatabaseFactory ITEM;

    private StateDatabaseFactory(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls still create only one helper.
     */
    public static synchronized StateDatabaseFactory getITEM() {
        if (ITEM == null) {
            ITEM = new StateDatabaseFactory(Utils.getApp());
        }
        return ITEM;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (module TEXT NOT NULL, user_id TEXT NOT NULL,"
                + " item_id TEXT NOT NULL, state TEXT NOT NULL, UNIQUE (module, user_id, item_id, state))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored state and starts again from an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Stores the state once; saving it again changes nothing. */
    public void saveByStateModel(ModuleType module, String userId, String id, StateType state) {
        // A null or empty id is not saved, so this method never writes an empty item id.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("module", module.name());
        values.put("user_id", nonNull(userId));
        values.put("item_id", id);
        values.put("state", state.name());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void delByStateModel(ModuleType module, String userId, String id, StateType state) {
        // Unlike save, an empty id is not rejected here; null becomes an empty string and matches
        // no row that save wrote.
        getWritableDatabase().delete(TABLE, WHERE_ITEM, args(module, userId, id, state));
    }

    public boolean isFollow(ModuleType module, String userId, String id, StateType state) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // Runs the single-id query, which lists at most one id because of the unique key.
        return !queryByStateModel(module, userId, id, state).isEmpty();
    }

    /**
     * The ids stored for this module, user and state; an empty id lists all of them, any other id
     * gives that id alone when it is stored.
     */
    public List<String> queryByStateModel(ModuleType module, String userId, String id, StateType state) {
        List<String> ids = new ArrayList<>();
        // For example, a null id lists every followed id of that user in rowid order, while id 42
        // yields [42] or an empty list.
        boolean all = TextUtils.isEmpty(id);
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"item_id"},
                all ? WHERE_USER : WHERE_ITEM,
                all ? new String[]{module.name(), nonNull(userId), state.name()} : args(module, userId, id, state),
                null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** Forgets every state, as on logout. */
    public void delAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    private static String[] args(ModuleType module, String userId, String id, StateType state) {
        // For delByStateModel(USER_FOLLOW, null, 42, FOLLOW) this gives USER_FOLLOW, an empty
        // string, FOLLOW, 42.
        return new String[]{module.name(), nonNull(userId), state.name(), nonNull(id)};
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
