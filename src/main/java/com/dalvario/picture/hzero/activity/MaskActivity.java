/*
 * An editor that cuts the original picture to the chosen shape by drawing the shape first and then
 * drawing the picture through SRC_IN blending.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.MaskShapeAdapter;

/**
 * 形状: the picture cut to the chosen shape; outside it stays transparent, so it is saved as PNG.
 */
public class MaskActivity extends EditorActivity {

    public static final Companion Companion = new Companion(MaskActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.mask;
    }

    @Override
    protected boolean isPng() {
        return true;
    }

    @Override
    protected void initEditor() {
        bindChoices(list, new MaskShapeAdapter(), item -> {
            // ARGB_8888 keeps an alpha channel, so areas the shape leaves empty stay transparent.
            Bitmap out = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            // The shape is stretched over the whole picture, whatever its own size.
            canvas.drawBitmap(decode(item.getIcon()), null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
            Paint paint = new Paint();
            // SRC_IN keeps the picture's pixels only where the shape has coverage, using the
            // shape's alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(original, 0, 0, paint);
            show(out);
        });
    }
}
