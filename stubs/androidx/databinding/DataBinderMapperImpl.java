/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data binding
 * compiler writes into an app (no such build runs here). Own code: it merges the app module's
 * mapper, which in turn names the mappers of the modules it depends on. The app's mapper is named
 * by class, as the runtime does for feature modules, so that the stand-in builds on its own. The
 * design system's mapper of its real-named bindings (gds_dialog, gds_sheet) is asked first, ahead of
 * the app's mapper, whose cases for those layouts build bindings GDSDialog and GDSSheet cannot use.
 * The design system module's own mapper follows it (the app's mapper, which names it as a
 * dependency, stays out of the build), so the design system's Button finds its gds_button binding.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralmelix.gds.databinding.GdsLayoutsMapper");
        addMapper("com.ralmelix.gds.DataBinderMapperImpl");
        addMapper("com.ebay.kr.ralmelix.DataBinderMapperImpl");
        addMapper("com.ebay.kr.gmarket.databinding.GeneratedLayoutsMapper");
        addMapper("app.ui.binding.GeneratedLayoutsMapper");
        addMapper("databinding.RootLayoutsMapper");
    }
}
