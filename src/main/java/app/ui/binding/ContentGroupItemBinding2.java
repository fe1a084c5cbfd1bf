/*
 * Binds one content-group item row to a selected flag and to a view model's status LiveData, and
 * forwards taps on its container to a dialog fragment's view model. Selection shows or hides the
 * container and switches the price and count texts between two resource strings. The status
 * decides whether the whole row is shown. The status LiveData is registered as observed local
 * field 0, so its updates come back through onFieldChange as bit 1, followed by a new pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.arch.event.ErrorEvent;
import app.arch.event.OneShotEvent;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;

import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.mage.arch.viewmodel.MageViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ContentGroupItemBinding2 extends ContentGroupItemBinding implements OnItemClickHandler {

    /**
     * Created with id 1 in the constructor and attached to the container on a full refresh;
     * onItemClick does not read the id.
     */
    public final ClickDispatcher clickListener;

    public final ConstraintLayout mboundView0;

    /**
     * Bits: 1 status value changed, 2 selected, 4 dialog fragment, 8 view model, 16 full refresh.
     * The constructor's invalidateAll sets the field to 16.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps two view ids to slots 5 and 6 of the seven-slot array; the other views are found by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j6;
        synchronized (this) {
            j6 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mSelected;
        MageViewModel mageViewModel = this.mViewModel;
        long j7 = j6 & 18;
        FetchStatus fetchStatus = null;
        boolean z7 = false;
        boolean s6;
        String string;
        String string1;
        if (j7 != 0) {
            // A null selected value unboxes to false, so the unselected strings are used and the
            // container is hidden.
            s6 = ViewDataBinding.safeUnbox(bool);
            if (j7 != 0) {
                j6 |= s6 ? 320L : 160L;
            }
            string = this.countView.getResources().getString(s6 ? 2131887161 : 2131886593);
            string1 = this.priceView.getResources().getString(s6 ? 2131887160 : 2131886592);
        } else {
            string = null;
            string1 = null;
            s6 = false;
        }
        long j8 = j6 & 25;
        boolean z8 = true;
        OneShotEvent event;
        int i6;
        // Mask 25 covers a status update (1), a new view model (8) or a full refresh (16).
        if (j8 != 0) {
            androidx.lifecycle.LiveData status;
            if (mageViewModel != null) {
                status = mageViewModel.status;
            } else {
                status = null;
            }
            // Re-registering on each such pass moves the observation to the current view model's
            // status LiveData.
            updateLiveDataRegistration(0, status);
            if (status != null) {
                event = (ErrorEvent) status.getValue();
            } else {
                event = null;
            }
            // i6 records whether any event is present; with no event the row is hidden whatever
            // the flags say.
            if (event != null) {
                i6 = 1;
            } else {
                i6 = 0;
            }
            if (j8 != 0) {
                if (i6 != 0) {
                    j6 |= 1024L;
                } else {
                    j6 |= 512L;
                }
            }
        } else {
            event = null;
            i6 = 0;
        }
        // the root only stays visible while the last fetch failed
        if ((j6 & 1024) == 0 || (event != null ? (FetchStatus) event.value : fetchStatus) != FetchStatus.FAILED) {
            z8 = false;
        }
        // Example: an event whose value is FAILED sets bit 1024 and shows the row. An event with
        // any other value, or no event at all, leaves z7 false and the root gone.
        long j9 = 25 & j6;
        if (j9 != 0 && i6 != 0) {
            z7 = z8;
        }
        // Bit 16 alone binds the fixed title string and the click listener, so these are set only
        // on a full refresh and then kept.
        if ((16 & j6) != 0) {
            AppCompatTextView titleView = this.titleView;
            TextViewBindingAdapter.setText(titleView, titleView.getResources().getString(2131887448));
            this.container.setOnClickListener(this.clickListener);
        }
        // Mask 18 covers selection changes and full refresh.
        if ((j6 & 18) != 0) {
            AppUiUtils.setVisibleOrGone(this.container, s6);
            TextViewBindingAdapter.setText(this.priceView, string1);
            TextViewBindingAdapter.setText(this.countView, string);
        }
        if (j9 != 0) {
            AppUiUtils.setVisibleOrGone(this.mboundView0, z7);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags == 0) {
                    return false;
                }
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i6, int i7, Object obj) {
        if (i6 == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i7 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int i6) {
        // Without a dialog fragment the tap is dropped. With one, a new one-shot event carrying
        // TRUE is built for the clickEvent of the fragment's view model.
        ContentGroupItemDialogFragment contentGroupItemDialogFragment = this.mDialogFragment;
        if (contentGroupItemDialogFragment != null) {
            com.taobao.analysis.v3.b_2.h(contentGroupItemDialogFragment.getViewModel().clickEvent, new OneShotEvent(Boolean.TRUE, null));
        }
    }

    @Override // app.ui.binding.ContentGroupItemBinding
    public final void setDialogFragment(ContentGroupItemDialogFragment contentGroupItemDialogFragment) {
        this.mDialogFragment = contentGroupItemDialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    @Override // app.ui.binding.ContentGroupItemBinding
    public final void setSelected(Boolean bool) {
        // Marks bit 2 so the next pass redoes the container visibility and the price and count
        // texts.
        this.mSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    static {
        sViewsWithIds.put(2131363385, 5);
        sViewsWithIds.put(2131362520, 6);
    }

    public ContentGroupItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private ContentGroupItemBinding2(View view, Object[] objArr) {
        super(view, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (ConstraintLayout) objArr[3], null);
        ImageView crossBar = (ImageView) objArr[6];
        LottieAnimationViewEx itemView = (LottieAnimationViewEx) objArr[5];
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Tags are cleared on the views that were found by tag; the two views mapped by id keep
        // theirs.
        constraintLayout.setTag(null);
        setRootTag(view);
        // Built after setRootTag and before invalidateAll, so it exists when the first full pass
        // attaches it.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }
}
