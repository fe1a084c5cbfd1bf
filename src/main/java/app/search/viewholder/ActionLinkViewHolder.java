/*
 * Shows a search result header whose title and optional link depend on the template type of its
 * TextHeaderViewModelData. bindData first resets the link. For types 2, 3 and 4 it then fills the
 * title text and its spoken description from string resources. showLink reveals the link button
 * and records the link in selectedItem. The button's click listener is attached once in the
 * constructor, built from this holder and 9.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.header.ItemCardClickAction;
import app.listing.TextHeaderItem;
import app.listing.TextHeaderViewModelData;
import app.listing.TrackedLinkData;
import app.ui.binding.HeaderBindingBase;
import app.util.ItemTextUtils;
import util.AppUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import android.view.ViewGroup;

public final class ActionLinkViewHolder extends BaseResultViewHolder {

    /**
     * Link data for the link now shown. It is null when the bound template shows no link.
     */
    public TrackedLinkData selectedItem;

    public final HeaderBindingBase binding;

    public final SrpViewModel viewModel;

    public ActionLinkViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        this((HeaderBindingBase) ItemTextUtils.inflateBinding(viewGroup, 2131558746, viewGroup, false), srpViewModel);
    }

    private ActionLinkViewHolder(HeaderBindingBase headerBinding, SrpViewModel srpViewModel) {
        super(headerBinding.getRoot());
        this.viewModel = srpViewModel;
        this.binding = headerBinding;
        this.binding.linkButton.setOnClickListener(new ItemCardClickAction(this, 9));
    }

    public final void showLink(TrackedLinkData trackedLinkData, String str) {
        this.binding.linkButton.setVisibility(0);
        this.selectedItem = trackedLinkData;
        // A non-empty label gets a trailing space, so "More" becomes "More ". An empty label stays
        // empty. The label must not be null.
        if (str.length() != 0) {
            str = str.concat(" ");
        }
        this.binding.linkText.setText(str);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        TextHeaderViewModelData textHeaderViewModelData = ((TextHeaderItem) diffableItem).data;
        // With no data, the holder keeps whatever the previous bind left, including a visible
        // link.
        if (textHeaderViewModelData == null) {
            return;
        }
        // Holders are reused, so the link is hidden (GONE) and cleared before each template
        // decides whether to show one again.
        this.binding.linkButton.setVisibility(8);
        this.selectedItem = null;
        int templateType = textHeaderViewModelData.getTemplateType();
        HeaderBindingBase headerBindingBase = this.binding;
        // Type 2 formats text1 and text2 into the title and shows no link.
        if (templateType == 2) {
            headerBindingBase.titleText.setContentDescription(this.itemView.getContext().getString(2131886956, textHeaderViewModelData.getText1(), textHeaderViewModelData.getText2()));
            headerBindingBase.titleText.setText(AppUtils.toSpanned(this.itemView.getContext().getString(2131886955, textHeaderViewModelData.getText1(), textHeaderViewModelData.getText2())));
            return;
        }
        String str = "";
        // Type 3 titles with text2 and shows the link labelled with text1. When text1 is null, the
        // label is empty.
        if (templateType == 3) {
            headerBindingBase.titleText.setContentDescription(this.itemView.getContext().getString(2131886954, textHeaderViewModelData.getText2()));
            headerBindingBase.titleText.setText(AppUtils.toSpanned(this.itemView.getContext().getString(2131886953, textHeaderViewModelData.getText2())));
            TrackedLinkData link = textHeaderViewModelData.getLink();
            String text1 = textHeaderViewModelData.getText1();
            if (text1 != null) {
                str = text1;
            }
            showLink(link, str);
            return;
        }
        // Types other than 2, 3 and 4 leave the link hidden and the title text unchanged.
        if (templateType != 4) {
            return;
        }
        // Type 4 shows the link with no label, and titles with text2.
        showLink(textHeaderViewModelData.getLink(), "");
        headerBindingBase.titleText.setContentDescription(this.itemView.getContext().getString(2131886958, textHeaderViewModelData.getText2()));
        headerBindingBase.titleText.setText(AppUtils.toSpanned(this.itemView.getContext().getString(2131886957, textHeaderViewModelData.getText2())));
    }
}
