/*
 * Lets the user pick a title in a horizontal strip, then launches the system camera to write a new
 * JPEG into the app's image folder through a FileProvider URI. When the camera reports success,
 * the file path and the selected title go to RecognitionActivity. The photo field links the
 * shutter click to the camera callback.
 */
package com.dalvario.picture.hzero.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvario.picture.hzero.App;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.PhotographAdapter;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.util.BitmapUtils;

import java.io.File;

/**
 * 拍照识别: a strip of titles and a shutter; the device's camera takes the photo into the app's
 * image folder, which is then recognised under the selected title.
 */
public class RecognitionPhotographActivity extends BaseActivity {
    private final PhotographAdapter adapter = new PhotographAdapter();
    /**
     * This is set on each shutter press and read in the camera callback; a later press replaces
     * it.
     */
    private File photo;

    private final ActivityResultLauncher<Uri> camera = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
        // taken is false when the camera does not report a saved photo, and then nothing is
        // recognised.
        if (taken) {
            RecognitionActivity.Companion.start(this, adapter.getSelectedItem(), photo.getPath());
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_list, getString(R.string.photograph));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        // A tap only moves the selection; the selected title is read when the photo comes back.
        adapter.setOnItemClickListener((a, view, position) -> adapter.setSelectedPosition(position));
        Button shutter = findViewById(R.id.btn);
        shutter.setVisibility(Button.VISIBLE);
        shutter.setText(R.string.shutter);
        shutter.setOnClickListener(v -> {
            photo = new File(App.getInstance().getImageDir(), BitmapUtils.createJpgFileName());
            // The authority is the package name plus ".fileprovider" and has to match the declared
            // provider, or getUriForFile throws.
            camera.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
        });
    }
}
