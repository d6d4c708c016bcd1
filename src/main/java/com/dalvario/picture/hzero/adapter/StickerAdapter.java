/*
 * Shows the stickers from StickerModel.getStickerModel1 as plain icons with no selection state;
 * each row binds only the model's icon resource.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.StickerModel;

public class StickerAdapter extends BaseQuickAdapter<StickerModel,BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, StickerModel.getStickerModel1());
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerModel item) {
        helper.setImageResource(R.id.iv_item,item.getIcon());
    }
}
