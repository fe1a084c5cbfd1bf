/*
 * Binds an OptionGroupItem as a numbered title row with a rounded image, a click listener and
 * accessibility texts. buildTitle turns the zero-based index into a resource-formatted prefix,
 * shown in bold before the title. Holders at layout position 0 request accessibility focus when
 * shown.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import app.ui.binding.TitleOptionBinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageUtils;

import com.ebay.kr.main.domain.search.category.ui.CPPCategoryClickListener;
import com.ebay.kr.mage.common.extension.GlideImageOptions;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionGroupItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import util.ViewUtils;

public final class TitleViewHolder extends GroupedViewHolder {

    public TitleViewHolder(ViewGroup parent, ItemOptionViewModel viewModel) {
        super(parent, 2131559106);
        this.viewModel = viewModel;

        this.bindingLazy = LazyKt.lazy(new SwitchSupplier(this, 4));
    }

    @Override
    public final void bindData(DiffableItem item) {
        OptionGroupItem ogit = (OptionGroupItem) item;
        TitleOptionBinding binding = (TitleOptionBinding) this.bindingLazy.getValue();
        TextView descriptionTextView = binding.titleText;
        String title = ogit.title;
        int index = ogit.index;
        // buildTitle runs twice: once for the styled text and once for the content description,
        // which takes its plain string form.
        SpannableString titleSpan = buildTitle(index, title);
        descriptionTextView.setText(titleSpan);
        descriptionTextView.setContentDescription(String.valueOf(buildTitle(index, title)));
        GlideImageOptions options = new GlideImageOptions();
        options.imageRadius = 8;
        ImageView imageView = binding.image;
        // The item's description field is passed as the image source, with a radius of 8 set in
        // the options.
        ImageUtils.loadImage(imageView, ogit.description, options, null, false, 122);
        imageView.setContentDescription(imageView.getContext().getString(2131887570));

        CPPCategoryClickListener clickListener = new CPPCategoryClickListener(this, 7);
        View itemView = this.itemView;
        itemView.setOnClickListener(clickListener);
        // The title layout's content description comes from a format resource with the raw title
        // and no numbered prefix.
        String cd = itemView.getContext().getString(2131887549, title);
        binding.titleLayout.setContentDescription(cd);
    }

    @Override
    public final void onShown() {
        if (getLayoutPosition() == 0) {
            View itemView = this.itemView;
            ViewUtils.requestAccessibilityFocus(itemView, 500L, 1);
        }
    }

    public final SpannableString buildTitle(int index, String title) {
        try {
            Resources res = this.itemView.getContext().getResources();
            // The index is zero-based but shown one-based, so index 0 formats with 1 and index 2
            // with 3.
            Object[] args = {Integer.valueOf(index + 1)};
            String prefix = res.getString(2131887628, args);
            SpannableString styled = new SpannableString(prefix + " " + title);
            StyleSpan style = new StyleSpan(1);
            // Only the prefix is bold (style 1 is Typeface.BOLD), while the space and title stay
            // plain. For example, a 3-character prefix bolds positions 0 to 2.
            styled.setSpan(style, 0, prefix.length(), 0);
            return styled;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public final ItemOptionViewModel viewModel;
    public final Lazy bindingLazy;
}
