/*
 * Binds a corner header row from a label and a selected flag. The constructor picks views from the
 * mapped array and clears their tags. It then builds one ClickDispatcher with this binding as
 * handler and calls invalidateAll, so the first bind is a full one. Setters store their value, OR
 * in their bit and request a rebind, and executeBindings then applies only the groups whose bits
 * are set. onItemClick tracks the click with the section's ADDITIONAL_TEXT tracking text and
 * starts the corner tab screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.alarm.settings.Tracking;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.holder.BestViewHolder;
import app.shared.ClickTracker;

import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.syrotro.data.HomeDisplayView;
import com.ebay.kr.syrotro.data.Section2;
import com.ebay.kr.syrotro.home.data.SyroTroModel;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.Iterator;
import java.util.List;

/**
 * Binds one home-shopping corner header. Dirty bits: 1 label, 4 selected, 8 full rebind set by
 * invalidateAll(). Clicks open the corner tab screen.
 */
public final class SyroTroCornerBinding2 extends OptionBinding2 implements OnItemClickHandler {
    /**
     * Maps four view ids to slots 3 to 6 of the seven-slot array built by mapBindings. Slots 0 to
     * 2 hold the root layout, the ConstraintLayout given to the superclass and the category text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView categoryView;
    public final ClickDispatcher itemClickListener;
    /**
     * Copied and zeroed together under the lock, so a setter called during a bind leaves its bit
     * for the next one.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362198, 3);
        sViewsWithIds.put(2131364567, 4);
        sViewsWithIds.put(2131363679, 5);
        sViewsWithIds.put(2131364568, 6);
    }

    public SyroTroCornerBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private SyroTroCornerBinding2(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[1], (RecyclerViewCompat) objArr[5], (View) objArr[4], (View) objArr[6]);
        // Overwritten by invalidateAll at the end of the constructor, which sets exactly 8.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.categoryView = textView;
        textView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), because e() installs this listener on a full rebind and must find it
        // already assigned.
        this.itemClickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // With no holder attached the click does nothing: no tracking and no screen start.
        BestViewHolder holder = this.itemState;
        if (holder != null) {
            // The cast fails with ClassCastException if the item is not a SyroTroModel.
            Section2 section2 = ((SyroTroModel) holder.getItem()).getSection();
            UTSTrackingDataV2 text;
            if (section2 != null) {
                List contents = section2.getContents();
                if (contents != null) {
                    // Finds the first element whose content type is ADDITIONAL_TEXT, casting each
                    // element to HomeDisplayView. If none matches, next ends up null.
                    Iterator iterator = ((Iterable) contents).iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((HomeDisplayView) next).getContentType() != HomeDisplayView.ContentType.ADDITIONAL_TEXT);
                    HomeDisplayView homeDisplayView = (HomeDisplayView) next;
                    if (homeDisplayView != null) {
                        Tracking tracking = homeDisplayView.getTracking();
                        text = tracking != null ? tracking.getText() : null;
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // The click is tracked and the screen opened even when text is null, for instance when
            // the section or its contents are null or nothing matches.
            ClickTracker.trackClick(view, text, null, null, null, null, 60);
            // Uses the holder's container view context and the corner id from the holder's view
            // model.
            SyroTroCornerTabActivity.Companion.start(holder.containerView.getContext(), 1, null, holder.viewModel.corner.getCornerId());
        }
    }

    @Override
    public final void executeBindings() {
        long j_0;
        synchronized (this) {
            j_0 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.label;
        Boolean bool = this.selected;
        // Mask 9 is the label bit 1 or the full-rebind bit 8, and mask 12 is the selected bit 4 or
        // bit 8. Example: after only setSelected(true) the flags are 4, so only rootLayout is
        // updated, while the text and the click listener stay as they were.
        long j_02 = j_0 & 9;
        long j_03 = j_0 & 12;
        // safeUnbox turns a null selected into false.
        boolean isVisible = j_03 != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        if ((j_0 & 8) != 0) {
            // Only on a full rebind, because the dispatcher is final and never changes after
            // construction.
            ViewUtilsKt.setClickListenerWithCallback(this.container, this.itemClickListener);
        }
        if (j_03 != 0) {
            AppUiUtils.setVisibleOrGone(this.rootLayout, isVisible);
        }
        if (j_02 != 0) {
            TextViewBindingAdapter.setText(this.categoryView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so pending bits 1 and 4 are dropped. Nothing is lost,
            // because masks 9 and 12 both include 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            // OR keeps other pending bits, so label and selected changes made before the next bind
            // are applied together.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }
}
