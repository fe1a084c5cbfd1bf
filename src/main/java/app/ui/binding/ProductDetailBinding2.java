/*
 * Binds one broadcast card from a MyAlarmItemUiState: a company logo, a product image, a play-icon
 * flag, a dim overlay and three texts. setItemModel stores the model, sets bit 1 and schedules a
 * rebind. invalidateAll sets bit 4, which also attaches the two click callbacks. Clicks come back
 * through onItemClick with the dispatcher's id, are tracked against the presenter's tracking data,
 * and then open the item's landing URL through the URL executor factory. Clicks do nothing unless
 * presenter is set.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.holder.BroadcastViewHolder;
import app.home.holder.MyAlarmItemUiState;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model.MyBroadcast;
import app.navigation.UrlExecutorFactory;
import app.alarm.settings.Item;
import app.alarm.settings.Tracking;
import app.shared.ClickTracker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

public final class ProductDetailBinding2 extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {

    public static final int sVersion = 0;
    public final ConstraintLayout root;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageFlag;
    public final AppCompatImageView imageSecond;
    public final View divider;
    public final TextView textFirst;
    public final TextView textSecond;
    public final AppCompatTextView textExtra;
    public final ClickDispatcher callbackSecond;
    public final ClickDispatcher callbackFirst;
    public long dirtyFlags;
    public MyAlarmItemUiState itemModel;
    public BroadcastViewHolder presenter;

    public ProductDetailBinding2(View view) {
        super(0, view, null);
        // Nine slots come back. The root field is slot 4, not slot 0; slot 0 is the layout's own
        // root and is only tag-cleared below.
        Object[] os = androidx.databinding.ViewDataBinding.mapBindings(view, 9, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[4];
        AppCompatImageView appCompatImageView = (AppCompatImageView) os[7];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) os[1];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) os[3];
        TextView textView = (TextView) os[8];
        TextView textView2 = (TextView) os[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[5];
        this.root = constraintLayout;
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageFlag = appCompatImageView3;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textExtra = appCompatTextView;
        // This value does not survive: invalidateAll() at the end of the constructor sets the flags to exactly
        // 4.
        this.dirtyFlags = -1L;
        constraintLayout.setTag(null);
        appCompatImageView.setTag(null);
        appCompatImageView2.setTag(null);
        appCompatImageView3.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        View dividerView = (View) os[2];
        this.divider = dividerView;
        dividerView.setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        appCompatTextView.setTag(null);
        setRootTag(view);
        // Id 1 goes with the product image's listener and id 2 with the card root's, and these are
        // the two ids onItemClick branches on.
        this.callbackSecond = new ClickDispatcher(this, 1, 0);
        this.callbackFirst = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    /**
     * An id other than 1 or 2, or a null presenter, does nothing. Both branches treat the
     * presenter's item as a MyBroadcast and read the landing URL from its item, passing null when
     * that item is absent.
     */
    @Override
    public final void onItemClick(View view, int i2) {
        UrlExecutorFactory factory = UrlExecutorFactory.instance;
        String str;
        // Id 1 records the tracking's broadcast value and id 2 its item value; a null tracking
        // records null in either case.
        if (i2 != 1) {
            if (i2 == 2) {
                BroadcastViewHolder myBroadcastViewHolder = this.presenter;
                if (myBroadcastViewHolder != null) {
                    Tracking mVar = ((MyBroadcast) myBroadcastViewHolder.getItem()).tracking;
                    ClickTracker.trackClick(view, mVar != null ? mVar.getItem() : null, null, null, null, null, 60);
                    View view2 = myBroadcastViewHolder.itemView;
                    Context context = view2.getContext();
                    Item item = ((MyBroadcast) myBroadcastViewHolder.getItem()).item;
                    if (item != null) {
                        str = item.getLandingUrl();
                    } else {
                        str = null;
                    }
                    factory.resolveExecutorFromString(context, str, false, true).execute(view2.getContext());
                    return;
                }
            }
        } else {
            BroadcastViewHolder myBroadcastViewHolder = this.presenter;
            if (myBroadcastViewHolder != null) {
                Tracking mVar2 = ((MyBroadcast) myBroadcastViewHolder.getItem()).tracking;
                ClickTracker.trackClick(view, mVar2 != null ? mVar2.getBroadcast() : null, null, null, null, null, 60);
                View view2 = myBroadcastViewHolder.itemView;
                Context context = view2.getContext();
                Item item = ((MyBroadcast) myBroadcastViewHolder.getItem()).item;
                if (item != null) {
                    str = item.getLandingUrl();
                } else {
                    str = null;
                }
                factory.resolveExecutorFromString(context, str, false, true).execute(view2.getContext());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyAlarmItemUiState myAlarmItemUiState = this.itemModel;
        // Mask 5 joins the model bit 1 with the full-refresh bit 4, so both setItemModel and
        // invalidateAll rewrite the content views.
        long j2 = j & 5L;
        String companyLogoImgUrl;
        String productName;
        String startTime;
        String imgUrl;
        boolean isPlayIconVisible;
        String companyName;
        boolean isDimVisible;
        // A null model with the mask set clears every view: both images get a null URL, the flag
        // and overlay get false, and the three texts get null. Example: setItemModel(null) sets
        // the flags to 1 and takes this path.
        if (j2 != 0L && myAlarmItemUiState != null) {
            companyLogoImgUrl = myAlarmItemUiState.companyLogoImgUrl;
            productName = myAlarmItemUiState.productName;
            startTime = myAlarmItemUiState.startTime;
            imgUrl = myAlarmItemUiState.imgUrl;
            isPlayIconVisible = myAlarmItemUiState.isPlayIconVisible;
            companyName = myAlarmItemUiState.companyName;
            isDimVisible = myAlarmItemUiState.isDimVisible;
        } else {
            isPlayIconVisible = false;
            productName = null;
            companyLogoImgUrl = null;
            startTime = null;
            companyName = null;
            imgUrl = null;
            isDimVisible = false;
        }
        // Listeners are attached only on bit 4, so they are set once per full refresh and not on
        // each model change.
        if ((j & 4L) != 0L) {
            ViewUtilsKt.setClickListenerWithCallback(this.root, this.callbackFirst);
            ViewUtilsKt.setClickListenerWithCallback(this.imageSecond, this.callbackSecond);
        }
        if (j2 != 0L) {
            AppUiUtils.loadImageInto(this.imageFirst, companyLogoImgUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.loadImageInto(this.imageSecond, imgUrl, false, 0, null, false, false, null, false, false, 0);
            // isPlayIconVisible drives the flag image and isDimVisible drives the divider view.
            AppUiUtils.setVisibleOrGone(this.imageFlag, isPlayIconVisible);
            AppUiUtils.setVisibleOrGone(this.divider, isDimVisible);
            TextViewBindingAdapter.setText(this.textFirst, companyName);
            TextViewBindingAdapter.setText(this.textSecond, productName);
            TextViewBindingAdapter.setText(this.textExtra, startTime);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Bit 1 is ORed in, so repeated calls before a frame merge into one pass that reads the latest
     * model.
     */
    public final void setItemModel(MyAlarmItemUiState myAlarmItemUiState) {
        this.itemModel = myAlarmItemUiState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

}
