/*
 * Shows mask shape icons from StickerModel.getMaskShapeModel. A color filter tints the selected
 * shape with a highlight color and the rest white, while the icon image stays the same in both
 * states.
 */
package com.dalvario.picture.hzero.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.StickerModel;

public class MaskShapeAdapter extends SingleSelectAdapter<StickerModel, BaseViewHolder> {

    public MaskShapeAdapter() {
        super(R.layout.item_mask_shape, StickerModel.getMaskShapeModel());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerModel item) {
        ImageView imageView = helper.getView(R.id.iv_item);
        imageView.setImageResource(item.getIcon());
        int index = getItemPosition(item);
        // The tint is set on every bind so a reused view does not keep an old highlight.
        imageView.setColorFilter(index==selectedPosition?Color.parseColor("#FFEC44"):Color.WHITE);
    }
}
