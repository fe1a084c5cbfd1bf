package app.search.blocktag;

import com.ebay.kr.main.domain.search.result.data.BlockTag;

/**
 * The switch table of BlockTagStyler's block tag styles: the three strip and banner types
 * (ImageTextBG, ImageBG, TextBG) share the padded pill style (1 to 3), WholeImage, the full image
 * banner, is bound without padding (4). A constant missing at runtime leaves its slot at 0.
 */
public final class BlockTagTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BlockTag.BlockTagType.values().length];
        try {
            mapping[BlockTag.BlockTagType.ImageTextBG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockTag.BlockTagType.ImageBG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockTag.BlockTagType.TextBG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[BlockTag.BlockTagType.WholeImage.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }

    private BlockTagTypeSwitchMap() {
    }
}
