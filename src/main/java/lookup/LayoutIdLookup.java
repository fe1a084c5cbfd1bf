package lookup;

import java.util.HashMap;

/**
 * The picture picker's layout tags ("layout/<name>_0") with their layout ids, read by the picker's
 * DataBinderMapperImpl.getLayoutId. The ids are the four that mapper registers in layoutIds, in the
 * order of its internal ids (image transform 1, item image 2, gallery 3, take picture 4).
 */
public final class LayoutIdLookup {

    public static final HashMap<String, Integer> sKeys = new HashMap<>(4);

    static {
        sKeys.put("layout/lib_gallery_image_transform_activity_0", 2131558655);
        sKeys.put("layout/lib_gallery_item_image_view_0", 2131558657);
        sKeys.put("layout/lib_gallery_renewal_activity_0", 2131558658);
        sKeys.put("layout/lib_gallery_take_picture_activity_0", 2131558659);
    }

    private LayoutIdLookup() {
    }
}
