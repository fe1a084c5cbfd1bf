/*
 * Ordinal-indexed int table with one slot per ImagePickerError constant.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public abstract class ImagePickerErrorMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[ImagePickerError.values().length];
}
