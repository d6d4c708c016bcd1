package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for com.xiaopo.flying.puzzle: the layouts, of 2 to 4 pieces.
 */
public class PuzzleUtils {

    /**
     * Only these four layouts, far fewer than the library's own list.
     */
    public static List<PuzzleLayout> getAllPuzzleLayouts() {
        return Arrays.asList(
                new PuzzleLayout(new RectF(0, 0, .5f, 1), new RectF(.5f, 0, 1, 1)),
                new PuzzleLayout(new RectF(0, 0, 1, .5f), new RectF(0, .5f, 1, 1)),
                new PuzzleLayout(new RectF(0, 0, .5f, 1), new RectF(.5f, 0, 1, .5f), new RectF(.5f, .5f, 1, 1)),
                new PuzzleLayout(new RectF(0, 0, .5f, .5f), new RectF(.5f, 0, 1, .5f),
                        new RectF(0, .5f, .5f, 1), new RectF(.5f, .5f, 1, 1)));
    }
}
