/*
 * Binds WelvoRia entries into the shared card layout through a lazily created binding, setting the
 * image, label and new-flag. In onDetach it opens the item's link and records location and click
 * tracking. MiddleWelvoRiaHolder extends it and overrides both methods.
 */
package app.main.welvoria;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.search.viewholder.BaseResultViewHolder;
import app.diff2.DiffableItem;
import app.analytics.EcommerceEvents;
import app.home.holder.SectionProvider;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.ui.binding.ItemCardStateBinding;

public class WelvoRiaHolder extends BaseResultViewHolder {

    /**
     * Stored from the constructor argument; the code in this class does not read it.
     */
    public final boolean reduced;

    /**
     * Built on first getValue() by a SectionProvider given this holder and 17. bindWelvoRia treats
     * a null value as nothing to bind.
     */
    public final Lazy binding;

    public WelvoRiaHolder(ViewGroup parent, boolean reduce) {
        super(parent, R.layout.item_welvoria, 0);

        this.reduced = reduce;
        this.binding = LazyKt.lazy(new SectionProvider(this, 17));
    }

    @Override
    public void bindData(DiffableItem item) {
        bindWelvoRia((WelvoRia) item);
    }

    /**
     * Unlike the middle holder, this leaves layout sizes and the content description untouched.
     */
    public void bindWelvoRia(WelvoRia data) {
        ItemCardStateBinding binding = (ItemCardStateBinding) this.binding.getValue();

        if (binding != null) {
            binding.setClickHandler(this);
            binding.emphasize();
            binding.setImageUrl(data.getImageUrl());
            binding.setLabel(data.getServiceNm());
            binding.setVisible(Boolean.valueOf(data.isNew()));

            if (binding.hasPendingBindings()) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Opens the link, logs "middle" and then tracks, in the same order as the middle holder.
     * getItem() must return a WelvoRia.
     */
    @Override
    public void onDetach(View view) {
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;

        View itemView = this.itemView;
        Context context = itemView.getContext();
        urlExecutorFactory.create(context, ((WelvoRia) getItem()).getLnkUrl(), false, true).open(itemView.getContext());
        EcommerceEvents.logLocation(((WelvoRia) getItem()).getServiceNm(), "middle");
        ClickTracker.track(view, ((WelvoRia) getItem()).getUts(), null, null, null, null, 60);
    }
}
