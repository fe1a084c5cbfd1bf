package com.ebay.kr.gmarketui.activity.myg.editor.model;

/** One entry of the photo gallery's folder list: its name, its path ("" for all pictures), its picture count and whether it is the one shown. */
public class FolderInfo {
    public String name;
    public String path;
    public int count;
    public boolean selected;
}
