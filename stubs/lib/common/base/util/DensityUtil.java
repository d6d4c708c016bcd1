package lib.common.base.util;

import android.content.Context;

/**
 * Stand-in for the maker's DensityUtil (lib.common.base, also called from lib.app.base), which is
 * not served: dp to px and the screen width.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
