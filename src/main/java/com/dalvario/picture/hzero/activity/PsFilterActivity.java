/*
 * An editor whose choice row lists filters; FilterUtils applies the chosen filter to the original
 * picture.
 */
package com.dalvario.picture.hzero.activity;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.FilterAdapter;

import lib.photo.editor.data.filter.FilterUtils;

/**
 * 滤镜: the chosen filter recolours the picture.
 */
public class PsFilterActivity extends EditorActivity {

    public static final Companion Companion = new Companion(PsFilterActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.filter;
    }

    @Override
    protected void initEditor() {
        // The filter is applied to original every time, so a new filter replaces the last one
        // instead of stacking.
        bindChoices(list, new FilterAdapter(), item -> show(FilterUtils.apply(original, item)));
    }
}
