/*
 * Binds a best-item card row. bindData pushes the SyroTroBestChildItem into the lazily created
 * data binding. It then fills the card description, the card info and a price line whose digits
 * are restyled, and flushes pending bindings so the reused row shows the new item at once.
 * onDetach reads the card URL of the current item, opens it through the URL executor and then
 * records a click with the card's tracking data; it skips both steps when the URL is null.
 */
package app.home.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import androidx.core.content.res.ResourcesCompat;
import factory.InputViewsFactory;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.AbstractCardItemBinding;
import app.ui.binding.ItemCardInfoBinding;
import util.AppUtils;

import com.ebay.kr.common.CommonHelper;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestChildItem;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ralmelix.gds.component.common.ItemScaleType;
import cardinfo.CardInfoFactory;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemCardViewHolder extends BaseResultViewHolder {
    /**
     * The lazy value is created on the first getValue, so the binding is made when the first item
     * is bound; its initializer is handed this holder.
     */
    public final Lazy binding = LazyKt.lazy(new InputViewsFactory(this, 19));

    public ItemCardViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_card, 0);
    }

    @Override
    public final void bindData(DiffableItem item) {
        SyroTroBestChildItem data = (SyroTroBestChildItem) item;

        AbstractCardItemBinding binding = (AbstractCardItemBinding) this.binding.getValue();
        // A null binding leaves the row as it was and skips every step below.
        if (binding == null) {
            return;
        }
        // Data-binding setter for the item variable, spelled out
        ItemCardInfoBinding bindingImpl = (ItemCardInfoBinding) binding;
        bindingImpl.item = data;
        synchronized (bindingImpl) {
            // Setting the item bit dirty before requestRebind makes the next rebind refresh the
            // views that read item.
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        binding.bindItem(this);

        ItemCard itemCard = data.itemCard;
        CommonHelper.setCardDescription(binding.cardView, itemCard, null);
        binding.cardInfoView.setCardInfo(CardInfoFactory.from(itemCard, ItemScaleType.MEDIUM));

        View itemView = this.itemView;

        // The template takes one argument, the item price; the one-element array is passed as the
        // format varargs.
        String text = String.format(itemView.getContext().getString(R.string.template_txt_price), Arrays.copyOf(new Object[]{itemCard.getItemPrice()}, 1));
        // This is 16 scaled pixels in the system display metrics, truncated to int: a
        // scaledDensity of 1.3 gives 20.8, stored as 20 px.
        int size = (int) (16 * Resources.getSystem().getDisplayMetrics().scaledDensity);
        binding.thirdText.setText(AppUtils.spanDigits(text, size, ResourcesCompat.getFont(itemView.getContext(), R.font.roboto_regular), true));

        // Runs the queued rebind now instead of on the next frame, so a reused row does not
        // briefly show the previous item's values.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final void onDetach(View view) {
        // Reads the URL from the item last bound, so this relies on bindData having run for the
        // row.
        String url = (((SyroTroBestChildItem) this.getItem()).itemCard).getItemUrl();
        if (url != null) {
            UrlExecutorFactory executor = UrlExecutorFactory.instance;

            View itemView = this.itemView;
            Context context = itemView.getContext();

            executor.resolveExecutorFromString(context, url, false, true).execute(itemView.getContext());

            // Click tracking runs only after the executor has run, and only for cards that have a
            // URL.
            ClickTracker.track(view, (((SyroTroBestChildItem) this.getItem()).itemCard).getUts(), null, null, null, null, 60);
        }
    }
}
