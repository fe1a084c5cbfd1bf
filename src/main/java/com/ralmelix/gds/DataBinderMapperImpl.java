/*
 * Maps layout resource ids to binding objects for a group of UI component layouts. A static table
 * turns each layout id into a local number from 1 to 9, and the single-view getDataBinder switches
 * on that number. In each case it checks that the inflated root view carries the expected
 * "layout/<name>_0" tag before it builds the binding. Some cases split the view tree into an
 * indexed array, pass chosen slots to the binding constructor, clear the child tags, attach the
 * binding to the root and invalidate it, while other cases pass only the root view.
 * collectDependencies names further mappers, and getLayoutId resolves tag strings through a
 * separate shared map.
 */
package com.ralmelix.gds;

import app.ui.binding2.ButtonBinding;
import app.ui.binding2.ChipBinding;
import app.ui.binding2.DialogBinding;
import app.ui.binding2.ItemButtonBinding;
import app.ui.binding2.LabelBindingImpl;
import app.ui.binding2.LabelGroupBinding;
import app.ui.binding2.PopoverBindingImpl;
import app.ui.binding2.SheetBindingImpl;
import app.ui.binding2.ThumbnailBindingImpl;

import app.databinding2.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.Label;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to a local case number used by the getDataBinder switch.
     * SparseIntArray.get returns 0 for an absent key, so 0 means "not handled here", and every
     * stored value is at least 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(R.layout.gds_badge, 1);
        layoutIds.put(R.layout.gds_button, 2);
        layoutIds.put(R.layout.gds_chip, 3);
        layoutIds.put(R.layout.gds_dialog, 4);
        layoutIds.put(R.layout.gds_info_box, 5);
        layoutIds.put(R.layout.gds_label, 6);
        layoutIds.put(R.layout.gds_popover, 7);
        layoutIds.put(R.layout.gds_sheet, 8);
        layoutIds.put(R.layout.gds_thumbnail, 9);
        // Label and Thumbnail inflate gds_label and gds_thumbnail under their own names,
        // gds_badge_label and gds_badge_thumbnail (aliases of those layouts).
        layoutIds.put(R.layout.gds_badge_label, 6);
        layoutIds.put(R.layout.gds_badge_thumbnail, 9);
    }

    @Override
    public final List collectDependencies() {
        // Lists the mappers from the data binding base adapters library and two other packages, so
        // layouts those modules own can also be resolved when they are used with this mapper.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ebay.kr.mage.DataBinderMapperImpl());
        arrayList.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array skips every check. For a known layout, only the first view's tag is
        // checked, and a null tag throws. Every path that doesn't throw returns null.
        if (views.length != 0) {
            if (layoutIds.get(layoutId) <= 0) {
                return null;
            }
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag or a tag absent from LayoutIdMap both yield 0, the same "unknown" value used
        // by the id table above.
        if (tag == null || (num = (Integer) LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The local number chooses the switch case. An unknown layout id gives 0 here and returns
        // null before the view's tag is read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root tag is the string written at inflation, such as "layout/gds_chip_0". Without it
        // the layout variant can't be checked, so a missing tag fails loudly instead of returning
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                if ("layout/gds_badge_0".equals(tag)) {
                    // The tree is split into 3 slots, with no include layouts and no id-to-index
                    // table. Slot 0 is the ConstraintLayout root, slot 1 the image view and slot 2
                    // the text view, in the order the constructor expects.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
                    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
                    ItemButtonBinding itemButtonBinding = new ItemButtonBinding(null, view, constraintLayout, appCompatImageView, appCompatTextView, 0);
                    // -1L sets every dirty bit, so the first rebind refreshes all bound
                    // expressions, not just changed ones.
                    itemButtonBinding.dirtyFlags = -1L;
                    // Clears the tags that marked the bound child views during mapping, so they
                    // are not read as binding tags again.
                    itemButtonBinding.rootLayout.setTag(null);
                    itemButtonBinding.icon.setTag(null);
                    itemButtonBinding.label.setTag(null);
                    // This case registers the binding on the root under R.id.dataBinding directly,
                    // while the later cases call setRootTag.
                    view.setTag(R.id.dataBinding, itemButtonBinding);
                    itemButtonBinding.invalidateAll();
                    return itemButtonBinding;
                }
                throw new IllegalArgumentException("The tag for gds_badge is invalid. Received: " + tag);
            case 2:
                if ("layout/gds_button_0".equals(tag)) {
                    // Only the root view is passed, so this case does no slot mapping, tag
                    // clearing or invalidation of its own.
                    return new ButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for gds_button is invalid. Received: " + tag);
            case 3:
                if ("layout/gds_chip_0".equals(tag)) {
                    return new ChipBinding(view);
                }
                throw new IllegalArgumentException("The tag for gds_chip is invalid. Received: " + tag);
            case 4:
                if ("layout/gds_dialog_0".equals(tag)) {
                    // DialogBinding.viewIdToIndex places views that have ids but no binding tags
                    // into the 8-slot array. The constructor arguments below are picked by index,
                    // so the slot numbers must match that table and the layout.
                    Object[] dialogBindings = ViewDataBinding.mapBindings(view, 8, null, DialogBinding.viewIdToIndex);
                    Button primaryButton = (Button) dialogBindings[6];
                    Button secondaryButton = (Button) dialogBindings[3];
                    Button tertiaryButton = (Button) dialogBindings[4];
                    ConstraintLayout dialogLayout = (ConstraintLayout) dialogBindings[7];
                    LinearLayout buttonContainer = (LinearLayout) dialogBindings[5];
                    AppCompatTextView messageText = (AppCompatTextView) dialogBindings[2];
                    AppCompatTextView titleText = (AppCompatTextView) dialogBindings[1];
                    DialogBinding dialogBinding = new DialogBinding(null, view, primaryButton, secondaryButton, tertiaryButton, buttonContainer, messageText, titleText);
                    dialogBinding.dirtyFlags = -1L;
                    dialogBinding.closeButton.setTag(null);
                    dialogBinding.confirmButton.setTag(null);
                    dialogBinding.cancelButton.setTag(null);
                    dialogBinding.buttonRow.setTag(null);
                    ((ConstraintLayout) dialogBindings[0]).setTag(null);
                    dialogBinding.messageText.setTag(null);
                    dialogBinding.titleText.setTag(null);
                    // Attaches the binding to the root view so later lookups on that view find
                    // this binding.
                    dialogBinding.setRootTag(view);
                    dialogBinding.invalidateAll();
                    return dialogBinding;
                }
                throw new IllegalArgumentException("The tag for gds_dialog is invalid. Received: " + tag);
            case 5:
                if ("layout/gds_info_box_0".equals(tag)) {
                    return new LabelGroupBinding(view);
                }
                throw new IllegalArgumentException("The tag for gds_info_box is invalid. Received: " + tag);
            case 6:
                if ("layout/gds_label_0".equals(tag)) {
                    return new LabelBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for gds_label is invalid. Received: " + tag);
            case 7:
                if ("layout/gds_popover_0".equals(tag)) {
                    // PopoverBindingImpl.sViewsWithIds fills the 5-slot array for views found by
                    // id. Slots 1 and 4 are the two inner ConstraintLayouts, and slots 3 and 2 are
                    // the image and text views passed to the constructor.
                    Object[] popoverBindings = ViewDataBinding.mapBindings(view, 5, null, PopoverBindingImpl.sViewsWithIds);
                    ConstraintLayout containerLayout = (ConstraintLayout) popoverBindings[1];
                    ConstraintLayout innerLayout = (ConstraintLayout) popoverBindings[4];
                    AppCompatImageView popoverImageView = (AppCompatImageView) popoverBindings[3];
                    AppCompatTextView popoverTextView = (AppCompatTextView) popoverBindings[2];
                    PopoverBindingImpl popoverBinding = new PopoverBindingImpl(null, view, containerLayout, innerLayout, popoverImageView, popoverTextView);
                    popoverBinding.dirtyFlags = -1L;
                    popoverBinding.contentLayout.setTag(null);
                    popoverBinding.closeButton.setTag(null);
                    ((ConstraintLayout) popoverBindings[0]).setTag(null);
                    popoverBinding.titleText.setTag(null);
                    popoverBinding.setRootTag(view);
                    popoverBinding.invalidateAll();
                    return popoverBinding;
                }
                throw new IllegalArgumentException("The tag for gds_popover is invalid. Received: " + tag);
            case 8:
                if ("layout/gds_sheet_0".equals(tag)) {
                    return new SheetBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for gds_sheet is invalid. Received: " + tag);
            case 9:
                if ("layout/gds_thumbnail_0".equals(tag)) {
                    // Five slots with no id table: the constructor takes slots 3, 1, 4 and 2, in
                    // that order, and slot 0 is the root ConstraintLayout.
                    Object[] thumbnailBindings = ViewDataBinding.mapBindings(view, 5, null, null);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) thumbnailBindings[3];
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) thumbnailBindings[1];
                    Label label = (Label) thumbnailBindings[4];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) thumbnailBindings[2];
                    ThumbnailBindingImpl thumbnailBindingImpl = new ThumbnailBindingImpl(null, view, appCompatImageView2, appCompatImageView3, label, appCompatTextView2);
                    thumbnailBindingImpl.dirtyFlags = -1L;
                    thumbnailBindingImpl.frameView.setTag(null);
                    thumbnailBindingImpl.imageView.setTag(null);
                    thumbnailBindingImpl.label.setTag(null);
                    ((ConstraintLayout) thumbnailBindings[0]).setTag(null);
                    thumbnailBindingImpl.textView.setTag(null);
                    thumbnailBindingImpl.setRootTag(view);
                    thumbnailBindingImpl.invalidateAll();
                    return thumbnailBindingImpl;
                }
                throw new IllegalArgumentException("The tag for gds_thumbnail is invalid. Received: " + tag);
            default:
                // Reached only for local numbers other than 1 to 9, which the table above never
                // stores.
                return null;
        }
    }
}
