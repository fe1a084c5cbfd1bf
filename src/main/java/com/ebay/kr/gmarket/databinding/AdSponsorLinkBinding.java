/*
 * Binds the sponsor link section of the search results: the heading text comes from the section's
 * sponsor link title, and the info button is wired to the view holder's onClick. The section and
 * the holder are set separately, each setter only stores its value and asks for a rebind, and
 * executeBindings reads both together, so either may still be null when it runs. The link list
 * view is exposed but not touched here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.main.domain.search.result.data.AdSponsorSection;
import com.ebay.kr.main.domain.search.result.data.SearchResultItem;
import com.ebay.kr.main.domain.search.result.viewholders.AdSponsorLinkViewHolder;

/**
 * Binding of layout/ad_sponsor_link: the section's heading, its info button and its list of links, and its variables (the section and its holder).
 */
public class AdSponsorLinkBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView infoButton;

    public final RecyclerView sponsorLinkList;

    protected AdSponsorSection mData;

    protected AdSponsorLinkViewHolder mViewHolder;

    public AdSponsorLinkBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        this.infoButton = root.findViewById(R.id.info_button);
        this.sponsorLinkList = root.findViewById(R.id.sponsor_link_list);
        setRootTag(root);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdSponsorLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.ad_sponsor_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdSponsorLinkBinding(bindingComponent, root);
    }

    public static AdSponsorLinkBinding bind(View view) {
        return bind(view, null);
    }

    public static AdSponsorLinkBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdSponsorLinkBinding) {
            return (AdSponsorLinkBinding) bound;
        }
        return new AdSponsorLinkBinding(bindingComponent, view);
    }

    public AdSponsorSection getData() {
        return mData;
    }

    /**
     * Only a rebind is requested, with no change notice, so the views update on the next
     * executeBindings.
     */
    public void setData(AdSponsorSection data) {
        this.mData = data;
        requestRebind();
    }

    public AdSponsorLinkViewHolder getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(AdSponsorLinkViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        requestRebind();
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
        // Both variables are read into locals once, so the whole pass uses the same pair of
        // values.
        final AdSponsorSection data = mData;
        final AdSponsorLinkViewHolder holder = mViewHolder;
        // Any missing step in the chain, no section or no sponsor link, leaves the heading null.
        SearchResultItem heading = data != null && data.getSponsorLink() != null ? data.getSponsorLink().getTitle() : null;
        // The section's heading; its info button opens the holder's popup about sponsor links.
        if (title != null) {
            // A null heading gives null text, which empties the title rather than keeping the
            // previous section's heading.
            title.setText(heading != null ? heading.getText() : null);
        }
        if (infoButton != null) {
            // The method reference is bound to this holder; with no holder the listener is
            // cleared, so the button does nothing.
            infoButton.setOnClickListener(holder != null ? holder::onClick : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
