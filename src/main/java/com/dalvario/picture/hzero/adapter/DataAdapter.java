/*
 * Binds each DataModel to an item_home2 row, and the list passed to the constructor becomes the
 * adapter's data.
 */
package com.dalvario.picture.hzero.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.DataModel;

import java.util.List;

public class DataAdapter extends BaseQuickAdapter<DataModel,BaseViewHolder> {

    public DataAdapter(List<DataModel> data) {
        super(R.layout.item_home2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // Glide shows the empty placeholder while the image loads; the title and the miaoshu text
        // then fill the two text views.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.title2,item.getMiaoshu());
    }
}
