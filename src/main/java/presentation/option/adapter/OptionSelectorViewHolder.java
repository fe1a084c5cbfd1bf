/*
 * Binds an option selector row and ties it to the view model's shared message LiveData. Each bind
 * swaps in a new observer that applies incoming messages to the row's binding, binds the row state
 * and attaches a click dispatcher for the container. The first row blinks when shown.
 */
package presentation.option.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.annotations.ClickDispatcher;
import app.diff2.DiffableItem;
import app.dispatch.DetailBindingFunction;
import app.vip.databinding.OptionItemBinding;
import app.ui.binding.ItemBinding;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;
import qna.binding.ObserverAdapter;
import util.ViewUtils;
import viewholder.BaseTrackingViewHolder;

public final class OptionSelectorViewHolder extends BaseTrackingViewHolder<OptionItemBinding> {
    public final LifecycleOwner lifecycleOwner;
    public final ItemOptionViewModel viewModel;
    /**
     * Keeps the observer from the last bind so the next bind can remove it; without this each
     * rebind would add another observer to the shared message data.
     */
    private ObserverAdapter messageObserver;

    public OptionSelectorViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ItemOptionViewModel itemOptionViewModel) {
        super((OptionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559109, viewGroup, false));
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = itemOptionViewModel;
    }

    @Override
    public final void onShown() {
        if (getLayoutPosition() == 0) {
            // Only the row at position 0 blinks, using 500 ms.
            ViewUtils.blink(itemView, 500L, 1);
        }
    }

    @Override
    public final void onBind(OptionItemBinding itemBinding, DiffableItem diffableItem) {
        OptionItemBinding optionItemBinding = (OptionItemBinding) itemBinding;
        OptionItemState optionItemState = (OptionItemState) diffableItem;
        LiveData messageData = viewModel.getMessageData();
        int i = 24;
        DetailBindingFunction detailBindingFunction = new DetailBindingFunction(optionItemBinding, i, optionItemState);
        ObserverAdapter observeMessage = new ObserverAdapter(detailBindingFunction, 1);
        // The old observer goes first, so at most one observer from this holder listens at a time,
        // and it always holds the latest bound state.
        if (messageObserver != null) {
            messageData.removeObserver(messageObserver);
        }
        messageObserver = observeMessage;
        messageData.observe(lifecycleOwner, observeMessage);
        SpdyConnectionHelper.bindViewModel(optionItemBinding, optionItemState);

        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 26, optionItemState);
        // The click dispatcher captures the current state, so clicks act on the item from the
        // latest bind.
        optionItemBinding.container.setOnClickListener(clickDispatcher);
    }
}
