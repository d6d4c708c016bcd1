/*
 * Lists sticker categories from StickerModel.getStickerTypeModel, drawing the selected category
 * with its check icon and the others with their normal icon.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.StickerModel;

public class StickerTypeAdapter extends SingleSelectAdapter<StickerModel,BaseViewHolder> {

    public StickerTypeAdapter(){
        super(R.layout.item_sticker_type, StickerModel.getStickerTypeModel());
        // -1 leaves every category unselected until one is picked.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerModel item) {
        helper.setImageResource(R.id.iv_item, getItemPosition(item)==selectedPosition?item.getCheckIcon(): item.getIcon());
    }
}
