/*
 * Read-only access to the shipped articles' database: open() copies jieshao.db from assets into
 * the app's databases folder the first time and then opens it read-only, and queryJieShao() loads
 * every article in id order.
 */
package com.dalvario.picture.hzero.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.entity.DataModel;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The articles' database, shipped in assets and copied to the app's databases at first use.
 */
public class SQLdm {
    private static final String DB_NAME = "jieshao.db";

    private static SQLiteDatabase open() throws Exception {
        File file = App.getInstance().getDatabasePath(DB_NAME);
        // Once the file has been copied, every later open reuses it and the asset is not read
        // again.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = App.getInstance().getAssets().open(DB_NAME)) {
                Files.copy(in, file.toPath());
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    //读取全部文章
    public static List<DataModel> queryJieShao() {
        List<DataModel> list = new ArrayList<>();
        // The database and the cursor both close when the try block ends, in reverse order of
        // opening.
        try (SQLiteDatabase db = open();
             Cursor cursor = db.rawQuery("SELECT title, miaoshu, img, content FROM jieshao ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                list.add(new DataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } catch (Exception e) {
            // Any failure, a missing asset or table included, is only logged, and the caller gets
            // the rows read so far, possibly none.
            e.printStackTrace();
        }
        return list;
    }
}
