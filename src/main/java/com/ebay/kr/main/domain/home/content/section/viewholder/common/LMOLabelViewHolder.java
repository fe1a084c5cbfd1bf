/*
 * View holder for one LMO label: bindData reads the label from an LmoChildViewData, picks an icon
 * from its type and sets the label text. Any other item type makes the cast throw
 * ClassCastException.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.common;

import app.ui.binding.ImageLabelBinding;

import app.home.model2.LmoChildViewData;

import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.data.LMOLabel;
import com.ebay.kr.main.domain.home.content.section.data.LMOType;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.util.ItemTextUtils;

public final class LMOLabelViewHolder extends GroupedViewHolder {
    public final ImageLabelBinding binding;

    public LMOLabelViewHolder(ViewGroup parent) {
        this(
                (ImageLabelBinding) ItemTextUtils.inflateBinding(
                        parent, 
                        2131558944, 
                        parent, 
                        false
                )
        );
    }

    private LMOLabelViewHolder(ImageLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        LMOLabel labelData = ((LmoChildViewData) item).getData();
        LMOType type = labelData.getType();
        // The lookup has two steps, type to index and then index to icon. A null type gives -1 and
        // any type other than CouponDiscount or CardDiscount gives 0. Both of those fall to the
        // default icon, so only those two types get their own icon.
        int mappingIndex;
        if (type == null) {
            mappingIndex = -1;
        } else {
            switch (type) {
                case CouponDiscount:
                    mappingIndex = 1;
                    break;
                case CardDiscount:
                    mappingIndex = 2;
                    break;
                default:
                    mappingIndex = 0;
            }
        }
        int iconResId;
        switch (mappingIndex) {
            case 1:
                iconResId = 2131231101;
                break;
            case 2:
                iconResId = 2131231102;
                break;
            default:
                iconResId = 2131231408;
        }
        binding.icon.setImageResource(iconResId);
        String labelText = labelData.getText();
        binding.label.setText(labelText);
    }
}
