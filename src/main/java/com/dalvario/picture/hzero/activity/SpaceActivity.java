/*
 * Editor screen for light effects: getTitleId() gives its title and initEditor() wires the choice
 * list so each tap redraws the picture.
 */
package com.dalvario.picture.hzero.activity;

import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.adapter.LightAdapter;
import com.dalvario.picture.hzero.util.BitmapUtils;

/**
 * 光效: the chosen light effect laid over the picture.
 */
public class SpaceActivity extends EditorActivity {

    public static final Companion Companion = new Companion(SpaceActivity.class);

    @Override
    protected int getTitleId() {
        return R.string.space;
    }

    @Override
    protected void initEditor() {
        // Each tap decodes the tapped item's icon, overlays it on original and passes the result
        // to show().
        bindChoices(list, new LightAdapter(), item -> show(BitmapUtils.overlayBitmap(original, decode(item.getIcon()))));
    }
}
