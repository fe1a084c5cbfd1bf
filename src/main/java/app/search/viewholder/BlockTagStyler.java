/*
 * Styles an image-and-text view for one block tag as a function object, with the mode chosen at
 * construction picking the style. Mode 0 binds the tag's content and always tints the background
 * with the first entry of the tag's colour list, using colour 0 when the tag, the list or a
 * parseable entry is missing. Any other mode looks up the tag's type through the enum switch map.
 * The first three mapped types get content, an optional tint and fixed padding, and the fourth
 * gets larger content and no padding. Any other type or a null tag leaves the view untouched.
 * invoke always returns Unit.
 */
package app.search.viewholder;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import color.ColorParser;
import app.display.image.ImageDisplayContent;
import kotlin.jvm.functions.Function1;
import app.search.blocktag.BlockTagTypeSwitchMap;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.BlockTag;

import java.util.List;

import kotlin.Unit;

public final class BlockTagStyler implements Function1 {
    /**
     * Selects the style in invoke: 0 for the thumbnail tag, and any other value for the
     * type-dependent style.
     */
    public final int mode;
    public final BlockTag blockTag;

    public BlockTagStyler(BlockTag blockTag, int i) {
        this.mode = i;
        this.blockTag = blockTag;
    }

    /** Mode 0: the tag over a card's thumbnail (its content, tinted with its first background colour). */
    public BlockTagStyler(BlockTag blockTag) {
        this(blockTag, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ColorStateList colorStateList = null;
        String str = null;
        int fallbackColor = 0;
        BlockTag blockTag = this.blockTag;
        int mode = this.mode;
        ImageDisplayTextView imageDisplayTextView = (ImageDisplayTextView) obj;
        switch (mode) {
            case 0: {
                if (blockTag != null) {
                    ImageDisplayContent contentList = blockTag.getContentList();
                    if (contentList != null) {
                        int defaultFlags = ImageDisplayTextView.DEFAULT_FLAGS;
                        imageDisplayTextView.bindItem(contentList, 0, 0);
                    }
                }
                if (blockTag != null) {
                    List backgroundColor = blockTag.getBackgroundColor();
                    if (backgroundColor != null) {
                        str = (String) kotlin.collections.CollectionsKt.getOrNull(backgroundColor, 0);
                    }
                }
                Integer parse = ColorParser.parse(str);
                // The tint is set even when the tag is null, so in mode 0 a recycled view never
                // keeps an earlier tint; it gets colour 0 instead.
                imageDisplayTextView.setBackgroundTintList(ColorStateList.valueOf(parse != null ? parse.intValue() : fallbackColor));
                return unit;
            }
            default:
                if (blockTag != null) {
                    BlockTag.BlockTagType blockTagType = blockTag.getBlockTagType();
                    int index;
                    if (blockTagType == null) {
                        index = -1;
                    } else {
                        // A null type maps to -1, which matches none of the branches below, so the
                        // view keeps its current content, tint and padding.
                        index = BlockTagTypeSwitchMap.$EnumSwitchMapping$0[blockTagType.ordinal()];
                    }
                    if (index != 1 && index != 2 && index != 3) {
                        if (index == 4) {
                            ImageDisplayContent contentList3 = blockTag.getContentList();
                            if (contentList3 != null) {
                                // 16 dp is converted to pixels using the system display density
                                // and truncated by the cast; for example, density 2.0 gives 32 and
                                // density 1.5 gives 24.
                                int iconSize = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                                int defaultFlags = ImageDisplayTextView.DEFAULT_FLAGS;
                                imageDisplayTextView.bindItem(contentList3, 0, iconSize);
                            }
                            imageDisplayTextView.setPadding(0, 0, 0, 0);
                        }
                    } else {
                        ImageDisplayContent contentList2 = blockTag.getContentList();
                        if (contentList2 != null) {
                            imageDisplayTextView.bindItem(contentList2, (int) (2 * Resources.getSystem().getDisplayMetrics().density),
                                    (int) (12 * Resources.getSystem().getDisplayMetrics().density));
                        }
                        List backgroundColor2 = blockTag.getBackgroundColor();
                        String str2;
                        // A missing list, an empty list or a blank first entry all leave str2
                        // null. That clears the tint through setBackgroundTintList(null), whereas
                        // mode 0 applies colour 0 in this case.
                        if (backgroundColor2 == null || (str2 = (String) kotlin.collections.CollectionsKt.firstOrNull(backgroundColor2)) == null
                                || kotlin.text.StringsKt.isBlank(str2)) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            Integer parse2 = ColorParser.parse(str2);
                            // A non-blank string that the parser rejects still produces a tint,
                            // using colour 0.
                            colorStateList = ColorStateList.valueOf(parse2 != null ? parse2.intValue() : fallbackColor);
                        }
                        imageDisplayTextView.setBackgroundTintList(colorStateList);
                        float horizontal = 4;
                        // Padding is in pixels from the system density, truncated by each int
                        // cast: density 3.0 gives 12 across and 6 down, and density 1.5 gives 6
                        // and 3.
                        int horizontalPadding = (int) (Resources.getSystem().getDisplayMetrics().density * horizontal);
                        float vertical = 2;
                        imageDisplayTextView.setPadding(horizontalPadding, (int) (Resources.getSystem().getDisplayMetrics().density * vertical),
                                (int) (horizontal * Resources.getSystem().getDisplayMetrics().density),
                                (int) (vertical * Resources.getSystem().getDisplayMetrics().density));
                    }
                }
                return unit;
        }
    }
}
