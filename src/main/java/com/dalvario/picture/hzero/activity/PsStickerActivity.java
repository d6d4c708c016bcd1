/*
 * An editor with a sticker-type row and a sticker row. Tapping a sticker draws it into a centred
 * square, a third of the shorter side, on a copy of the current picture, so stickers stack.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.StickerAdapter;
import com.dalvario.picture.hzero.adapter.StickerTypeAdapter;

/**
 * 贴纸: the tapped sticker is drawn in the middle of the picture.
 */
public class PsStickerActivity extends EditorActivity {

    public static final Companion Companion = new Companion(PsStickerActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.sticker;
    }

    @Override
    protected void initEditor() {
        // Choosing a type only marks it; the handler leaves the sticker row unchanged.
        bindChoices(showList2(), new StickerTypeAdapter(), type -> {
        });
        StickerAdapter stickers = new StickerAdapter();
        list.setAdapter(stickers);
        stickers.setOnItemClickListener((adapter, view, position) -> {
            Bitmap out = current.copy(Bitmap.Config.ARGB_8888, true);
            // A 900×1200 picture gets a 300-pixel square at left 300, top 450.
            int size = Math.min(out.getWidth(), out.getHeight()) / 3;
            int left = (out.getWidth() - size) / 2;
            int top = (out.getHeight() - size) / 2;
            new Canvas(out).drawBitmap(decode(stickers.getItem(position).getIcon()), null,
                    new Rect(left, top, left + size, top + size), null);
            show(out);
        });
    }
}
