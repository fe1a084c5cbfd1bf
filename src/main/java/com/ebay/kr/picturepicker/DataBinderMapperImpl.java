/*
 * Resolves Android data-binding objects for four gallery layouts. A static table maps layout
 * resource ids to small internal codes, and getDataBinder turns a code plus the inflated root view
 * into a concrete binding after checking the root's layout tag. For codes 2 to 4 the binding is
 * built here: the view tree is mapped into an indexed array and typed views from it go to the
 * binding constructor. Code 1 is handed whole to ImageTransformActivityBindingImpl. getLayoutId
 * maps a tag string back to a resource id through LayoutIdLookup, and collectDependencies lists
 * further mappers for layouts absent from the table.
 */
package com.ebay.kr.picturepicker;

import lookup.LayoutIdLookup;

import app.gallery.ui.ConstraintItemBindingImpl;
import app.gallery.ui.ImageTransformActivityBindingImpl;
import app.gallery.ui.RecyclerLayoutBindingImpl;
import app.gallery.ui.TakePictureActivityBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.picturepicker.editor.view.CameraFocusView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to internal code 1-4. A missing key reads as 0 from SparseIntArray, and
     * both getDataBinder overloads treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // An initial capacity of 4 matches the codes used; further keys still fit because
        // SparseIntArray grows.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        // Keys are literal resource ids. Putting a key that is already present keeps only the last
        // value, so the keys must stay distinct for all four codes to stay reachable.
        sparseIntArray.put(2131558655, 1);
        layoutIds.put(2131558657, 2);
        layoutIds.put(2131558658, 3);
        layoutIds.put(2131558659, 4);
        // The image editor's layout under its name: its pinned number (2131558655) is the home's
        // 2x item card's in this tree.
        layoutIds.put(com.ebay.kr.picturepicker.R.layout.image_transform_activity, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList dependencies = new ArrayList(2);
        // These mappers are returned so the data-binding framework can also consult them for
        // layouts that are not in layoutIds.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant. It returns null for an empty array, for an unmapped layout, or when
        // the first view already has a tag. It throws only for a mapped layout whose first view is
        // untagged, so it never builds a binding.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 means the layout id is not in the table, and null is returned for it.
        int internalId = layoutIds.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Each branch below compares the root tag with one exact string, so an untagged root is
        // rejected up front with a RuntimeException rather than returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The nested checks pick the branch for codes 4, 3, 2 and finally 1; any other positive
        // code returns null.
        if (internalId != 1) {
            if (internalId != 2) {
                if (internalId != 3) {
                    if (internalId != 4) {
                        return null;
                    }
                    // Only this exact tag is accepted. Any other suffix or layout name falls
                    // through to the IllegalArgumentException below, whose message includes the
                    // tag received.
                    if ("layout/lib_gallery_take_picture_activity_0".equals(tag)) {
                        // mapBindings fills a 10-slot array, with the root in slot 0, using
                        // viewsWithIds to place views that have ids. Each cast below must match
                        // the type of the view in its slot, or a ClassCastException follows.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, TakePictureActivityBinding.viewsWithIds);
                        ImageView imageView1 = (ImageView) bindings[1];
                        ImageView imageView7 = (ImageView) bindings[7];
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView9 = (ImageView) bindings[9];
                        ImageView imageView8 = (ImageView) bindings[8];
                        CameraFocusView focusView = (CameraFocusView) bindings[4];
                        View view6 = (View) bindings[6];
                        View view5 = (View) bindings[5];
                        PreviewView previewView = (PreviewView) bindings[3];
                        TakePictureActivityBinding binding = new TakePictureActivityBinding(null, view, imageView1, imageView7,
                                imageView2, imageView9, imageView8, focusView, view6, view5, previewView);
                        // Setting every dirty bit before invalidateAll marks each bound expression
                        // as stale, so the first rebind evaluates all of them.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The layout tag string is cleared from the root first; setRootTag then
                        // attaches this binding to the view.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for lib_gallery_take_picture_activity is invalid. Received: " + tag);
                }
                if ("layout/lib_gallery_renewal_activity_0".equals(tag)) {
                    // Seven slots for this layout: the root LinearLayout is in slot 0, and the
                    // constructor receives slots 1, 6, 3 and 4.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, RecyclerLayoutBindingImpl.idMap);
                    ImageView imageView1 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[6];
                    LinearLayout linearLayout = (LinearLayout) bindings[3];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    RecyclerLayoutBindingImpl binding = new RecyclerLayoutBindingImpl(null, view, imageView1, recyclerView,
                            linearLayout, textView4);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for lib_gallery_renewal_activity is invalid. Received: " + tag);
            }
            if ("layout/lib_gallery_item_image_view_0".equals(tag)) {
                // Six slots for this layout. The root in slot 0 is a RelativeLayout, so the tag
                // cleared below is on that view.
                Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ConstraintItemBindingImpl.idMap);
                ImageView imageView1 = (ImageView) bindings[1];
                RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
                TextView textView3 = (TextView) bindings[3];
                TextView textView5 = (TextView) bindings[5];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
                ConstraintItemBindingImpl binding = new ConstraintItemBindingImpl(null, view, imageView1, relativeLayout,
                        textView3, constraintLayout);
                binding.dirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException("The tag for lib_gallery_item_image_view is invalid. Received: " + tag);
        }
        if ("layout/lib_gallery_image_transform_activity_0".equals(tag)) {
            // Code 1 is built from the root view alone; no binding array is mapped here.
            return new ImageTransformActivityBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for lib_gallery_image_transform_activity is invalid. Received: " + tag);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // sKeys maps a tag string to a boxed resource id; a missing entry gives null, which is
        // reported as 0.
        Integer layoutId = (Integer) LayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }
}
