/*
 * Maps the three BrandThumbnail ContentType ordinals, A, B and C, to case numbers 1, 2 and 3. A
 * constant absent at runtime is skipped through NoSuchFieldError, which leaves its slot at 0.
 */
package app.home.section;

import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class ContentTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ContentType.values().length];
        try {
            is[ContentType.BrandThumbnailA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.BrandThumbnailB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.BrandThumbnailC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
