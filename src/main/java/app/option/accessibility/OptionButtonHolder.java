package app.option.accessibility;

import app.ui.binding.ConstraintButtonBinding;

import android.view.ViewGroup;
import android.widget.Button;

import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import app.click.ActionClickListener;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.lazy.ViewBindingProvider;

import com.ebay.kr.ralmelix.R;

/**
 * 옵션 리스트에서 버튼 하나를 표시하는 ViewHolder.
 * 버튼 클릭은 ActionClickListener가 처리한다.
 */
public final class OptionButtonHolder extends GroupedViewHolder {
    /** 버튼 뷰 */
    public final Button actionButton;
    /** ViewModel 참조 */
    public final ItemOptionViewModel viewModel;

    public OptionButtonHolder(ViewGroup parent, ItemOptionViewModel viewModel) {
        /* R.layout.option_button_item 레이아웃으로 초기화한다. */
        super(parent, R.layout.option_button_item);
        this.viewModel = viewModel;
        /* Binding을 지연 생성한 뒤 버튼을 꺼낸다. */
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(new ViewBindingProvider(this, 14));
        // getValue() is called at once, so the binding is created during construction rather than
        // deferred.
        this.actionButton = ((ConstraintButtonBinding) lazy.getValue()).button;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        /* 데이터가 없는 ViewHolder이므로 diffableItem이 null이 아니면 예외를 던진다. */
        if (diffableItem != null) {
            // Only a null item is accepted; any non-null item throws, whatever its type.
            throw new ClassCastException();
        }

        Button actionButton = this.actionButton;
        // A new listener replaces the previous one on every bind.
        ActionClickListener listener = new ActionClickListener(this, 4);
        actionButton.setOnClickListener(listener);
    }
}
