/*
 * An editor whose button pixelates the original picture by shrinking it and scaling it back up.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;

import com.dalvario.picture.hzero.R;

/**
 * 马赛克: the picture pixelated in blocks of a twentieth of its longer side.
 */
public class PsMosaicActivity extends EditorActivity {

    public static final Companion Companion = new Companion(PsMosaicActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.mosaic;
    }

    @Override
    protected void initEditor() {
        button(R.string.mosaic, () -> {
            int w = original.getWidth();
            int h = original.getHeight();
            // For a 1000×600 picture, block is 50, so the picture shrinks to 20×12 and is scaled
            // back.
            int block = Math.max(1, Math.max(w, h) / 20);
            Bitmap small = Bitmap.createScaledBitmap(original, Math.max(1, w / block), Math.max(1, h / block), false);
            // Filtering is off in both scalings, so each small pixel becomes a sharp block.
            show(Bitmap.createScaledBitmap(small, w, h, false));
        });
    }
}
