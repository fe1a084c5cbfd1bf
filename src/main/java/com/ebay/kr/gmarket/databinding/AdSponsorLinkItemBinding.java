/*
 * Binds one sponsor link row: a numbered title and a description, both taken from the row's link
 * data. Setting the row only stores it and requests a rebind; executeBindings then reads the link
 * once and fills each text view found in the layout, skipping any that is absent.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;
import android.widget.TextView;
import com.ebay.kr.main.domain.search.result.data.SponsorLink;
import com.ebay.kr.main.domain.search.result.data.SponsorLinkItem;

/**
 * Binding of layout/ad_sponsor_link_item: the sponsor link's number, title and description, and its variable (the link's cell).
 */
public class AdSponsorLinkItemBinding extends ViewDataBinding {

    public final TextView title;

    public final TextView description;

    /**
     * The row shown; null clears both texts on the next rebind.
     */
    protected SponsorLinkItem mData;

    public AdSponsorLinkItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        setRootTag(root);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdSponsorLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.ad_sponsor_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdSponsorLinkItemBinding(bindingComponent, root);
    }

    public static AdSponsorLinkItemBinding bind(View view) {
        return bind(view, null);
    }

    public static AdSponsorLinkItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdSponsorLinkItemBinding) {
            return (AdSponsorLinkItemBinding) bound;
        }
        return new AdSponsorLinkItemBinding(bindingComponent, view);
    }

    public SponsorLinkItem getData() {
        return mData;
    }

    public void setData(SponsorLinkItem data) {
        this.mData = data;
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
        final SponsorLinkItem data = mData;
        // A row without link data still gets its number, but an empty title and no description.
        SponsorLink link = data != null ? data.getLinkData() : null;
        // The link's number and title, with its description under it.
        if (title != null) {
            String text = link != null && link.getLink() != null ? link.getLink().getTitle() : null;
            // The title is the row's index, a dot and a space, then the link title: index 3 with
            // title "Shoes" gives "3. Shoes", and index 3 with no title gives "3. ". With no row
            // at all the title is cleared.
            title.setText(data == null ? null : data.getIndex() + ". " + (text != null ? text : ""));
        }
        if (description != null) {
            // Null, and so an empty description, when either the row or its link data is missing.
            description.setText(link != null ? link.getDescription() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
