/*
 * Shows a description string received through the intent, under the 百科 title, in the shared text
 * layout; callers open it through the static Companion.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.base.BaseActivity;

/**
 * 百科: the description of an answer.
 */
public class BaikeActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The text travels under the key "description", which onCreate reads back into the text
         * view.
         */
        public void start(Context context, String description) {
            context.startActivity(new Intent(context, BaikeActivity.class).putExtra("description", description));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_text, getString(R.string.baike));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("description"));
    }
}
