/*
 * Builds ordinal-indexed tables that turn ItemCardType and ContentType constants into switch case
 * numbers starting at 1. Any constant not listed keeps 0, which matches no case. Each assignment
 * is guarded by NoSuchFieldError, so a constant absent from the enum at runtime leaves its slot at
 * 0 instead of failing class initialization.
 */
package app.itemcard;

import com.ebay.kr.main.domain.home.content.section.data.ItemCardType;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;

public abstract class ItemCardEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] itemCardTypeMapping = new int[ItemCardType.values().length];
        try {
            itemCardTypeMapping[ItemCardType.SyroTro.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemCardTypeMapping[ItemCardType.TimeDeal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = itemCardTypeMapping;
        int[] contentTypeMapping = new int[ContentType.values().length];
        try {
            contentTypeMapping[ContentType.ItemCurationA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMapping[ContentType.ItemCurationB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMapping[ContentType.ItemGalleryX3E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = contentTypeMapping;
    }
}
