package app.option.accessibility;

import app.ui.binding.TextRowBinding3;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotations.ClickDispatcher;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.lazy.ViewBindingProvider;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.mage.common.extension.ViewExtKt;

import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionTitle;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

/**
 * 옵션 리스트의 옵션 아이템을 나타내는 ViewHolder.
 * bindData()에서 아이템의 isSelected 상태를 반영하고 StateAccessibilityDelegate와
 * 클릭 리스너를 설정하며, 첫 번째 아이템이면 itemView에 추가 처리를 한다.
 */
public final class OptionItemHolder extends GroupedViewHolder {
    /** 컨테이너 레이아웃 */
    public final LinearLayout container;
    /** 옵션 타이틀 텍스트 뷰 */
    public final TextView titleView;
    /** ViewModel 참조 */
    public final ItemOptionViewModel viewModel;

    public OptionItemHolder(ViewGroup parent, ItemOptionViewModel viewModel) {
        /* R.layout.ps_option_item 레이아웃으로 초기화한다. */
        super(parent, R.layout.ps_option_item);
        this.viewModel = viewModel;
        /*
         * Binding을 지연 생성한 뒤
         * contentLayout(container)과 titleText(titleView)를 꺼낸다.
         */
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(new ViewBindingProvider(this, 15));
        // Both views come from the same lazy instance, so the binding is created once, during
        // construction.
        this.container = ((TextRowBinding3) lazy.getValue()).contentLayout;
        this.titleView = ((TextRowBinding3) lazy.getValue()).titleText;
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        /* diffableItem을 ExtraOptionTitle로 형변환한다. */
        ExtraOptionTitle option = (ExtraOptionTitle) diffableItem;
        LinearLayout container = this.container;
        // Views are reused, so enabled, selected, delegate and listener are all reset on every
        // bind.
        container.setEnabled(true);
        /* 선택 상태를 컨테이너에 반영한다. */
        container.setSelected(option.isSelected);
        /*
         * StateAccessibilityDelegate(this, 0)을 컨테이너에 설정한다.
         * - ACTION_EXPAND / ACTION_COLLAPSE 시 performAccessibilityAction()에서
         *   container.performClick()을 호출하여 클릭 리스너를 동작시킨다.
         * - onInitializeAccessibilityNodeInfo()에서 ACTION_EXPAND 액션을 추가한다.
         */
        container.setAccessibilityDelegate(new StateAccessibilityDelegate(this, 0));
        /* 클릭은 ClickDispatcher(7)가 옵션 데이터와 함께 처리한다. */
        container.setOnClickListener(new ClickDispatcher(this, 7, option));
        TextView titleView = this.titleView;
        String title = option.title;
        titleView.setText(title);
        /* 타이틀 문자열을 ContentDescription으로 설정한다. */
        titleView.setContentDescription(title);
        /* 첫 번째 아이템(position == 0)인 경우에만 500ms 값과 함께 itemView를 처리한다. */
        if (getLayoutPosition() == 0) {
            ViewExtKt.sendAccessibilityEventDelay(this.itemView, 500L);
        }
    }
}
