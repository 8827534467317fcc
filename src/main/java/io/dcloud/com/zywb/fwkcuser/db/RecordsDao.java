/*
 * Stores search keywords per user in a SQLite table, one DAO per username given at construction.
 * Every query and change filters on that username, and each change calls the single registered
 * NotifyDataChanged listener, if there is one, after the database call. The database opens lazily
 * through getDb and opens again after closeDatabase, so callers may close it between uses.
 */
package io.dcloud.com.zywb.fwkcuser.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录：每个用户名一组关键词，存在本地 SQLite 中，新的在前。
 */
public class RecordsDao {
    private static final String TABLE = "records";

    /**
     * Built on the application context, so the DAO does not keep the caller's activity.
     */
    private final RecordSQLiteOpenHelper helper;
    private final String username;
    private SQLiteDatabase db;
    private NotifyDataChanged mNotifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.helper = new RecordSQLiteOpenHelper(context.getApplicationContext());
        this.username = username;
    }

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        mNotifyDataChanged = null;
    }

    /**
     * Synchronized like closeDatabase, so opening and closing cannot interleave on one DAO.
     */
    private synchronized SQLiteDatabase getDb() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
        return db;
    }

    private void notifyChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    /**
     * 添加一条记录；已有的同名关键词先删掉，使它排到最前面。
     */
    public void addRecords(String keyword) {
        // With rows a (_id 1) and b (_id 2), adding a deletes row 1 and inserts a as _id 3, so the
        // newest-first order becomes a, b.
        getDb().delete(TABLE, "username = ? and keyword = ?", new String[]{username, keyword});
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("keyword", keyword);
        getDb().insert(TABLE, null, values);
        notifyChanged();
    }

    /**
     * 最新的 length 条记录，新的在前；没有记录时是空列表，不是 null。
     */
    public List<String> getRecordsByNumber(int length) {
        List<String> list = new ArrayList<>();
        // Newest first because _id grows with each insert; length is bound as text, e.g. "10".
        Cursor cursor = getDb().rawQuery("select keyword from " + TABLE + " where username = ? order by _id desc limit ?",
                new String[]{username, String.valueOf(length)});
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteRecord(String keyword) {
        getDb().delete(TABLE, "username = ? and keyword = ?", new String[]{username, keyword});
        notifyChanged();
    }

    public void deleteUsernameAllRecords() {
        getDb().delete(TABLE, "username = ?", new String[]{username});
        notifyChanged();
    }

    public synchronized void closeDatabase() {
        if (db != null && db.isOpen()) {
            db.close();
        }
        // Cleared so the next getDb opens a fresh connection.
        db = null;
    }

    private static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
        RecordSQLiteOpenHelper(Context context) {
            super(context, "records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // An autoincrement _id gives each insert a larger id than any before it, and the
            // newest-first order relies on that.
            db.execSQL("create table " + TABLE + " (_id integer primary key autoincrement, username text, keyword text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
