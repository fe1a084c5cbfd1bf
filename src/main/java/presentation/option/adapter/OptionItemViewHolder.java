/*
 * Binds one option row of the option list and keeps its title in step with the row's own LiveData.
 * onBind copies the stepper model into the generated binding, sets the selected state, and
 * attaches click listeners: the row selects the option, and a non-empty image URL shows a
 * clickable thumbnail that opens the image pager. The holder itself is the observer: onShown
 * subscribes it to the item's LiveData and stopAnimation unsubscribes it, so the title updates
 * only while the row is shown. The first row also posts a delayed task after binding.
 */
package presentation.option.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import app.dispatch.TaskRunnable;
import app.diff2.DiffableItem;
import app.vip.databinding.OptionItemBinding2;
import app.vip.databinding.OptionSummaryBinding;
import app.ui.binding.ItemBinding;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionStepperModel;
import com.ralmelix.gds.component.Thumbnail;
import viewholder.BaseTrackingViewHolder;

import java.util.List;

public final class OptionItemViewHolder extends BaseTrackingViewHolder<OptionSummaryBinding> implements Observer {
    public final LifecycleOwner lifecycleOwner;
    public final ItemOptionViewModel viewModel;
    /**
     * Passed to click listeners only to open the image pager; list selection goes through
     * viewModel.
     */
    public final ItemOptionViewModel detailViewModel;

    public OptionItemViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, ItemOptionViewModel itemOptionViewModel, ItemOptionViewModel itemOptionViewModel2) {
        super((OptionSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559110, viewGroup, false));
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = itemOptionViewModel;
        this.detailViewModel = itemOptionViewModel2;
    }

    @Override
    public final void onShown() {
        LiveData liveData = ((OptionStepperModel) getItem()).liveData;
        if (liveData != null) {
            // LiveData ignores a repeated observe call with the same owner and observer, so
            // showing the row again does not register the holder twice.
            liveData.observe(this.lifecycleOwner, this);
        }
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();

        // Removing the holder pairs with onShown; without it a recycled holder would still react
        // to the old item's data.
        LiveData liveData = ((OptionStepperModel) getItem()).liveData;
        if (liveData != null) {
            liveData.removeObserver(this);
        }
    }

    @Override
    public final void onBind(OptionSummaryBinding itemBinding, DiffableItem diffableItem) {
        OptionSummaryBinding optionSummaryBinding = (OptionSummaryBinding) itemBinding;
        OptionStepperModel optionStepperModel = (OptionStepperModel) diffableItem;
        OptionItemBinding2 optionItemBinding2 = (OptionItemBinding2) optionSummaryBinding;
        optionItemBinding2.stepperModel = optionStepperModel;
        // The dirty bit is set under the binding's lock before a rebind is requested, so the new
        // stepper model is applied on the next binding pass.
        synchronized (optionItemBinding2) {
            optionItemBinding2.dirtyFlags |= 2L;
        }
        optionItemBinding2.notifyPropertyChanged(57);
        optionItemBinding2.requestRebind();

        optionSummaryBinding.setSelected(optionStepperModel.selected);
        // Kind 0 makes a row tap select this option.
        optionSummaryBinding.root.setOnClickListener(new OptionClickListener(this, optionStepperModel, 0));
        boolean z = false;

        String str = optionStepperModel.imageUrl;
        if (str != null) {
            // Only a non-empty URL shows the thumbnail and icon (0 is View.VISIBLE); a null or
            // empty URL hides both (8 is View.GONE), so recycled rows never keep an old image.
            if (str.length() != 0) {
                OptionSummaryBinding optionSummaryBinding2 = (OptionSummaryBinding) this.host;
                Thumbnail thumbnail = optionSummaryBinding2.thumbnail;
                thumbnail.setImageUrl(str);
                Drawable drawableW = itemView.getContext().getDrawable(2131232199);
                Thumbnail thumbnail2 = optionSummaryBinding2.thumbnail;
                thumbnail2.setErrorDrawable(drawableW);
                thumbnail2.setContentDescription(optionStepperModel.imageDescription);
                // Kind 1 makes a thumbnail tap open the option image pager.
                thumbnail2.setOnClickListener(new OptionClickListener(this, optionStepperModel, 1));
                ((OptionSummaryBinding) this.host).thumbnail.setVisibility(0);
                ((OptionSummaryBinding) this.host).iconView.setVisibility(0);
                z = true;
            }
            if (!z) {
                ((OptionSummaryBinding) this.host).thumbnail.setVisibility(8);
                ((OptionSummaryBinding) this.host).iconView.setVisibility(8);
            }
        } else {
            ((OptionSummaryBinding) this.host).thumbnail.setVisibility(8);
            ((OptionSummaryBinding) this.host).iconView.setVisibility(8);
        }

        if (getLayoutPosition() == 0) {
            // Only the row at position 0 schedules the task, 500 ms after binding.
            optionSummaryBinding.root.postDelayed(new TaskRunnable(this, 10), 500L);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // A null list leaves the title as it was; a non-null one makes the title visible and sets
        // the spanned text built from the list.
        List list = (List) obj;
        if (list != null) {
            AppCompatTextView appCompatTextView = ((OptionSummaryBinding) this.host).titleText;
            appCompatTextView.setVisibility(0);
            appCompatTextView.setText(TextSpanUtils.buildSpannedText(list, this.itemView.getContext(), false, false, 14));
        }
    }
}
