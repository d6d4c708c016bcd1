/*
 * Presents the LightModel light entries as tiles. The selected tile gets the model's check icon as
 * its background and shows the iv_item overlay, while every other tile gets its plain icon with
 * the overlay hidden.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.LightModel;

public class LightAdapter extends SingleSelectAdapter<LightModel, BaseViewHolder> {
    public LightAdapter() {
        super(R.layout.item_light, LightModel.getLightModel());
        // -1 means nothing is selected at start.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightModel item) {
        boolean visible;
        int index = getItemPosition(item);
        if(index == selectedPosition){
            visible = true;
            helper.setBackgroundResource(R.id.fl_item,item.getCheckIcon());
        }else {
            visible = false;
            helper.setBackgroundResource(R.id.fl_item,item.getIcon());
        }
        // Visibility is set on both branches because a recycled holder may still carry the overlay
        // from a row that was selected before.
        helper.setVisible(R.id.iv_item,visible);

    }
}
