/*
 * Binds a section header whose root click expands or collapses a keyword list. executeBindings
 * pushes headerTitle to the icon and the title component's text to moreText, and a one-time pass
 * installs the root listener and screen reader focus. onItemClick flips the item's expandState,
 * submits the matching list to the holder's keywordAdapter, swaps the toggle label, announces it
 * and sends click tracking. Bits 0x2 or 0x8 select the icon update and 0x4 or 0x8 the moreText
 * update; setHeaderTitle sets 0x2, invalidateAll sets 0x8, and all flag access is under
 * synchronized (this).
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.diff2.GroupedAdapter;
import app.home.model2.KeywordListItem;
import app.home.model2.KeywordsTemplateModel;
import app.home.model2.TitleComponentModel;
import app.home.model2.KeywordTrackingData;
import app.qna.ui.QnaListViewHolder;
import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchItemBinding2 extends SectionHeaderBinding3 implements OnItemClickHandler {
    /**
     * Gives itemRecycler slot 5 and moreText slot 6 in the seven-slot array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ClickDispatcher mClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.itemRecycler, 5);
        sparseIntArray.put(R.id.moreText, 6);
    }

    public SearchItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewIds));
    }

    private SearchItemBinding2(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[3], null, (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the bit 0x8 pass it requests can set the listener on
        // rootLayout.
        this.mClickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int action) {
        // With no viewModel the click does nothing at all.
        QnaListViewHolder qnaListViewHolder = this.viewModel;
        if (qnaListViewHolder != null) {
            // toggle between the collapsed (0) and expanded (1) list
            ((KeywordListItem) qnaListViewHolder.getItem()).expandState = ((KeywordListItem) qnaListViewHolder.getItem()).expandState == 0 ? 1 : 0;
            // This is read again after the flip: 0 becomes 1 and any other value becomes 0. For
            // example, 0 turns into 1, which submits expandedItems and shows expandedText.
            int expandState = ((KeywordListItem) qnaListViewHolder.getItem()).expandState;
            GroupedAdapter adapter = qnaListViewHolder.keywordAdapter;
            if (expandState == 0) {
                adapter.submitItems(qnaListViewHolder.collapsedItems);
                // getBinding and toggleText are null-checked at each use; without a binding the
                // list still changes, but no label is set.
                SectionHeaderBinding3 binding = qnaListViewHolder.getBinding();
                if (binding != null) {
                    TextView toggleText = binding.toggleText;
                    if (toggleText != null) {
                        toggleText.setText(qnaListViewHolder.collapsedText);
                    }
                }
            } else {
                adapter.submitItems(qnaListViewHolder.expandedItems);
                SectionHeaderBinding3 binding = qnaListViewHolder.getBinding();
                if (binding != null) {
                    TextView toggleText = binding.toggleText;
                    if (toggleText != null) {
                        toggleText.setText(qnaListViewHolder.expandedText);
                    }
                }
            }
            // Runs after the branch above so the announcement reads the label that was just set.
            SectionHeaderBinding3 binding = qnaListViewHolder.getBinding();
            if (binding != null) {
                View rootLayout = binding.rootLayout;
                if (rootLayout != null) {
                    SectionHeaderBinding3 currentBinding = qnaListViewHolder.getBinding();
                    UTSTrackingDataV2 trackingData = null;
                    AppCompatTextView toggleText;
                    CharSequence text;
                    if (currentBinding != null && (toggleText = currentBinding.toggleText) != null) {
                        text = toggleText.getText();
                    } else {
                        text = null;
                    }
                    // The text is read back from the toggle view, so screen readers hear the new
                    // collapsed or expanded label; without a binding or label view it is null.
                    rootLayout.announceForAccessibility(text);
                    // When the fold button has no tracking object, trackingData, which is always
                    // null here, is sent instead.
                    KeywordTrackingData keywordTrackingData = ((KeywordListItem) qnaListViewHolder.getItem()).foldButton.getTracking();
                    ClickTracker.track(rootLayout, keywordTrackingData != null ? keywordTrackingData.getTrackingData() : trackingData, null, null, null, null, 60);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String moreLabel;
        TitleComponentModel titleComponentModel;
        // The flags are copied and cleared under the lock, so bits set while binding stay pending
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String headerTitle = this.headerTitle;
        KeywordsTemplateModel keywordsTemplateModel = this.sectionData;
        long titleChanged = 10 & dirtyFlags;
        long dataChanged = 12 & dirtyFlags;
        moreLabel = null;
        if (dataChanged != 0) {
            // A null sectionData or title component leaves moreLabel null, which clears moreText.
            if (keywordsTemplateModel != null) {
                titleComponentModel = keywordsTemplateModel.getTitleComponent();
            } else {
                titleComponentModel = null;
            }
            if (titleComponentModel != null) {
                moreLabel = titleComponentModel.getTitle();
            }
        }
        // Bit 0x8 is set only by invalidateAll(), so the click listener and text setup run once per full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.mClickListener);
            AppCompatTextView appCompatTextView = this.countText;
            // setScreenReaderFocusable exists only from API 28, so older devices skip it; the SDK
            // level is read once and used for both views.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
                appCompatTextView.setScreenReaderFocusable(true);
            }
            AppCompatTextView appCompatTextView2 = this.moreText;
            if (sdkInt >= 28) {
                appCompatTextView2.setScreenReaderFocusable(true);
            }
            AppUiUtils.releaseViewImage(this.moreText);
        }
        if (titleChanged != 0) {
            ViewUtilsKt.setColorFilterFromValue(this.icon, headerTitle);
        }
        if (dataChanged != 0) {
            TextViewBindingAdapter.setText(this.moreText, moreLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is assigned, and it selects all three blocks of executeBindings, so any
            // bits it replaces are still covered.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void setHeaderTitle(String headerTitle) {
        // The field is stored before bit 0x2 is set, so the pass that requestRebind schedules
        // reads the new title.
        this.headerTitle = headerTitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // notifyPropertyChanged informs registered property listeners first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(255);
        requestRebind();
    }
}
