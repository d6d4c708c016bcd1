package lib.photo.editor.data.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import lib.photo.editor.model.filter.entity.FilterItem;

/**
 * Stand-in for the maker's photo editor library: a filter's icon and name, and the picture
 * recoloured by its colour matrix.
 */
public class FilterUtils {

    public static int getIcon(FilterItem item) {
        return item.icon;
    }

    public static String getName(FilterItem item) {
        return item.name;
    }

    public static Bitmap apply(Bitmap src, FilterItem item) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(item.matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
