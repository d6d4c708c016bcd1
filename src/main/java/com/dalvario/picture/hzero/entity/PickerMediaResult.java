package com.dalvario.picture.hzero.entity;

import java.util.List;

/**
 * The media picker's answer: whether something was chosen, the request code and the chosen media.
 */
public class PickerMediaResult {
    private final boolean picker;
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(boolean picker, int requestCode, List<MediaModel> resultData) {
        this.picker = picker;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return picker;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
