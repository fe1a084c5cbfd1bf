/*
 * Table from ContentType ordinal to a small case number: eight banner content types get 1 through
 * 8 in a fixed order, and every other ordinal keeps the default 0.
 */
package display;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class ContentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentType.values().length];
        // Each entry sits in its own try so that a constant absent from the ContentType loaded at
        // run time raises NoSuchFieldError for that entry only, which is skipped and left at 0
        // while the remaining entries are still filled.
        try {
            mapping[ContentType.BannerCurationD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerCurationD2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerCurationD3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerThumbnailA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerThumbnailB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerThumbnailA2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerThumbnailA3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.BannerThumbnailC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
