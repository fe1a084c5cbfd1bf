/*
 * Binds layout/fragment_top_contents: seventeen views covering a default banner layout and text, a
 * main package layout and mark text, a search button, pinch default image and text, two sponsor
 * frames, banner and corner background frames, a corner layout and text, and default and icon
 * banners. It also keeps five variables, area code, click listener, extra, origin and title, each
 * behind a getter and a setter. Every setter stores its value, notifies observers and schedules a
 * rebind, yet the empty executeBindings means none of the five ever reaches a view through this
 * class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_top_contents: its views with ids and its variables.
 */
public class FragmentTopContentsBinding extends ViewDataBinding {

    public final FrameLayout fragmentContentsBannerDefaultLayout;
    public final TextView fragmentContentsBannerDefaultText;
    public final FrameLayout fragmentContentsLayout;
    public final FrameLayout fragmentContentsMainPackageLayout;
    public final TextView fragmentContentsMainPackageMarkText;
    public final Button fragmentContentsMainSearchButton;
    public final ImageView pinchDefaultImage;
    public final TextView pinchDefaultText;
    public final FrameLayout pinchSponsor1;
    public final FrameLayout subMegaSponsor;
    public final FrameLayout topContentsBannerMegaLottie;
    public final FrameLayout topContentsCornerBackgroundLottie;
    public final FrameLayout topContentsCornerLayout;
    public final TextView topContentsCornerText;
    public final ImageView topContentsDefaultBanner;
    public final TextView topContentsDefaultText;
    public final ImageView topContentsIconBanner;
    protected Object mAreaCode;
    protected Object mClickListener;
    protected Object mExtra;
    protected Object mOrigin;
    protected Object mTitle;

    public FragmentTopContentsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // All seventeen lookups search below root once; an id absent from the layout leaves its
        // final field null, and a view whose class differs from the field type throws
        // ClassCastException at assignment.
        this.fragmentContentsBannerDefaultLayout = root.findViewById(R.id.fragment_contents_banner_default_layout);
        this.fragmentContentsBannerDefaultText = root.findViewById(R.id.fragment_contents_banner_default_text);
        this.fragmentContentsLayout = root.findViewById(R.id.fragment_contents_layout);
        this.fragmentContentsMainPackageLayout = root.findViewById(R.id.fragment_contents_main_package_layout);
        this.fragmentContentsMainPackageMarkText = root.findViewById(R.id.fragment_contents_main_package_mark_text);
        this.fragmentContentsMainSearchButton = root.findViewById(R.id.fragment_contents_main_search_button);
        this.pinchDefaultImage = root.findViewById(R.id.pinch_default_image);
        this.pinchDefaultText = root.findViewById(R.id.pinch_default_text);
        this.pinchSponsor1 = root.findViewById(R.id.pinch_sponsor1);
        this.subMegaSponsor = root.findViewById(R.id.sub_mega_sponsor);
        this.topContentsBannerMegaLottie = root.findViewById(R.id.top_contents_banner_mega_lottie);
        this.topContentsCornerBackgroundLottie = root.findViewById(R.id.top_contents_corner_background_lottie);
        this.topContentsCornerLayout = root.findViewById(R.id.top_contents_corner_layout);
        this.topContentsCornerText = root.findViewById(R.id.top_contents_corner_text);
        this.topContentsDefaultBanner = root.findViewById(R.id.top_contents_default_banner);
        this.topContentsDefaultText = root.findViewById(R.id.top_contents_default_text);
        this.topContentsIconBanner = root.findViewById(R.id.top_contents_icon_banner);
        // Tags root with this binding so bind on the same view hands back this instance instead of
        // running the lookups again.
        setRootTag(root);
    }

    public static FragmentTopContentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentTopContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentTopContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The inflater gets parent only to build layout params; attaching happens on the next
        // lines and needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_top_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTopContentsBinding(bindingComponent, root);
    }

    public static FragmentTopContentsBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentTopContentsBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentTopContentsBinding) {
            return (FragmentTopContentsBinding) bound;
        }
        return new FragmentTopContentsBinding(bindingComponent, view);
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.mAreaCode = areaCode;
        // Observers hear of the change after the field is set, so a getter called from their
        // callback returns the new value.
        notifyChange();
        requestRebind();
    }

    public Object getClickListener() {
        return mClickListener;
    }

    public void setClickListener(Object clickListener) {
        // The listener is held as a plain Object; nothing in this class installs it on any of the
        // views.
        this.mClickListener = clickListener;
        notifyChange();
        requestRebind();
    }

    public Object getExtra() {
        return mExtra;
    }

    public void setExtra(Object extra) {
        // Each setter notifies and requests a rebind on every call, null or an unchanged value
        // included, since none compares old and new.
        this.mExtra = extra;
        notifyChange();
        requestRebind();
    }

    public Object getOrigin() {
        return mOrigin;
    }

    public void setOrigin(Object origin) {
        this.mOrigin = origin;
        notifyChange();
        requestRebind();
    }

    public Object getTitle() {
        return mTitle;
    }

    public void setTitle(Object title) {
        this.mTitle = title;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False even right after a setter has scheduled a rebind, so this never reports queued
        // work.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is watched, so every change report is declined.
        return false;
    }
}
