/*
 * A row that shows or hides its content depending on whether an alarm list exists. bindData sets
 * this holder as the layout variable and requests a rebind, then sets the content view's
 * visibility from the AlarmExistModel.
 */
package app.syrotro.corner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;

import app.ui.binding.LinearLayoutBinding;
import app.ui.binding.ClickableTextBinding2;
import app.diff2.DiffableItem;
import alarm.model.AlarmExistModel;
import app.search.viewholder.BaseResultViewHolder;

public final class VisibilityViewHolder extends BaseResultViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final SyroTroCornerAlarmViewModel listener;
    public final LinearLayoutBinding binding;

    public VisibilityViewHolder(ViewGroup parent, SyroTroCornerAlarmViewModel listener) {
        this(parent, listener, inflate(parent));
    }

    /**
     * Inflated without attaching to the parent; the RecyclerView attaches the row.
     */
    private static LinearLayoutBinding inflate(ViewGroup parent) {
        return (LinearLayoutBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                2131558560,
                parent,
                false
        );
    }

    private VisibilityViewHolder(ViewGroup parent, SyroTroCornerAlarmViewModel listener, LinearLayoutBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Other item types throw ClassCastException here.
        AlarmExistModel model = (AlarmExistModel) item;
        // Sets this holder as the layout variable, marks it dirty and requests a rebind.
        ClickableTextBinding2 bindingImpl = (ClickableTextBinding2) this.binding;
        bindingImpl.viewModel = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        // GONE, unlike INVISIBLE, also frees the content's layout space, so when no list exists
        // the content takes up no room in the row.
        this.binding.contentView.setVisibility(model.isListExist ? View.VISIBLE : View.GONE);
    }
}
