/*
 * Shows one brand in a small row. bindData pushes the brand's seller thumbnail, logo and title
 * into a lazily created binding and registers this holder as its click handler. A click opens the
 * brand's minishop URL and records a click event.
 */
package app.list;

import views.InputViewsFactory;

import app.diff2.DiffableItem;
import app.home.model2.BrandChildItem;
import app.home.model2.BrandComponentModel;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.LabelBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.ralmelix.BR;
import com.ebay.kr.ralmelix.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends BaseResultViewHolder {

    /**
     * Built on the first getValue, so the binding is created at the first bindData and reused for
     * every later item.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new InputViewsFactory(this, 4));

    public ItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.view_minishop_brand_genie_row_small_item, 0);
    }

    @Override
    public void bindData(DiffableItem item) {
        BrandChildItem brandChildItem = (BrandChildItem) item;
        LabelBinding label = (LabelBinding) this.binding$delegate.getValue();
        if (label != null) {
            label.clickHandler = this;
            // The dirty bit is set under the binding's lock before notifying and requesting a
            // rebind, so the pending rebind sees clickHandler as changed.
            synchronized (label) {
                label.dirtyFlags |= 2;
            }
            label.notifyPropertyChanged(BR.clickHandler);
            label.requestRebind();
            BrandComponentModel model = brandChildItem.data;
            label.setThumbUrl(model.getSellerImageUrl());
            // Prefers the horizontal logo and falls back to the square one; if both are null, null
            // reaches setImageUrl.
            String imageUrl = model.getHorizontalLogoImageUrl();
            if (imageUrl == null) {
                imageUrl = model.getSquareLogoImageUrl();
            }
            label.setImageUrl(imageUrl);
            label.setLabel(model.getSellerTitle());
        }
    }

    /** The row's click: opens the brand's minishop and tracks the click (see {@link #onDetach}). */
    public final void onClick(View view) {
        onDetach(view);
    }

    @Override
    public void onDetach(View view) {
        String urlString = ((BrandChildItem) getItem()).data.getMinishopUrl();
        // With no minishop URL a click does nothing: neither navigation nor tracking runs.
        if (urlString != null) {
            UrlExecutorFactory factory = UrlExecutorFactory.instance;
            Context context = this.itemView.getContext();
            factory.resolveExecutorFromString(context, urlString, false, true).execute(this.itemView.getContext());

            ClickTracker.trackClick(view, ((BrandChildItem) getItem()).data.getUts(), null, null, null, null, 60);
        }
    }
}
