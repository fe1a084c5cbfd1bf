/*
 * Recycler row for a customs stock option. The constructor inflates and checks the layout, then
 * installs the popover composition in its ComposeView once per holder. bindData only writes item
 * values into three MutableStates and into the plain views. The Compose content reads those
 * states, so each bind updates the popover through recomposition rather than by calling setContent
 * again. When the ComposeView is not yet attached, ComposeAttachListener sets the content on
 * attach instead.
 */
package app.customs.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityClickListener;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

public final class StockOptionViewHolder extends GroupedViewHolder {
    public final StockOptionBinding binding;

    /**
     * These states are read by PopoverContent during composition; the structural equality policy
     * skips recomposition when a newly set value equals the current one.
     */
    public final MutableState loading;
    public final MutableState firstText;
    public final MutableState secondText;

    private StockOptionViewHolder(StockOptionBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.firstText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.secondText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById((ConstraintLayout) binding.rootView, R.id.tooltip_view);
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not on
        // detach, so rows that recycling detaches and reattaches keep their content.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        if (composeView.isAttachedToWindow()) {
            composeView.setVisibility(0);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(800954875, true, new PopoverContent(this, 1)));
        } else {
            // The same view is passed twice: once as the view to unregister from and once as the
            // view to fill.
            composeView.addOnAttachStateChangeListener(new ComposeAttachListener(composeView, composeView, this));
        }
    }

    public StockOptionViewHolder(ViewGroup parent) {
        this(createBinding(parent));
    }

    // Inflates the item layout and binds its required child views.
    private static StockOptionBinding createBinding(ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters and the view is not
        // added to it here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_option_layout, parent, false);
        // id tracks the view being checked so that the error names the first missing one; for
        // example, with tooltip_view present and tooltipView absent, the message names
        // tooltipView.
        int id = R.id.tooltip_view;
        ComposeView tooltipView = (ComposeView) ViewBindings.findChildViewById(v, R.id.tooltip_view);
        if (tooltipView != null) {
            id = R.id.tooltipView;
            AppCompatImageView tooltipViewImage = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.tooltipView);
            if (tooltipViewImage != null) {
                id = R.id.tvStockOption;
                AppCompatTextView tvStockOption = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvStockOption);
                if (tvStockOption != null) {
                    return new StockOptionBinding((ConstraintLayout) v, tooltipView, tooltipViewImage, tvStockOption);
                }
            }
        }
        String s = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void bindData(DiffableItem item) {

        CustomsInfoListItem customsInfo = (CustomsInfoListItem) item;

        // Every bind resets loading to false and replaces both tooltip texts, so a recycled holder
        // keeps none of these values from its previous item.
        this.loading.setValue(false);
        this.firstText.setValue(customsInfo.tooltipTitle);
        this.secondText.setValue(customsInfo.tooltipContent);
        // One boolean drives both the icon's visibility and the click listener built below.
        boolean isVisibleTooltipButton = SpdyConnectionHelper.hasBothLists(customsInfo);
        TextView textView = (AppCompatTextView) this.binding.textView;
        DisplayText displayText = customsInfo.displayText;
        // A null displayText clears the text rather than leaving the previous row's text in place.
        textView.setText(displayText != null ? TextSpanUtils.toSpannableText$default(displayText, itemView.getContext(), true, 10) : null);

        ((AppCompatImageView) this.binding.imageView).setVisibility(isVisibleTooltipButton ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) this.binding.rootView).setOnClickListener(new StockQuantityClickListener(2, this, isVisibleTooltipButton));
    }


}
