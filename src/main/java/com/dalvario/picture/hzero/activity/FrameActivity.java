/*
 * An editor whose choice row lists frames; tapping one lays its drawable over the original picture
 * and shows the result.
 */
package com.dalvario.picture.hzero.activity;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.FrameAdapter;
import com.dalvario.picture.hzero.util.BitmapUtils;

/**
 * 相框: the chosen frame laid over the picture.
 */
public class FrameActivity extends EditorActivity {

    public static final Companion Companion = new Companion(FrameActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.frame;
    }

    @Override
    protected void initEditor() {
        // The result is built from original each time, so choosing another frame replaces the
        // previous one instead of stacking.
        bindChoices(list, new FrameAdapter(), item -> show(BitmapUtils.overlayBitmap(original, decode(item.getIcon()))));
    }
}
