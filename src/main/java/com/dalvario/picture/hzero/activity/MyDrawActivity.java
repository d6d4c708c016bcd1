/*
 * Lists the files in the app's image folder in a three-column grid, ordered by modification time,
 * each wrapped in a MyDrawModel by its path.
 */
package com.dalvario.picture.hzero.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.MyDrawAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.entity.MyDrawModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 我的作品: the pictures saved in the app's image folder, newest first.
 */
public class MyDrawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_list, getString(R.string.draw));
        // Only plain files are listed; subfolders are filtered out.
        File[] files = new File(App.getInstance().getImageDir()).listFiles(File::isFile);
        // A missing or unreadable folder gives null, which becomes an empty list.
        List<File> sorted = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // reversed applies to the whole comparator, so files with equal times fall back to reverse
        // name order; for example, b.jpg is listed before a.jpg.
        sorted.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
        List<MyDrawModel> works = new ArrayList<>();
        for (File file : sorted) {
            works.add(new MyDrawModel(file.getPath()));
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new MyDrawAdapter(works));
    }
}
