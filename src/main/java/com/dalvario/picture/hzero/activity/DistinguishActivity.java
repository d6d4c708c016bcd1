/*
 * Decodes the picture at the given path and shows it, then asks RecognitionClient about it on a
 * worker thread under the 识图 title. The keywords and descriptions are joined into one text. The
 * text field is shared: it is written on the UI thread and read by the save and share buttons.
 * Save writes the text to a file and finishes with a Tab2Model holding the picture path, the text
 * and the file path.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;
import com.dalvario.picture.hzero.entity.Tab2Model;
import com.dalvario.picture.hzero.util.FileUtils;
import com.dalvario.picture.hzero.util.RecognitionClient;

/**
 * 识图: the picture of extra "PicturePath" and the service's answer as text, which can be saved
 * (handed back as "SaveData") and shared.
 */
public class DistinguishActivity extends BaseActivity {
    /**
     * The text starts empty, so pressing save or share before the answer arrives uses an empty
     * string.
     */
    private String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("PicturePath");
        initPage(R.layout.activity_text, getString(R.string.distinguish));
        ImageView picture = findViewById(R.id.iv_picture);
        picture.setVisibility(View.VISIBLE);
        picture.setImageBitmap(BitmapFactory.decodeFile(path));
        TextView textView = findViewById(R.id.tv_text);
        Button save = findViewById(R.id.btn);
        save.setVisibility(View.VISIBLE);
        save.setText(R.string.save);
        save.setOnClickListener(v -> {
            // The text is written to a file first so that the result can carry the new file's
            // path.
            String file = FileUtils.saveTextToFile(text).getPath();
            setResult(RESULT_OK, new Intent().putExtra("SaveData", new Tab2Model(path, text, file)));
            finish();
        });
        Button share = findViewById(R.id.btn2);
        share.setVisibility(View.VISIBLE);
        share.setText(R.string.share);
        share.setOnClickListener(v -> FileUtils.shareText(this, text));
        new Thread(() -> {
            try {
                StringBuilder answer = new StringBuilder();
                // Each result adds its keyword line, then its description line when one exists and
                // is non-empty; for example, two items with one description give three lines.
                for (RecognitionResultItem item : RecognitionClient.recognize(getString(R.string.distinguish), path)) {
                    answer.append(item.getKeyword()).append('\n');
                    if (item.getBaike_info() != null && !item.getBaike_info().getDescription().isEmpty()) {
                        answer.append(item.getBaike_info().getDescription()).append('\n');
                    }
                }
                // trim drops the last newline. The text is assigned on the UI thread, which is
                // also where the buttons read it.
                runOnUiThread(() -> textView.setText(text = answer.toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the text keeps its earlier value and only a toast appears.
                runOnUiThread(() -> toast(getString(R.string.recognition_failed)));
            }
        }).start();
    }
}
