/*
 * A title row for the alarm list. It inflates a label layout, binds itself as the layout's data
 * holder and writes the AlarmKeywordModel's keyword into a lazily looked-up TextView.
 */
package app.syrotro.corner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel;

import common.InputViewsFactory;
import app.ui.binding.LabelBinding2;
import app.ui.binding.AlertTrackingBinding;
import app.diff2.DiffableItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import alarm.model.AlarmKeywordModel;
import app.search.viewholder.BaseResultViewHolder;

public final class TitleViewHolder extends BaseResultViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final SyroTroCornerAlarmViewModel listener;
    public final LabelBinding2 binding;

    public TitleViewHolder(ViewGroup parent, SyroTroCornerAlarmViewModel listener) {
        // The static inflate helper is needed because instance code cannot run before this(...).
        this(parent, listener, inflate(parent));
    }

    private static LabelBinding2 inflate(ViewGroup parent) {
        // Passes false for attachToParent, so the RecyclerView attaches the row itself.
        return (LabelBinding2) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                2131558563,
                parent,
                false
        );
    }

    /**
     * Resolved on the first getValue; bindData casts the result to TextView, so it must resolve to
     * one.
     */
    public final Lazy titleView = LazyKt.lazy(new InputViewsFactory(this, 11));

    private TitleViewHolder(ViewGroup parent, SyroTroCornerAlarmViewModel listener, LabelBinding2 binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        // An item that is not an AlarmKeywordModel throws ClassCastException at this cast.
        AlarmKeywordModel model = (AlarmKeywordModel) item;
        // Sets this holder as the layout variable, marks it dirty and requests a rebind.
        AlertTrackingBinding bindingImpl = (AlertTrackingBinding) this.binding;
        bindingImpl.mDataHolder = this;
        // The dirty bit is set under the binding's lock before the rebind is requested.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        ((TextView) this.titleView.getValue()).setText(model.getKeyword());
    }
}
