package lib.photo.editor.model.filter.entity;

/**
 * Stand-in for the maker's photo editor library: a filter, its name, icon and colour matrix
 * (4x5, as android.graphics.ColorMatrix takes it).
 */
public class FilterItem {
    public final String name;
    public final int icon;
    public final float[] matrix;

    public FilterItem(String name, int icon, float[] matrix) {
        this.name = name;
        this.icon = icon;
        this.matrix = matrix;
    }
}
