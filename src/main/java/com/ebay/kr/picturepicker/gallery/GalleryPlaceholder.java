/*
 * Declares an empty final class with no fields or methods.
 */
package com.ebay.kr.picturepicker.gallery;

public final class GalleryPlaceholder {
}
