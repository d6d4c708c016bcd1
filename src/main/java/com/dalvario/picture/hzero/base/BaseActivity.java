/*
 * Base screen that sets a layout and fills its top bar; RecordActivity calls initPage() right
 * after super.onCreate().
 */
package com.dalvario.picture.hzero.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvario.picture.hzero.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * A screen with a top bar: its title and a back button.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The layout must contain a QMUITopBarLayout with id topbar, or findViewById returns null and
     * setTitle throws; the back button only finishes the screen.
     */
    protected QMUITopBarLayout initPage(int layoutId, String title) {
        setContentView(layoutId);
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topBar;
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
