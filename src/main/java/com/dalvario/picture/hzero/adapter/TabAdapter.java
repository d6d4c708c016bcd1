/*
 * Fills item_tab rows with each TabModel's image, read from its img field and loaded by Glide into
 * the img view, with the empty placeholder shown while it loads.
 */
package com.dalvario.picture.hzero.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.TabModel;

import java.util.List;

public class TabAdapter extends  BaseQuickAdapter<TabModel,BaseViewHolder> {

    public TabAdapter(List<TabModel> data) {
        super(R.layout.item_tab,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
    }
}
