package com.ebay.kr.gmarketui.activity.myg.editor.model;

/** A picture found on the device (its file path), before the gallery makes a grid cell of it. */
public class ImageInfo {
    public String path;

    public ImageInfo() {
    }

    public ImageInfo(String path) {
        this.path = path;
    }
}
