/*
 * Shows recognition results with an image added: the image is loaded by Glide with the empty
 * placeholder, followed by the keyword and the root text. A third view is shown only when
 * baike_info exists and its description is not empty.
 */
package com.dalvario.picture.hzero.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecognitionResultItem,BaseViewHolder> {

    public RecordAdapter(List<RecognitionResultItem> list) {
        super(R.layout.item_record,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecognitionResultItem item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title,item.getKeyword());
        baseViewHolder.setText(R.id.title2,item.getRoot());
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides title3.
        baseViewHolder.setVisible(R.id.title3, item.getBaike_info()!=null && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
