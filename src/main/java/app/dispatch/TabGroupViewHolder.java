/*
 * Binds a tab component of up to three tabs. Each bind redraws the tab panel's rounded, stroked
 * background, sets its top padding, fills the fixed three tab views from the first
 * TabComponentModel's banner components and marks the layout compact when that list has fewer than
 * three entries. The constructor stores this holder on the data binding and requests a rebind.
 * onTabClick reads the same first component list again by index, posts the tapped tab's landing
 * URL to the view model, records click tracking and shows a toast if any step throws.
 */
package app.dispatch;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.ResultKt;

import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerCurationGListItem;
import app.diff2.DiffableItem;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.CardBindingBase;
import androidx.core.view.ViewKt;
import app.util.ItemTextUtils;

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

/**
 * 탭 그룹 ViewHolder
 *
 * 메인 홈의 탭 컴포넌트를 표시하는 ViewHolder
 * 최대 3개의 탭을 지원하며, 각 탭 클릭 시 액션 처리
 */
public final class TabGroupViewHolder extends BaseResultViewHolder {

    /**
     * Receives the landing URL of a tapped tab in onTabClick.
     */
    public final ContentViewModel viewModel;

    public final CardBindingBase binding;

    /**
     * Fixed order first, second, third; component i of the list is shown in tabViews[i].
     */
    public final AppCompatTextView[] tabViews;

    public TabGroupViewHolder(ViewGroup parent, ContentViewModel viewModel) {
        this((CardBindingBase) ItemTextUtils.inflateBinding(parent, 2131558927, parent, false), viewModel);
    }

    private TabGroupViewHolder(CardBindingBase cardBinding, ContentViewModel contentViewModel) {
        super(cardBinding.getRoot());
        this.viewModel = contentViewModel;
        this.binding = cardBinding;
        ActionBarBinding actionBarBinding = (ActionBarBinding) this.binding;
        actionBarBinding.holder = this;
        // The dirty bit is set under the binding's lock, then notify and requestRebind make the
        // binding apply the new holder on its next rebind.
        synchronized (actionBarBinding) {
            actionBarBinding.dirtyFlags |= 1L;
        }
        actionBarBinding.notifyPropertyChanged(287);
        actionBarBinding.requestRebind();

        this.tabViews = new AppCompatTextView[]{this.binding.firstTab, this.binding.secondTab, this.binding.thirdTab};
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerCurationGListItem data = (BannerCurationGListItem) item;
        CardBindingBase binding = this.binding;

        // Can be null; the background and padding are still applied below before that is checked.
        List<TabComponentModel> components = data.data.getComponentList();

        View tabPanel = binding.tabPanel;
        float radius = 8.0f;
        float TOP_RADIUS_DP = radius;
        float BOTTOM_RADIUS_DP = 8.0f;
        float LEFT_RADIUS_DP = 8.0f;
        float RIGHT_RADIUS_DP = 8.0f;
        int fillColor = itemView.getContext().getColor(2131099851);
        int strokeColor = itemView.getContext().getColor(2131099849);
        int strokeWidth = 1;
        // Uses the system display density, not the view's context. Example: at density 3.0 the 1
        // dp stroke becomes 3 px and each 8 dp radius 24 px.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int strokeWidthPx = (int) (metrics.density * ((float) strokeWidth));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradientDrawable.setShape(0);
        // Eight values, an x and y radius for each corner; all four corners here are 8 dp.
        float[] radiusArray = new float[8];
        radiusArray[0] = TOP_RADIUS_DP * metrics.density;
        radiusArray[1] = TOP_RADIUS_DP * metrics.density;
        radiusArray[2] = RIGHT_RADIUS_DP * metrics.density;
        radiusArray[3] = RIGHT_RADIUS_DP * metrics.density;
        radiusArray[4] = BOTTOM_RADIUS_DP * metrics.density;
        radiusArray[5] = BOTTOM_RADIUS_DP * metrics.density;
        radiusArray[6] = LEFT_RADIUS_DP * metrics.density;
        radiusArray[7] = LEFT_RADIUS_DP * metrics.density;
        gradientDrawable.setCornerRadii(radiusArray);
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setStroke(strokeWidthPx, strokeColor);
        tabPanel.setBackground(gradientDrawable);
        int topPadding = 12;
        View panel = binding.tabPanel;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // 12 dp of top padding, truncated to int: density 2.75 gives 33 px, density 2.625 gives
        // 31.5, stored as 31.
        int topPaddingPx = (int) (displayMetrics.density * ((float) topPadding));
        Integer horizontalPadding = null;
        Integer verticalPadding = null;
        Integer innerPadding = null;
        // Only the top padding changes; the other three sides keep their current values.
        ViewKt.updatePadding(panel, panel.getPaddingLeft(), topPaddingPx, panel.getPaddingRight(), panel.getPaddingBottom());
        binding.tabPanel.requestLayout();

        // A null or empty list, a null first tab or null components leave the tab text and the
        // compact flag as they were.
        if (components != null && !components.isEmpty()) {
            TabComponentModel component = components.get(0);
            if (component != null) {
                List<BannerComponentModel> componentItems = component.getComponents();
                if (componentItems != null) {
                    Iterable<BannerComponentModel> iterable = (Iterable<BannerComponentModel>) componentItems;
                    ArrayList<View> views = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    int index = 0;
                    for (Object componentItem : iterable) {
                        // Components past the third are ignored, as there are only three tab
                        // views.
                        if (index >= tabViews.length) {
                            break;
                        }
                        BannerComponentModel compModel = (BannerComponentModel) componentItem;

                        // 탭 뷰 가져오기
                        AppCompatTextView tabView = tabViews[index];
                        String tabText = compModel.getText1();
                        tabView.setText(tabText);

                        // 접근성 설명
                        tabView.setContentDescription(compModel.getText1());

                        views.add(tabView);
                        index++;
                    }

                    // 탭 개수에 따른 레이아웃 설정
                    Boolean isCompact = componentItems.size() < 3;
                    ActionBarBinding actionBarBinding = (ActionBarBinding) binding;
                    actionBarBinding.compact = isCompact;
                    synchronized (actionBarBinding) {
                        // Dirty bit 2 covers the compact value, just as bit 1 covers the holder
                        // set in the constructor.
                        actionBarBinding.dirtyFlags |= 2L;
                    }
                    actionBarBinding.notifyPropertyChanged(129);
                    actionBarBinding.requestRebind();
                }
            }
        }
    }

    /**
     * Caller supplies the tapped view and its tab index; any exception from the lookups, including
     * an out-of-range index or a wrong item type, is caught and shown as a toast.
     */
    public final void onTabClick(View v, int index) {
        Object result;
        try {
            List<TabComponentModel> componentList = ((BannerCurationGListItem) getItem()).data.getComponentList();
            TabComponentModel tabItem;
            List<BannerComponentModel> components;
            kotlin.Unit value;
            // If any of these is null no action is taken and the result is a success, so no toast
            // appears.
            if (componentList != null && (tabItem = componentList.get(0)) != null && (components = tabItem.getComponents()) != null) {
                BannerComponentModel tabComponent = components.get(index);

                // The landing URL is handed to the view model before the click is tracked; if this
                // call throws, tracking is skipped.
                viewModel.postAlarm(tabComponent.getLandingUrl());

                ClickTracker.trackClick(v, tabComponent.getClickTracking(), null, null, null, null, 60);

                value = kotlin.Unit.INSTANCE;
            } else {
                value = null;
            }
            // Wraps the value as a success, even when it is null.
            result = ResultJvm.constructor_impl(value);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // 실패 시 오류 토스트 표시
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            View view = this.itemView;
            String string = view.getContext().getString(2131887349);
            android.content.Context ctx = view.getContext();
            // 0 is Toast.LENGTH_SHORT.
            int duration = 0;
            Toast toast = Toast.makeText(ctx, string, duration);
            toast.show();
        }
    }
}
