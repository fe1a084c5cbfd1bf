/*
 * Binds one tab of a brand carousel tab strip: seller title, seller image, accessibility text and
 * colours that depend on whether this tab is selected and on the tab's theme style. The layout is
 * inflated in createBinding, which requires every listed child view to exist. bindData reads theme
 * and text colour strings through parseColorOrNull, falling back to resource colours when a string
 * is absent or invalid, and then applies stroke, text, background and icon state. Clicks go to a
 * CarouselClickListener built with the tab data.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import databinding.GroupItemCarouselTabBinding;

import app.diff2.DiffableItem;
import app.home.model2.BrandPromotionTemplateModel;
import app.home.model2.BrandTabViewData;
import app.home.model2.ThemeStyle;
import viewholder.BaseTrackingViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class GroupItemCarouselTabViewHolder extends BaseTrackingViewHolder {

    public GroupItemCarouselTabViewHolder(ViewGroup group) {
        super(createBinding(group));
    }

    private static GroupItemCarouselTabBinding createBinding(ViewGroup group) {
        // Inflated without attaching, since the RecyclerView attaches the row itself.
        View root = LayoutInflater.from(group.getContext()).inflate(2131558940, group, false);
        // id always holds the view being looked up, so when the chain fails the exception names
        // the first missing view; two of the looked-up views are only checked and not kept in the
        // binding.
        int id = 2131362124;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362124) != null) {
            id = 2131362409;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362409);
            if (card != null) {
                id = 2131362649;
                if ((FrameLayout) ViewBindings.findChildViewById(root, 2131362649) != null) {
                    id = 2131362652;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, 2131362652);
                    if (frame != null) {
                        id = 2131362866;
                        AppCompatImageView sellerImage = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362866);
                        if (sellerImage != null) {
                            id = 2131363133;
                            AppCompatImageView selectedIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131363133);
                            if (selectedIcon != null) {
                                id = 2131364042;
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131364042);
                                if (title != null) {
                                    id = 2131364550;
                                    View backgroundView = ViewBindings.findChildViewById(root, 2131364550);
                                    if (backgroundView != null) {
                                        return new GroupItemCarouselTabBinding((ConstraintLayout) root, card, frame,
                                                sellerImage, selectedIcon, title, backgroundView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static Integer parseColorOrNull(String s) {
        Object result;
        try {
            // Returns null for null input and for any string Color.parseColor rejects, for example
            // "red" parses but "#12" does not; any Throwable is turned into a failure result
            // rather than thrown.
            result = ResultJvm.constructor_impl(s != null ? Integer.valueOf(Color.parseColor(s)) : null);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return (Integer) (!ResultJvm.isFailure_impl(result) ? result : null);
    }

    @Override
    public final void bindData(DiffableItem item) {
        BrandTabViewData tabData = (BrandTabViewData) item;
        GroupItemCarouselTabBinding binding = (GroupItemCarouselTabBinding) this.binding;
        ThemeStyle style = tabData.getType();
        AppCompatTextView title = binding.title;
        GradientDrawable gradientDrawable = null;
        BrandPromotionTemplateModel data = tabData.getData();
        title.setText(data != null ? data.getSellerTitle() : null);
        View itemView = this.itemView;
        Context context = itemView.getContext();
        String sellerTitle = data != null ? data.getSellerTitle() : null;
        RecyclerView.Adapter adapter = getBindingAdapter();
        // Without an attached adapter the count in the description falls back to 0.
        Integer itemCount = adapter != null ? adapter.getItemCount() : 0;
        int index = tabData.getIndex();
        // The description gets the seller title, the total tab count and the 1-based position; for
        // the third of five tabs that is 5 and 3.
        String description = context.getString(2131886329, sellerTitle, itemCount, Integer.valueOf(index + 1));
        title.setContentDescription(description);
        Context imageContext = itemView.getContext();
        // Loaded at its original size in ARGB_8888 and fitted inside the view.
        Glide.with(imageContext)
                .load(data != null ? data.getSellerImageUrl() : null)
                .apply(new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .fitCenter()
                .into(binding.sellerImage);
        int backgroundColor = itemView.getContext().getColor(2131099846);
        int textColor = itemView.getContext().getColor(2131099854);
        // A tab is selected when its own index equals the selected index stored in its data.
        boolean selected = index == tabData.getSelectedTabIndex();
        // The style's value must be a Boolean; TRUE turns on the stronger highlight, with stroke
        // and check icon in the theme colour.
        boolean highlightSelected = ((Boolean) style.value).equals(Boolean.TRUE);
        Integer parsedThemeColor = parseColorOrNull(data != null ? data.getThemeColor() : null);
        // Without a valid theme colour, the default background colour is used as the theme colour.
        int themeColor = parsedThemeColor != null ? parsedThemeColor : backgroundColor;
        Integer parsedTextColor = parseColorOrNull(data != null ? data.getTextColor() : null);
        int selectedTextColor = parsedTextColor != null ? parsedTextColor.intValue() : textColor;
        // Round-trip the style's colour resource through a hex string without alpha
        Integer parsedStrokeColor = parseColorOrNull(String.format("#%06X",
                Arrays.copyOf(new Object[]{Integer.valueOf(itemView.getContext().getColor(style.styleRes) & 0xffffff)}, 1)));
        int strokeColor = parsedStrokeColor != null ? parsedStrokeColor : backgroundColor;
        // Overrides apply in order: the stroke changes only when selected with the highlight on,
        // while text and background change on every selected tab.
        if (selected && highlightSelected) {
            strokeColor = themeColor;
        }
        if (selected) {
            textColor = selectedTextColor;
        }
        if (selected) {
            backgroundColor = themeColor;
        }
        binding.card.setStrokeColor(ColorStateList.valueOf(strokeColor));
        title.setTextColor(textColor);
        Drawable background = binding.backgroundView.getBackground();
        Drawable mutated;
        if (background != null) {
            // mutate lets this view's background take its own colour instead of changing the
            // drawable state it may share with other views from the same resource.
            mutated = background.mutate();
        } else {
            mutated = null;
        }
        if (mutated instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) mutated;
        }
        // Only a GradientDrawable background is recoloured; any other background keeps its own
        // colour.
        if (gradientDrawable != null) {
            gradientDrawable.setColor(backgroundColor);
        }
        // The frame's selected state is set only for the default style, so other styles leave it
        // as it is.
        if (style.equals(ThemeStyle.defaultStyle)) {
            binding.frame.setSelected(selected);
        }
        AppCompatImageView selectedIcon = binding.selectedIcon;
        // 0 is VISIBLE and 4 is INVISIBLE, so an unselected tab keeps the icon's space and the
        // title does not shift.
        selectedIcon.setVisibility(selected ? 0 : 4);
        if (selected && highlightSelected) {
            selectedIcon.setImageTintList(ColorStateList.valueOf(strokeColor));
        }
        View root = binding.root;
        // The root is focusable and carries the selected state, and setTabSelected gives the title
        // the tab-selected state for accessibility.
        root.setFocusable(true);
        root.setSelected(selected);
        root.setOnClickListener(new CarouselClickListener(tabData, 2));
        com.ebay.kr.mage.common.AccessibilitySelectedExtKt.setTabSelected(title, selected);
    }
}
