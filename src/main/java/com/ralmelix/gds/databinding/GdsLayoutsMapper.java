package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.R;

/**
 * Maps the design system's layouts whose bindings are written here under their real names to
 * those bindings, as a module's generated mapper does (gds_dialog to GDSDialogBinding, gds_sheet to GDSSheetBinding). The data
 * binding runtime asks it before the app's mappers, whose own cases for these layouts build
 * bindings without the dialog's data variable and custom-view container or the sheet's
 * content containers and variables.
 */
public class GdsLayoutsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.gds_dialog) {
            return GDSDialogBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.gds_sheet) {
            return GDSSheetBinding.bind(view, bindingComponent);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/gds_dialog_0".equals(tag)) {
            return R.layout.gds_dialog;
        }
        if ("layout/gds_sheet_0".equals(tag)) {
            return R.layout.gds_sheet;
        }
        return 0;
    }
}
