/*
 * Immutable answer of the recognition service, filled by RecognitionClient from JSON and by
 * RecordDb from stored rows; the nested BaikeInfo holds the description.
 */
package com.dalvario.picture.hzero.entity;

/**
 * An answer of the recognition service.
 */
public class RecognitionResultItem {
    private final String keyword;
    private final String root;
    /**
     * Null when the JSON answer has no baike_info object; items read back from RecordDb always get
     * a BaikeInfo, whose description may be null.
     */
    private final BaikeInfo baike_info;
    private final String img;

    public RecognitionResultItem(String keyword, String root, BaikeInfo baike_info, String img) {
        this.keyword = keyword;
        this.root = root;
        this.baike_info = baike_info;
        this.img = img;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public String getImg() {
        return img;
    }

    public static class BaikeInfo {
        private final String description;

        public BaikeInfo(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}
