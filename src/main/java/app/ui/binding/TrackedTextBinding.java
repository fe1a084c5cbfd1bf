/*
 * Binds a title and a subtitle to two text views inside a clickable container, and turns a click
 * into a tracking event followed by navigation to the holder's button landing URL. setTitle and
 * setSubtitle store the value, mark bit 2 or 4, announce the property and request a rebind.
 * executeBindings takes and clears the bits under the lock and writes only the texts whose bit, or
 * bit 8 from invalidateAll, is set. The listener is attached only on bit 8, and onFieldChange
 * returns false because nothing is observed.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.alarm.settings.Button;
import app.alarm.settings.WhenNotLoggedIn;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.syrotro.corner.MessageViewHolder;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class TrackedTextBinding extends ViewDataBinding implements OnItemClickHandler {
    /** The binding's base flags, 0, as the other bindings hold them (MessageViewHolder reads it before inflating). */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }


    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Read at click time; while it is null, clicks do nothing.
     */
    public MessageViewHolder item;
    public final ClickDispatcher clickListener;
    public String subtitle;
    public String title;
    /**
     * Bit 2 is the title, bit 4 the subtitle and bit 8 invalidateAll, which also refreshes both
     * texts because 8 is in the masks 0xa and 0xc.
     */
    public long dirtyFlags;

    @Override
    public final void onItemClick(View view, int itemViewType) {
        MessageViewHolder holder = this.item;
        if (holder != null) {
            // The tracking event is sent before the URL is resolved, so it is already out if
            // resolving or navigation fails.
            ClickTracker.sendTracking(view, new UTSTrackingDataV2("200003102", null, null), null, null, null, null, 60);
            UrlExecutorFactory factory = UrlExecutorFactory.INSTANCE;
            View holderView = holder.itemView;
            Context context = holderView.getContext();
            // getItem() is cast to WhenNotLoggedIn, so the holder must carry that type. A missing
            // button gives a null landing URL, which is still passed to the resolver.
            Button button = ((WhenNotLoggedIn) holder.getItem()).getButton();
            String landingUrl = button != null ? button.getLandingUrl() : null;

            factory.resolveExecutorFromString(context, landingUrl, false, true).execute(holderView.getContext());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a setter running now may show its
        // value in this pass and again in the next one.
        String title = this.title;
        String subtitle = this.subtitle;
        // For example, after setTitle alone the bits are 2, so titleFlags is 2 and subtitleFlags
        // is 0, and only the title view is written.
        long titleFlags = 0xa & dirtyFlags;
        long subtitleFlags = 0xc & dirtyFlags;
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    public TrackedTextBinding(View root) {
        super(0, root, null);
        // Scans the root into 4 slots with no id table: slot 0 is the root ConstraintLayout, 1 the
        // title, 2 the container and 3 the subtitle.
        Object[] bindings = ViewDataBinding.mapBindings(root, 4, null, null);
        LinearLayout containerLayout = (LinearLayout) bindings[2];
        this.container = containerLayout;

        TextView titleText = (TextView) bindings[1];
        this.titleView = titleText;

        // All bits are set until invalidateAll() narrows them to 8.
        this.dirtyFlags = -1L;
        // Clears the layout tags, which were needed only to locate the views during the scan.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        TextView subtitleText = (TextView) bindings[3];
        this.subtitleView = subtitleText;
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        this.setRootTag(root);
        // Created before invalidateAll(), so the pass that attaches it on bit 8 finds it assigned.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }
}
