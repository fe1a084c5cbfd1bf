/*
 * Holds typed references to the views of the fragment_urgent_notice layout, each looked up by id
 * once, when the binding is built. A binding comes either from the inflate overloads, which all
 * end in the four-argument one, or from bind, which wraps a root that is already inflated. The
 * constructor tags the root with the new binding, and bind depends on that tag: it returns the
 * tagged instance instead of building a second one. No data variables are bound, so the rebind
 * hooks have nothing to apply.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_urgent_notice: its views with ids.
 */
public class FragmentUrgentNoticeBinding extends ViewDataBinding {

    public final ImageView noticeImage;
    public final FrameLayout noticeLayout;
    public final View outsideView;
    public final FrameLayout textNoticeLayout;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView linkText;
    public final View dontShowAgainButton;
    public final View closeButton;

    /**
     * Each field comes from findViewById on root, so a field is null when root holds no view with
     * that id; bind() on a view from another layout yields such a partial binding.
     */
    public FragmentUrgentNoticeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.noticeImage = root.findViewById(R.id.notice_image);
        this.noticeLayout = root.findViewById(R.id.notice_layout);
        this.outsideView = root.findViewById(R.id.outside_view);
        this.textNoticeLayout = root.findViewById(R.id.text_notice_layout);
        this.titleText = root.findViewById(R.id.title_text);
        this.contentText = root.findViewById(R.id.content_text);
        this.linkText = root.findViewById(R.id.link_text);
        this.dontShowAgainButton = root.findViewById(R.id.dont_show_again_button);
        this.closeButton = root.findViewById(R.id.close_button);
        // Runs after the lookups and tags root with this binding; getBinding in bind() reads that
        // tag, so a second bind on the same root returns this instance.
        setRootTag(root);
    }

    public static FragmentUrgentNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentUrgentNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentUrgentNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated unattached, so it still gets layout params from parent when one is
        // given; it is added only when attachToParent is true, and that case needs a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.fragment_urgent_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUrgentNoticeBinding(bindingComponent, root);
    }

    public static FragmentUrgentNoticeBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentUrgentNoticeBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentUrgentNoticeBinding) {
            return (FragmentUrgentNoticeBinding) bound;
        }
        return new FragmentUrgentNoticeBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }
}
