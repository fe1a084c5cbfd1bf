/*
 * Maps each BannerThumbnailDViewHolder.CardType ordinal to a case number (RIGHT 1, LEFT 2, NORMAL
 * 3), built once at class load. A constant missing at runtime is skipped by the NoSuchFieldError
 * catch, and any unmapped ordinal reads 0, the no-match value.
 */
package app.dispatch;

import com.ebay.kr.main.domain.home.content.section.viewholder.banner.BannerThumbnailDViewHolder;

public abstract class BannerCardTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BannerThumbnailDViewHolder.CardType.values().length];
        try {
            mapping[BannerThumbnailDViewHolder.CardType.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerThumbnailDViewHolder.CardType.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerThumbnailDViewHolder.CardType.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
