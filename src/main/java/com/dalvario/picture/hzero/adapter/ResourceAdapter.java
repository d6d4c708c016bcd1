/*
 * Shows a list of drawable resource ids as image items and can add horizontal gaps between them.
 * setItemSpacing works on the RecyclerView the adapter is attached to, and each call adds one more
 * decoration on top of any earlier ones.
 */
package com.dalvario.picture.hzero.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvario.picture.hzero.R;

import java.util.List;

import lib.common.base.util.DensityUtil;

public class ResourceAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    public ResourceAdapter(List<Integer> data) {
        super(R.layout.item_ps,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.qib_item, item);
    }

    public void setItemSpacing(int spacing) {
        // 把 dp 转成 px
        int space = DensityUtil.dp2px(getContext(), spacing);
        //添加RecyclerView的ItemDecoration
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                // Every item except the last gets a right gap, so there is no gap after the final
                // item. For example, a spacing of 8 at density 2 puts items 16 px apart.
                if (index != getItemCount() - 1) {
                    outRect.right = space;
                }
            }
        });
    }
}
