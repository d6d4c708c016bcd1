/*
 * Shows one DataModel passed whole as an intent extra. Its title names the page, Glide loads its
 * image into the picture view, and its content fills the text view.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.base.BaseActivity;
import com.dalvario.picture.hzero.entity.DataModel;

/**
 * An article: its title, picture (the placeholder when it has none) and content.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * The model travels under the key "model", which onCreate reads back with
     * getSerializableExtra, so the model must be Serializable.
     */
    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects the page to be opened through start, which supplies the "model" extra.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        initPage(R.layout.activity_text, model.getTitle());
        ImageView picture = findViewById(R.id.iv_picture);
        // The picture view is made visible here because this page uses the shared text layout
        // together with a picture.
        picture.setVisibility(View.VISIBLE);
        // The empty image is shown while the picture loads, and again if loading fails.
        Glide.with(this).load(model.getImg()).placeholder(R.mipmap.ic_empty).error(R.mipmap.ic_empty).into(picture);
        ((TextView) findViewById(R.id.tv_text)).setText(model.getContent());
    }
}
