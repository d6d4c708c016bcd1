/*
 * SQLite helper for the kept recognitions in record.db: insert() writes one result per row, and
 * query() reads them all back, newest first. The database opens on the first getWritableDatabase
 * or getReadableDatabase call, and the caller closes the helper afterwards, as RecordActivity
 * does.
 */
package com.dalvario.picture.hzero.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The kept recognitions, in the app's own SQLite database.
 */
public class RecordDb extends SQLiteOpenHelper {

    public RecordDb() {
        super(App.getInstance(), "record.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id is what orders the rows: query() sorts by id descending, so the
        // last insert comes first.
        db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, root TEXT, description TEXT, img TEXT)");
    }

    /**
     * Only version 1 exists, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(RecognitionResultItem item) {
        ContentValues values = new ContentValues();
        values.put("keyword", item.getKeyword());
        values.put("root", item.getRoot());
        // A missing BaikeInfo is stored as a NULL description.
        values.put("description", item.getBaike_info() == null ? null : item.getBaike_info().getDescription());
        values.put("img", item.getImg());
        getWritableDatabase().insert("record", null, values);
    }

    //最新的在前
    public List<RecognitionResultItem> query() {
        List<RecognitionResultItem> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT keyword, root, description, img FROM record ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                // Every row gets a BaikeInfo, even when its description is NULL.
                list.add(new RecognitionResultItem(cursor.getString(0), cursor.getString(1),
                        new RecognitionResultItem.BaikeInfo(cursor.getString(2)), cursor.getString(3)));
            }
        }
        return list;
    }
}
