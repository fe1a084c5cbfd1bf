/*
 * Maps nine layout name keys to integer ids in a static table that is filled once when the class
 * loads.
 */
package app.databinding2;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * Capacity 9 rounds up to a 16-slot table with a resize threshold of 12 at the default load
     * factor, so the nine entries fit without rehashing.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(9);

    static {
        layoutIds.put("layout/gds_badge_0", 2131558530);
        layoutIds.put("layout/gds_button_0", 2131558531);
        layoutIds.put("layout/gds_chip_0", 2131558532);
        layoutIds.put("layout/gds_dialog_0", 2131558533);
        layoutIds.put("layout/gds_info_box_0", 2131558534);
        layoutIds.put("layout/gds_label_0", 2131558535);
        layoutIds.put("layout/gds_popover_0", 2131558536);
        layoutIds.put("layout/gds_sheet_0", 2131558537);
        layoutIds.put("layout/gds_thumbnail_0", 2131558538);
    }
}
