/*
 * Lays out the PictureHolder titles as a strip of text tabs, each one fifth of the screen width,
 * with the selected tab in an accent color and the rest black.
 */
package com.dalvario.picture.hzero.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.util.PictureHolder;

import lib.common.base.util.DensityUtil;

public class PhotographAdapter extends SingleSelectAdapter<String,BaseViewHolder> {

    public PhotographAdapter() {
        super(R.layout.item_photograph, PictureHolder.getTitles());
        // The third title starts selected.
        selectedPosition = 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView view = helper.getView(R.id.tv_item);
        view.setText(item);
        view.setTextColor(getItemPosition(item)==selectedPosition? 0xFF0A69FF: Color.BLACK);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The width is the screen width divided by 5 using integer division; for example, a 1080
        // px screen gives 216 px per tab.
        params.width = DensityUtil.getScreenWidth(getContext())/5;
        view.setLayoutParams(params);
    }
}
