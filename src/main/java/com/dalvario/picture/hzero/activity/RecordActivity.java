/*
 * Lists the kept recognitions in a vertical RecyclerView, read once from RecordDb when the screen
 * is created.
 */
package com.dalvario.picture.hzero.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.RecordAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.util.RecordDb;

/**
 * 识别记录: the kept recognitions, newest first.
 */
public class RecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_list, getString(R.string.record));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecordDb records = new RecordDb();
        list.setAdapter(new RecordAdapter(records.query()));
        // query() has already copied every row into a list, so the helper can be closed here; the
        // list does not refresh while the screen stays open.
        records.close();
    }
}
