package com.dalvario.picture.hzero.entity;

import java.io.Serializable;

/**
 * What the media picker is asked for: the request code that comes back with the result, and how
 * many pictures may be chosen.
 */
public class PickerMediaParameter implements Serializable {
    private int requestCode;
    private int count = 1;

    //选择器只列出图片
    public PickerMediaParameter picture() {
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PickerMediaParameter count(int count) {
        this.count = count;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getCount() {
        return count;
    }
}
