package com.ebay.kr.gmarketui.activity.myg.editor.model;

/** The photo gallery's first cell, which opens the camera (type 0). */
public class CameraItem extends GalleryItem {
}
