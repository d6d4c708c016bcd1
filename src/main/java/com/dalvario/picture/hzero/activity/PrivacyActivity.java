/*
 * Shows one of two fixed texts on the shared text layout, choosing the title and body from the
 * "type" extra passed by start.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.base.BaseActivity;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any type other than 0 shows the agreement, and a missing extra defaults to 0, which
        // shows the privacy policy.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        initPage(R.layout.activity_text, getString(privacy ? R.string.privacy : R.string.agreement));
        ((TextView) findViewById(R.id.tv_text)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
