/*
 * Turns an item scale into a size value: MEDIUM and LARGE give 8, SMALL and MINI give 6. Any other
 * scale throws NoWhenBranchMatchedException.
 */
package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleSize {
    public static final int $stable;
    public final int size;

    static {
        $stable = 0;
        new ScaleSize(ItemScaleType.MINI);
        new ScaleSize(ItemScaleType.SMALL);
        new ScaleSize(ItemScaleType.MEDIUM);
        new ScaleSize(ItemScaleType.LARGE);
    }

    public ScaleSize(ItemScaleType itemScaleType) {
        int size;
        // A null scale fails in the switch itself with a NullPointerException, before any branch
        // is chosen.
        switch (itemScaleType) {
            case LARGE:
            case MEDIUM:
                size = 8;
                break;
            case SMALL:
            case MINI:
                size = 6;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.size = size;
    }
}
