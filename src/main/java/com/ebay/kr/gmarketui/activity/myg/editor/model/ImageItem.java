package com.ebay.kr.gmarketui.activity.myg.editor.model;

import android.graphics.Bitmap;

import com.ebay.kr.gmarketui.activity.myg.editor.view.CropImageView;

/**
 * A picture: in the gallery's grid, its file and its place in the selection (-1 when not
 * selected); in the photo editor, its file, the bitmap its last rotation or flip made (null before
 * any) and the view that shows and crops it.
 */
public class ImageItem extends GalleryItem {
    public String path;
    public int selectedOrder = -1;
    public Bitmap bitmap;
    public CropImageView cropView;
}
