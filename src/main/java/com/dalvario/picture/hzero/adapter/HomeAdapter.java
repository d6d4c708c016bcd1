/*
 * Fills item_home1 rows from the fixed list HomeModel1.getData, each row showing the model's icon
 * resource and title text. It keeps no selection state.
 */
package com.dalvario.picture.hzero.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.HomeModel1;

public class HomeAdapter extends BaseQuickAdapter<HomeModel1, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home1, HomeModel1.getData());
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel1 item) {
        helper.setImageResource(R.id.iv_item,item.getIcon());
        TextView mTvItem = helper.getView(R.id.tv_item);
        mTvItem.setText(item.getTitle());
    }
}
