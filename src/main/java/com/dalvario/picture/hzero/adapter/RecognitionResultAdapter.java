/*
 * Lists recognition results as a keyword and its root text, and shows the third view only when a
 * result has baike_info with a non-empty description. The constructor passes no data, so items are
 * supplied after construction.
 */
package com.dalvario.picture.hzero.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;
import com.dalvario.picture.hzero.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem,BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecognitionResultItem item) {
        helper.setText(R.id.tv_item1,item.getKeyword());
        helper.setText(R.id.tv_item2,item.getRoot());
        // The null check runs first, so results without baike_info hide the view instead of
        // failing.
        helper.setVisible(R.id.tv_item3, item.getBaike_info()!=null && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }
}
