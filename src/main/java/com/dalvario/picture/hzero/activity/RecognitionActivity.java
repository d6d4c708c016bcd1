/*
 * Shows the picture at the given path and sends it with the title to RecognitionClient on a worker
 * thread. The answers are stored one by one through RecordDb and then handed to the list on the UI
 * thread. Tapping an answer with a non-empty description opens BaikeActivity with that text;
 * tapping any other answer does nothing.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.RecognitionResultAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;
import com.dalvario.picture.hzero.util.RecognitionClient;
import com.dalvario.picture.hzero.util.RecordDb;

import java.util.List;

/**
 * The picture and the recognition service's answers for it under the chosen title; each answer
 * is kept as a record, and one with a description opens it.
 */
public class RecognitionActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, String title, String path) {
            context.startActivity(new Intent(context, RecognitionActivity.class).putExtra("title", title).putExtra("path", path));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("path");
        // This reuses the editor layout for its picture and list; none of EditorActivity's code
        // runs here.
        initPage(R.layout.activity_editor, title);
        ((ImageView) findViewById(R.id.iv_picture)).setImageBitmap(BitmapFactory.decodeFile(path));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecognitionResultAdapter adapter = new RecognitionResultAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            RecognitionResultItem item = adapter.getItem(position);
            if (item.getBaike_info() != null && !TextUtils.isEmpty(item.getBaike_info().getDescription())) {
                BaikeActivity.Companion.start(this, item.getBaike_info().getDescription());
            }
        });
        new Thread(() -> {
            try {
                List<RecognitionResultItem> items = RecognitionClient.recognize(title, path);
                RecordDb records = new RecordDb();
                for (RecognitionResultItem item : items) {
                    // Every item is stored before the list is shown.
                    records.insert(item);
                }
                records.close();
                // The adapter is changed only on the UI thread.
                runOnUiThread(() -> adapter.setList(items));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, from the service or from the database, leaves the list empty and
                // shows a toast.
                runOnUiThread(() -> toast(getString(R.string.recognition_failed)));
            }
        }).start();
    }
}
