package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

/**
 * Stand-in for com.xiaopo.flying.puzzle, which is not served: a layout of pieces, each a
 * rectangle in fractions of the whole.
 */
public class PuzzleLayout {
    private final RectF[] areas;

    public PuzzleLayout(RectF... areas) {
        this.areas = areas;
    }

    public int getAreaCount() {
        return areas.length;
    }

    public RectF getArea(int index) {
        return areas[index];
    }
}
