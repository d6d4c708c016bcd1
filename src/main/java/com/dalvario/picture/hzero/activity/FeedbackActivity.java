/*
 * Shows a text box and a send button on the shared text layout. Sending trims the text and stops
 * with a toast when nothing is left; otherwise it hands a mailto intent to a mail app, with the
 * page title as subject and the text as body.
 */
package com.dalvario.picture.hzero.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.base.BaseActivity;

/**
 * 意见反馈: the typed text is sent by mail to the address of the strings; empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPage(R.layout.activity_text, getString(R.string.feedback));
        EditText text = findViewById(R.id.et_text);
        text.setVisibility(View.VISIBLE);
        Button send = findViewById(R.id.btn);
        send.setVisibility(View.VISIBLE);
        send.setText(R.string.send);
        send.setOnClickListener(v -> {
            // Trimming first means text made only of spaces counts as empty.
            String feedback = text.getText().toString().trim();
            if (feedback.isEmpty()) {
                toast(getString(R.string.feedback_empty));
                return;
            }
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle mail
            // addresses.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback))
                    .putExtra(Intent.EXTRA_TEXT, feedback));
        });
    }
}
