/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public final class ImagePickerPlaceholder {}
