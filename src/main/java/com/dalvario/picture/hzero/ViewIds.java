/*
 * Copies resource ids into named constants in one holder class so the fragments can refer to them;
 * the class keeps no state.
 */
package com.dalvario.picture.hzero;

/**
 * The view ids that the home and tool fragments look up.
 */
public final class ViewIds {
    public static final int picture_recognition = R.id.picture_recognition;
    public static final int photograph = R.id.photograph;
    public static final int distinguish = R.id.distinguish;
    public static final int record = R.id.record;
    public static final int recycler_home1 = R.id.recycler_home1;
    public static final int recycler_home2 = R.id.recycler_home2;
    public static final int TAB_LIST = R.id.tab_list;
    public static final int IB_EDIT = R.id.ib_edit;
    public static final int IB_DRAW = R.id.ib_draw;

    /**
     * The private constructor stops instances; only the constants are meant to be used.
     */
    private ViewIds() {
    }
}
