/*
 * The tool row opens the editor at the matching index in EDITORS on the same source path, so the
 * icon list and that array must keep the same order and length. A second row holds typefaces,
 * together with a text box. Apply draws the text centred on a copy of the current picture and
 * shows it, so repeated applies stack.
 */
package com.dalvario.picture.hzero.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.ResourceAdapter;
import com.dalvario.picture.hzero.adapter.TypefaceAdapter;

import java.util.Arrays;

/**
 * 编辑: a row of tools that open the other editors on the same picture, and a text tool that
 * draws the typed text in the chosen typeface.
 */
public class PsActivity extends EditorActivity {
    //工具图标与工具页一一对应
    private static final Companion[] EDITORS = {PsFilterActivity.Companion, PsStickerActivity.Companion, PsMosaicActivity.Companion,
            PsCropActivity.Companion, SpaceActivity.Companion, FrameActivity.Companion, MaskActivity.Companion};

    public static final Companion Companion = new Companion(PsActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.edit;
    }

    @Override
    protected void initEditor() {
        ResourceAdapter tools = new ResourceAdapter(Arrays.asList(R.mipmap.ic_tool_1, R.mipmap.ic_tool_2, R.mipmap.ic_tool_3,
                R.mipmap.ic_tool_4, R.mipmap.ic_tool_5, R.mipmap.ic_tool_6, R.mipmap.ic_tool_7));
        list.setAdapter(tools);
        // The spacing is set after the adapter is attached to the list.
        tools.setItemSpacing(8);
        // The other editor starts from the file at path, not from any text drawn here.
        tools.setOnItemClickListener((adapter, view, position) -> EDITORS[position].start(this, path));

        TypefaceAdapter typefaceAdapter = new TypefaceAdapter();
        // The click only marks the typeface; it is read when apply is pressed.
        bindChoices(showList2(), typefaceAdapter, typeface -> {
        });
        typefaceAdapter.setList(Arrays.asList(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE,
                Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC)));
        EditText text = findViewById(R.id.et_text);
        text.setVisibility(View.VISIBLE);
        button(R.string.apply, () -> {
            // A mutable copy is needed for drawing, and current itself is left untouched.
            Bitmap out = current.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(typefaceAdapter.getSelectedItem());
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(4, 2, 2, Color.BLACK);
            // The text size is an eighth of the width; for example, a picture 1080 pixels wide
            // gets text 135 pixels tall.
            paint.setTextSize(out.getWidth() / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            // With centre alignment x is the middle of the picture, and y is the baseline, so the
            // text sits just above the vertical centre.
            new Canvas(out).drawText(text.getText().toString(), out.getWidth() / 2f, out.getHeight() / 2f, paint);
            show(out);
        });
    }
}
