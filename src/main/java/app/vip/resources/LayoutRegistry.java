package app.vip.resources;

import java.util.HashMap;

public abstract class LayoutRegistry {

    public static final HashMap layouts = new HashMap<>(4);

    static {
        androidx.fragment.app.a_2.x(2131558626, layouts, "layout/image_display_view_0", 2131558842,
                "layout/popover_bullet_point_viewholder_0");
        androidx.fragment.app.a_2.x(2131558887, layouts,
                "layout/rv_vip_item_delivery_statistics_delivery_popover_info_item_0", 2131559047,
                "layout/view_advertisement_banner_0");
    }
}
