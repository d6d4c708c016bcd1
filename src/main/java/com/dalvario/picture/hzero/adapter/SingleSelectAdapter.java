/*
 * Base for lists with one highlighted row. Subclasses read selectedPosition in convert to style
 * the chosen row, and callers move the highlight with setSelectedPosition or selectItem, which
 * rebind only the rows that change.
 */
package com.dalvario.picture.hzero.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Index into the data, set by subclasses in their constructors; -1 means nothing is chosen.
     */
    protected int selectedPosition;

    public SingleSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    //得到选中Item的Position
    public int getSelectedPosition() {
        return selectedPosition;
    }

    //得到选中的Item
    public T getSelectedItem() {
        // Out-of-range positions such as -1 give null instead of an exception.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }

    //设置选中Item
    public boolean setSelectedPosition(int newPosition) {
        if (selectedPosition == newPosition){
            return false;
        }

        // Example: with 5 items, position 5 is refused and false is returned, and the old row
        // stays selected.
        if(newPosition>getItemCount()-1){
            return false;
        }

        // Both the old and the new position are rebound, so the old row loses its highlight and
        // the new row gains it.
        int[] changePositions = {selectedPosition,newPosition};
        selectedPosition = newPosition;

        for (int position : changePositions) {
            notifyItemChanged(position);
        }
        return true;
    }

    public boolean selectItem(T item) {
        int index = getItemPosition(item);
        // Returns false when the item is already selected or its index is past the end.
        return setSelectedPosition(index);
    }
}
