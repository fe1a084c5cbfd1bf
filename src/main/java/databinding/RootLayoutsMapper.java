package databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Maps the layouts of the data bindings written for the top-level packages and app/ folders m..z
 * (the search result's mini filter row, rentevan; the review row, app.review.ui;
 * the keyword ranking list, app.qna.ui) to those
 * bindings, as a module's generated mapper does, so that DataBindingUtil builds them from a
 * layout id or a root tagged layout/NAME_0. The runtime stand-in's mapper loads it by name.
 */
public class RootLayoutsMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.item_lp_srp_sericat_mini_filter) {
            return new rentevan.MiniFilterRowBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_imediish_review) {
            return new app.review.ui.ReviewRowBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.search_item) {
            return new app.qna.ui.KeywordListBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.item_playinfo_action_button) {
            // The live player's action button: root, icon (slot 1) and divider (slot 2).
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, app.ui.binding.HeaderBinding3.sViewsWithIds);
            app.ui.binding.HeaderBinding3 binding = new app.ui.binding.HeaderBinding3(bindingComponent, view,
                    (android.widget.ImageView) bindings[1], (View) bindings[2]);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    /** None of these layouts has several roots. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_lp_srp_sericat_mini_filter_0".equals(tag)) {
            return R.layout.item_lp_srp_sericat_mini_filter;
        }
        if ("layout/item_imediish_review_0".equals(tag)) {
            return R.layout.item_imediish_review;
        }
        if ("layout/search_item_0".equals(tag)) {
            return R.layout.search_item;
        }
        if ("layout/item_playinfo_action_button_0".equals(tag)) {
            return R.layout.item_playinfo_action_button;
        }
        return 0;
    }
}
