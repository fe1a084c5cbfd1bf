package app.vip.resources;

import java.util.HashMap;

public abstract class LayoutRegistry {

    public static final HashMap layouts = new HashMap<>(4);

    static {
        layouts.put("layout/image_display_view_0", 2131558626);
        layouts.put("layout/popover_bullet_point_viewholder_0", 2131558842);
        layouts.put("layout/rv_vip_item_delivery_statistics_delivery_popover_info_item_0", 2131558887);
        layouts.put("layout/view_advertisement_banner_0", 2131559047);
    }
}
