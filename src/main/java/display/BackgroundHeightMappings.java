/*
 * Builds a table once, at class initialization, indexed by BackgroundHeightType ordinal: NONE
 * reads 1, MIDDLE reads 2, and every other constant reads 0.
 */
package display;

import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel;

// Ordinal lookup table for switches over the background height type.
public abstract class BackgroundHeightMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] heightTypes = new int[ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType.values().length];
        // A listed constant missing from the enum at run time throws NoSuchFieldError here;
        // catching it leaves only that entry at 0.
        try {
            heightTypes[ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            heightTypes[ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = heightTypes;
    }
}
