package com.ebay.kr.gmarketui.activity.myg.editor.model;

/** One cell of the photo gallery's grid: type 0 is the camera cell, 1 a picture. */
public class GalleryItem {
    public int type;
}
