/*
 * Resolves data-binding layouts to binding objects for DataBindingUtil. getLayoutId turns a root's
 * tag of the form layout/NAME_0 into a layout id, and getDataBinder turns that id into a new
 * binding over the view. Both methods cover the same set of layouts: each tag in getLayoutId has a
 * matching branch in getDataBinder. Adding a layout therefore means adding it to both; otherwise a
 * tag resolves to an id with no binding, or a binding can never be reached from a tag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Maps the layouts of the bindings in app.ui.binding and app.vip.databinding to those bindings, as a
 * module's generated mapper does, so that DataBindingUtil builds them from a layout id or a root
 * tagged layout/NAME_0. The runtime stand-in's mapper loads it by name.
 */
public class GeneratedLayoutsMapper extends DataBinderMapper {

    /**
     * Tests the layout id against each known layout in turn and builds that layout's binding on
     * the given root. The first match wins, and an id matching none of the branches returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_review_point) {
            // These constructors take only the root view. The binding component passed in is used
            // only by the vip_detail_base_3 branch below.
            return new app.ui.binding.ReviewPointBinding(view);
        }
        if (layoutId == R.layout.bubble_single_text_layout) {
            return new app.ui.binding.SingleTextBindingImpl(view);
        }
        if (layoutId == R.layout.card_item_card_with_same_image) {
            return new app.ui.binding.CardItemCardWithSameImageBinding(view);
        }
        if (layoutId == R.layout.compare_item_card) {
            return new app.ui.binding.ItemCardGeneralBinding4(view);
        }
        if (layoutId == R.layout.delivery_info_4) {
            return new app.ui.binding.DeliveryInfoImpl(view);
        }
        if (layoutId == R.layout.item_card_diff_grid_list) {
            return new app.ui.binding.ItemCardDiffGridListBinding(view);
        }
        // item_card_2 and item_card2 further down are separate layouts with separate ids and
        // separate bindings; their names differ only by the underscore.
        if (layoutId == R.layout.item_card_2) {
            return new app.ui.binding.ItemCardBinding2(view);
        }
        if (layoutId == R.layout.item_card_base) {
            return new app.ui.binding.ItemCardBinding12(view);
        }
        if (layoutId == R.layout.item_card_list) {
            return new app.ui.binding.RecyclerBindingImpl(view);
        }
        if (layoutId == R.layout.item_card_popup) {
            return new app.ui.binding.TitleCardBinding(view);
        }
        // The only binding built here that comes from the databinding package rather than
        // app.ui.binding or app.vip.databinding.
        if (layoutId == R.layout.sheet_flag) {
            return new databinding.SameItemLayerSortItemViewholderBinding(view);
        }
        if (layoutId == R.layout.layout_7f0d028e) {
            return new app.vip.databinding.ImageTextBinding(view);
        }
        if (layoutId == R.layout.layout_7f0d029c) {
            return new app.vip.databinding.VipOptionBinding(view);
        }
        if (layoutId == R.layout.layout_7f0d029d) {
            return new app.vip.databinding.VipListItemBinding(view);
        }
        if (layoutId == R.layout.thumbnail_item) {
            return new app.vip.databinding.ItemCardBinding2(view);
        }
        // Exact id comparison keeps this layout apart from vip_detail_base_3, which has its own
        // branch below.
        if (layoutId == R.layout.vip_detail_base) {
            return new app.vip.databinding.VipDetailSelectBinding(view);
        }
        // The home blocks app.home.holder's view holders inflate and the live video card
        // (LiveVideoViewHolder binds its item view): each layout's slots are its binding's.
        if (layoutId == R.layout.block_best_one_pick) {
            return new app.ui.binding.ItemRowBinding(view);
        }
        if (layoutId == R.layout.block_best_item) {
            return new app.ui.binding.ProductCardBinding(view);
        }
        if (layoutId == R.layout.block_budget) {
            return new app.ui.binding.ImageTextBinding3(view);
        }
        if (layoutId == R.layout.block_bottom_company) {
            return new app.ui.binding.CornerTabItemBinding(view);
        }
        if (layoutId == R.layout.block_buyer_message) {
            return new app.ui.binding.ItemBinding2(view);
        }
        if (layoutId == R.layout.item_card2) {
            return new app.ui.binding.ItemCardBinding3(view);
        }
        // The search result list's compact item card (CompactCardHolder inflates it as ItemCardGeneralBinding7).
        if (layoutId == R.layout.item_card_general) {
            return new app.ui.binding.ItemCardGeneralBinding8(view);
        }
        if (layoutId == R.layout.vip_detail_base_3) {
            // The item page's image pager row (DetailPagerViewHolder): eight slots, the root first,
            // the untagged image as binding_1 and the rest by id, as the feature mapper builds this
            // binding class for its image row.
            Object[] views = ViewDataBinding.mapBindings(view, 8, null, app.vip.databinding.VipDetailCaptionBinding.viewIndexes);
            // mapBindings fills the array by slot index, but the constructor takes the views in
            // its own parameter order. The indices therefore jump (2, 4, 0, 1, 7, 6, 5, 3), and
            // each index must stay paired with the type it is cast to, or the cast throws.
            app.vip.databinding.VipDetailCaptionBinding binding = new app.vip.databinding.VipDetailCaptionBinding(bindingComponent, view,
                    (androidx.constraintlayout.widget.ConstraintLayout) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[4],
                    (androidx.constraintlayout.widget.ConstraintLayout) views[0], (androidx.appcompat.widget.AppCompatImageView) views[1],
                    (com.ebay.kr.mage.ui.widget.RecyclerViewCompat) views[7], (androidx.appcompat.widget.AppCompatTextView) views[6],
                    (androidx.appcompat.widget.AppCompatTextView) views[5], (androidx.viewpager2.widget.ViewPager2) views[3]);
            // All bits set (-1L) mark every binding as dirty, so the first executeBindings pass
            // sets every view, not just changed ones.
            binding.dirtyFlags = -1L;
            // The tags that let mapBindings find these two views are cleared once the binding
            // holds them.
            binding.layoutThird.setTag(null);
            binding.imageView.setTag(null);
            // Storing the binding under R.id.dataBinding on the root lets
            // DataBindingUtil.getBinding(view) return this same instance later.
            view.setTag(R.id.dataBinding, binding);
            // Called last, after the tag is set, so the rebind it schedules runs on a fully wired
            // binding.
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    /**
     * None of these layouts has several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A root with no tag is not a binding layout; 0 means no match, as the default case does.
        if (tag == null) {
            return 0;
        }
        // Tags must match exactly, including the trailing _0. For example, layout/item_card2_0 and
        // layout/item_card_2_0 resolve to two different layouts.
        switch (tag) {
            case "layout/activity_review_point_0":
                return R.layout.activity_review_point;
            case "layout/bubble_single_text_layout_0":
                return R.layout.bubble_single_text_layout;
            case "layout/card_item_card_with_same_image_0":
                return R.layout.card_item_card_with_same_image;
            case "layout/compare_item_card_0":
                return R.layout.compare_item_card;
            case "layout/delivery_info_4_0":
                return R.layout.delivery_info_4;
            case "layout/item_card_2_0":
                return R.layout.item_card_2;
            case "layout/item_card_diff_grid_list_0":
                return R.layout.item_card_diff_grid_list;
            case "layout/item_card_base_0":
                return R.layout.item_card_base;
            case "layout/item_card_list_0":
                return R.layout.item_card_list;
            case "layout/item_card_popup_0":
                return R.layout.item_card_popup;
            case "layout/sheet_flag_0":
                return R.layout.sheet_flag;
            case "layout/layout_7f0d028e_0":
                return R.layout.layout_7f0d028e;
            case "layout/layout_7f0d029c_0":
                return R.layout.layout_7f0d029c;
            case "layout/layout_7f0d029d_0":
                return R.layout.layout_7f0d029d;
            case "layout/thumbnail_item_0":
                return R.layout.thumbnail_item;
            case "layout/vip_detail_base_0":
                return R.layout.vip_detail_base;
            // Distinct from vip_detail_base above; it is this layout that getDataBinder builds by
            // hand with mapBindings.
            case "layout/vip_detail_base_3_0":
                return R.layout.vip_detail_base_3;
            case "layout/block_best_one_pick_0":
                return R.layout.block_best_one_pick;
            case "layout/block_best_item_0":
                return R.layout.block_best_item;
            case "layout/block_budget_0":
                return R.layout.block_budget;
            case "layout/block_bottom_company_0":
                return R.layout.block_bottom_company;
            case "layout/block_buyer_message_0":
                return R.layout.block_buyer_message;
            case "layout/item_card2_0":
                return R.layout.item_card2;
            case "layout/item_card_general_0":
                return R.layout.item_card_general;
            default:
                // Any unknown tag yields 0, the same answer as a missing tag.
                return 0;
        }
    }
}
