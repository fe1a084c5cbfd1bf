/*
 * Builds a screen-wide popup whose body is inflated through data binding from a PopoverViewData,
 * can host a caller's content view, and shows it below an anchor. The constructor binds and
 * measures the content, then leaves it at alpha 0. Each show override sets alpha back to 1.
 * showDropDownWithOffset calls the superclass directly and leaves visibility to a DispatchRunnable
 * posted on the anchor, which first checks whether the popup runs past the screen bottom.
 * Non-modal popups get a TouchDispatchListener that treats touches outside the content as handled.
 */
package view.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.broadcast.ViewFactoryTask;
import app.player.ui.ViewClickDispatcher;
import app.ui.binding2.PopoverBindingBase;
import app.ui.binding2.PopoverBindingImpl;
import app.viewdata.PopoverViewData;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

public final class AnchoredPopup extends PopupWindow {
    /**
     * Read by the posted placement check to get the screen height.
     */
    public final Context context;
    /**
     * The content view passed in, not the view the popup is shown under; may be null.
     */
    public final View anchor;

    public AnchoredPopup(Context context, PopoverViewData viewData, View anchor, kotlin.jvm.functions.Function0 closeAction, int num) {
        super(context);
        // Bit 0x20 of the mask means no close action was passed.
        if ((num & 32) != 0) {
            closeAction = null;
        }

        this.context = context;
        this.anchor = anchor;
        setClippingEnabled(false);
        setAnimationStyle(0);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final PopoverBindingBase binding = (PopoverBindingBase) DataBindingUtil.inflate(inflater, 2131558536, null, false);
        final PopoverBindingImpl bindingImpl = (PopoverBindingImpl) binding;
        bindingImpl.viewModel = viewData;
        // The view model field is set directly, so the dirty bit is raised under the binding's own
        // lock and a property change and rebind are requested; executePendingBindings below
        // applies this before the content is measured.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();

        if (anchor != null) {
            // The passed view becomes the popup's content, and it, its container and the body all
            // get MATCH_PARENT (-1) width so they fill the screen-wide popup.
            binding.contentLayout.addView(anchor);
            binding.contentLayout.getLayoutParams().width = -1;
            binding.bodyLayout.getLayoutParams().width = -1;
            final ViewGroup.LayoutParams anchorLayoutParams = anchor.getLayoutParams();
            if(anchorLayoutParams != null) {
                anchorLayoutParams.width = -1;
            }
        }

        binding.closeButton.setOnClickListener(new ViewClickDispatcher(closeAction, 7, this));
        binding.executePendingBindings();
        final View contentView = binding.getRoot();
        // A spec of 0 is UNSPECIFIED, so the content is measured at its natural size after
        // binding.
        contentView.measure(0, 0);
        setWidth(ImUtilsKt.getScreenWidth(context));
        setHeight(-2);
        // Stays invisible until a show method or the posted placement check sets alpha to 1.
        contentView.setAlpha(0.0f);
        setContentView(contentView);
        if (viewData.isTouchModal()) {
            setFocusable(true);
            setOutsideTouchable(false);
        } else {
            // Non-modal: the window itself is not touchable but is outside-touchable, and the
            // interceptor reports touches beyond the content's bounds as handled.
            setFocusable(true);
            setTouchable(false);
            setOutsideTouchable(true);
            setTouchInterceptor(new TouchDispatchListener(this, 0));
        }
        setBackgroundDrawable(null);
    }

    /**
     * A popup over the design system's popover data (its type and title), with no close action,
     * as the settings screen builds its one-click payment guide.
     */
    public AnchoredPopup(Context context, com.ralmelix.gds.component.model.PopoverViewData viewData, View anchor, ViewFactoryTask closeAction) {
        // Converts the design-system data to the app's PopoverViewData from its type and title;
        // mask 0 keeps the close action as passed.
        this(context, new PopoverViewData(viewData.getType(), viewData.getTitle()), anchor, closeAction, 0);
    }

    /**
     * A popup over the app's popover data with its own content view and no close action, as the
     * item page's section popovers build it (their info button's click).
     */
    public AnchoredPopup(Context context, PopoverViewData viewData, View anchor, ViewFactoryTask closeAction) {
        this(context, viewData, anchor, closeAction, 0);
    }

    /** Shows the popup below [anchorView], offsetDp dp lower (showDropDownWithOffset). */
    public final void show(View anchorView, int offsetDp) {
        showDropDownWithOffset(anchorView, offsetDp);
    }

    public final void showDropDownWithOffset(View anchorView, int offsetDp) {
        final Context context = anchorView.getContext();
        final Activity activity = ImUtilsKt.findAppCompatActivity(context);
        // Returns without showing when the hosting activity is finishing, so no window is added to
        // an activity that is going away.
        if (activity.isFinishing()) {
            return;
        }
        // Calls the superclass directly, skipping this class's override, so the content stays at
        // alpha 0. The dp offset becomes pixels with the system density, truncated: for example, 8
        // dp at density 2.625 gives 21 px.
        super.showAsDropDown(anchorView, 0, (int) (offsetDp * Resources.getSystem().getDisplayMetrics().density), 0);
        if (this.getContentView() != null) {
            // Posted so the check runs after layout, when the anchor's window position and the
            // content height are known; the runnable makes the content visible and may move the
            // popup.
            anchorView.post(new DispatchRunnable(anchorView, this, offsetDp, 0));
        }
    }

    @Override
    public final void showAsDropDown(View param) {
        // Every public show path makes the content visible first, since the constructor leaves it
        // at alpha 0.
        this.getContentView().setAlpha(1.0f);
        super.showAsDropDown(param);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        this.getContentView().setAlpha(1.0f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        this.getContentView().setAlpha(1.0f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        this.getContentView().setAlpha(1.0f);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
