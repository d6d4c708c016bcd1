/*
 * Shows each MyDrawModel's image in an item_my row, loaded by Glide with the empty placeholder
 * while it loads. No text or selection is bound.
 */
package com.dalvario.picture.hzero.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.MyDrawModel;

import java.util.List;

public class MyDrawAdapter extends BaseQuickAdapter<MyDrawModel, BaseViewHolder> {
   public MyDrawAdapter(List<MyDrawModel> list) {
      super(R.layout.item_my, list);

   }

   @Override
   protected void convert(BaseViewHolder baseViewHolder, MyDrawModel myDrawModel) {
      Glide.with(getContext()).load(myDrawModel.getImg())
              .placeholder(R.mipmap.ic_empty)
              .into((ImageView) baseViewHolder.findView(R.id.img));
   }
}
