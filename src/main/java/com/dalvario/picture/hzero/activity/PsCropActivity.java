/*
 * An editor with one button that turns the current picture 90 degrees and then keeps its largest
 * centred square; each press builds on the last result.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.util.BitmapUtils;

/**
 * 旋转裁剪: turns the picture by 90 degrees and cuts it to a centred square.
 */
public class PsCropActivity extends EditorActivity {

    public static final Companion Companion = new Companion(PsCropActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.crop;
    }

    @Override
    protected void initEditor() {
        button(R.string.crop, () -> {
            Bitmap turned = BitmapUtils.rotateBitmap(current, 90);
            int size = Math.min(turned.getWidth(), turned.getHeight());
            // If turned is 1920×1080, size is 1080 and the square starts at x 420, y 0.
            show(Bitmap.createBitmap(turned, (turned.getWidth() - size) / 2, (turned.getHeight() - size) / 2, size, size));
        });
    }
}
