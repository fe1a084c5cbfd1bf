/*
 * Builds a table from GalleryType ordinal to a switch case number: PICTURE gives 1, CAMERA gives 2
 * and any other constant keeps 0.
 */
package app.gallery2;

import com.ebay.kr.picturepicker.gallery.model.GalleryPicture;

public abstract class GalleryTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GalleryPicture.GalleryType.values().length];
        // Catching NoSuchFieldError lets class initialization finish if a named constant is absent
        // at runtime, leaving its entry at 0.
        try {
            mapping[GalleryPicture.GalleryType.PICTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryPicture.GalleryType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
