/*
 * Walks shared storage recursively, gathers files whose names end in a picture extension, and
 * shows them in a three-column grid. The adapter limits the choice to the requested count and
 * reports when that limit is reached. Confirm refuses an empty choice; otherwise it returns the
 * request code and a copy of the selection.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.MediaPickerAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.entity.MediaModel;
import com.dalvario.picture.hzero.entity.PickerMediaParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The media picker: the picture files on shared storage; confirm hands back the chosen ones with
 * the request code.
 */
public class MediaPickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerMediaParameter parameter = (PickerMediaParameter) getIntent().getSerializableExtra("parameter");
        initPage(R.layout.activity_list, getString(R.string.picker));
        List<MediaModel> pictures = new ArrayList<>();
        // The whole tree is scanned before the grid is shown.
        findPictures(Environment.getExternalStorageDirectory(), pictures);
        MediaPickerAdapter adapter = new MediaPickerAdapter(pictures, parameter.getCount());
        adapter.setOnLimitReachedListener(() -> toast(getString(R.string.picker_limit, parameter.getCount())));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        Button confirm = findViewById(R.id.btn);
        confirm.setVisibility(Button.VISIBLE);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            if (adapter.getSelectedItems().isEmpty()) {
                toast(getString(R.string.picker_empty));
                return;
            }
            // The request code lets the caller tell its requests apart, and the selection is
            // copied into an ArrayList, which is Serializable, for the extra.
            setResult(RESULT_OK, new Intent().putExtra("requestCode", parameter.getRequestCode())
                    .putExtra("media", new ArrayList<>(adapter.getSelectedItems())));
            finish();
        });
    }

    private static void findPictures(File dir, List<MediaModel> pictures) {
        File[] files = dir.listFiles();
        // listFiles returns null for folders it cannot read, and those folders are skipped.
        if (files == null) {
            return;
        }
        // Sorting gives a stable order: entries within a folder appear in name order, and
        // subfolders are visited depth first.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                findPictures(file, pictures);
            } else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g|webp|bmp|gif)")) {
                pictures.add(new MediaModel(file.getPath(), 0, null));
            }
        }
    }
}
