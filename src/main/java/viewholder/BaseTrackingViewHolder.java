/*
 * Base for list holders built on a ViewBinding. It keeps the binding under two fields, a
 * UtsHandler built on itself, and a main-dispatcher coroutine scope. bindData passes each item to
 * onBind along with the binding; onBind does nothing until a subclass overrides it. stopAnimation
 * runs the parent's cleanup and then cancels the scope. trackUts logs and sends area tracking for
 * a view and its DeliveryLocation.
 */
package viewholder;

import android.view.View;

import app.auth.AuthCallback;
import app.delivery.DeliveryLocation;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.AreaClickAction;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import log.LogDispatcher;

import tracking.AreaBuilder;

import uts.UtsHandler;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseTrackingViewHolder<VB extends ViewBinding> extends GroupedViewHolder {
    public final VB host;
    /** The same binding as host, under the field name the Java holders read it by (CombinationBannerBViewHolder and its listeners). */
    public final VB binding;
    public final UtsHandler utsHandler;
    public final CoroutineScope scope;

    public BaseTrackingViewHolder(VB binding) {
        super(binding.getRoot());
        host = binding;
        this.binding = binding;
        // Each holder gets its own MainScope, and the final field is never replaced. Once
        // stopAnimation cancels it, coroutines later launched in it are cancelled at once, even if
        // the holder is bound again.
        scope = CoroutineScopeKt.MainScope();
        utsHandler = new UtsHandler(this, 6);
    }

    @Override
    public void bindData(DiffableItem data) {
        onBind(host, data);
    }

    @Override
    public void stopAnimation() {
        super.stopAnimation();
        CoroutineScopeKt.cancel(scope, null);
    }

    public void onBind(VB data, DiffableItem item) {}

    /** The holder's view binding (the host its subclasses bind). */
    public final VB getBinding() {
        return host;
    }

    /**
     * Runs task with the binding as its only argument.
     */
    public final void invokeWithHost(Function1 task) {
        task.invoke(host);
    }

    /** Tracks UTS for a view and its associated delivery location. */
    public final void trackUts(Function0 s) {
        // The supplier must return a Pair of a View and a DeliveryLocation. Any other result
        // throws ClassCastException here or on the next two lines. A null location means nothing
        // is logged or sent.
        final Pair<View, DeliveryLocation> data = (Pair<View, DeliveryLocation>) s.invoke();
        View view = data.component1();
        DeliveryLocation item = data.component2();
        if (item != null) {
            LogDispatcher.instance.logDebug("[ShopTracker] track UtsInfo(" + item.getAreaCode() + ", " + item.getOrigin() + ")");
            AreaBuilder builder = new AreaBuilder(view);
            String areaCode = item.getAreaCode();
            // The area code is attached only when non-empty, so null or "" sends without it; the
            // origin is attached in every case before send().
            if (areaCode != null && areaCode.length() > 0) {
                builder.areaCode = new AreaClickAction(areaCode, 13);
            }
            builder.origin = new AuthCallback(item, 4);
            builder.send();
        }
    }
}
