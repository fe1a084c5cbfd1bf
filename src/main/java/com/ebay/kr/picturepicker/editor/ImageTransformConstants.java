/*
 * Declares an empty final class with no fields or methods.
 */
package com.ebay.kr.picturepicker.editor;

public final class ImageTransformConstants {
}
