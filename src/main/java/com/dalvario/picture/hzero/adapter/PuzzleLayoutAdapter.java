/*
 * Previews every layout from PuzzleUtils.getAllPuzzleLayouts inside a rounded frame. A PuzzleView
 * draws the layout's inner and outer lines and has touch turned off. The selected layout gets the
 * highlight background with black lines, and the others get a second background with white lines.
 */
package com.dalvario.picture.hzero.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.dalvario.picture.hzero.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import lib.common.base.util.DensityUtil;

public class PuzzleLayoutAdapter extends SingleSelectAdapter<PuzzleLayout,BaseViewHolder> {

    public PuzzleLayoutAdapter(){
        super(R.layout.item_jigsaw_model, PuzzleUtils.getAllPuzzleLayouts());
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, PuzzleLayout item) {
        QMUIFrameLayout info = helper.findView(R.id.qfl_item);
        // The radius is 5 dp converted to pixels for the current screen density.
        info.setRadius(DensityUtil.dp2px(getContext(), 5));

        PuzzleView itemPuzzle = helper.getView(R.id.item_puzzle);
        itemPuzzle.setNeedDrawLine(true);
        itemPuzzle.setNeedDrawOuterLine(true);
        // With touch off, the preview only displays the layout.
        itemPuzzle.setTouchEnable(false);
        itemPuzzle.setPuzzleLayout(item);
        // Both branches set the background and the line color, so a recycled row never keeps an
        // old highlight.
        if(getItemPosition(item)==selectedPosition){
            info.setBackgroundColor(Color.parseColor("#FFEC44"));
            itemPuzzle.setLineColor(Color.BLACK);
        }else {
            info.setBackgroundColor(Color.parseColor("#412B5F"));
            itemPuzzle.setLineColor(Color.WHITE);
        }
    }
}
