/*
 * Computes per-item offsets for a grid RecyclerView: horizontal spacing is split by column so the
 * outer edges get no gap, and every item past the first row gets a fixed top gap.
 */
package com.dalvario.picture.hzero.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 每列分摊水平间距，首行以外的项加上顶部间距
        int column = position % spanCount;
        // With spanCount 4 and spacing 15, column 0 gets left 0 and right 12, column 1 gets left 3
        // and right 8, and column 3 gets left 11 and right 0, so each inner gap adds up to 15.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }

    }
}
