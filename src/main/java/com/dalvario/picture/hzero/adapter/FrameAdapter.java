/*
 * Lists the frame models from LightModel.getFrameModel as icons, using each model's check icon for
 * the row at selectedPosition and its plain icon elsewhere.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.LightModel;

public class FrameAdapter extends SingleSelectAdapter<LightModel, BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_frame_photo, LightModel.getFrameModel());
        // -1 matches no row, so no frame shows as chosen until one is selected.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightModel item) {
        int index = getItemPosition(item);
        helper.setImageResource(R.id.iv_item, index==selectedPosition?item.getCheckIcon(): item.getIcon());
    }
}
