/*
 * Bundles several unrelated deferred jobs into one Runnable, so each can be posted to a handler or
 * view and run later. The kind number picks the job, and property holds the object it acts on,
 * which is cast per branch. Value is the job's single integer input. The typed constructors fix
 * the kind and prepare the property, while the three-argument constructor trusts the caller to
 * pair kind and property. Most branches make a single UI call. The default branch instead makes a
 * blocking HTTP GET and records counters in preferences, so it must not run on the main thread.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.View;

import bindings.ImageTextBinding;

import checks.Checks;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.taobao.orange.OConstant;

import holders.CallbackHolder;

import initialization.InitListener;

import network.Connection;

import orange.monitor.OrangeLog;
import orange.monitor.OrangeUtils;

import receivers.IntReceiver;

import java.util.ArrayList;
import java.util.List;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object property;

    /**
     * Kind 0 keeps only the binding; the text view's width is computed later from measured sizes.
     */
    public DeferredRunnable(ImageDisplayTextView target, ImageTextBinding binding, int value) {
        kind = 0;
        this.property = binding;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object property = this.property;
        switch (this.kind) {
            case 0:
                {
                    ImageTextBinding binding = (ImageTextBinding) property;
                    // Runs after layout, when measured widths exist: for a root of 300px, an image
                    // of 40px and a value of 8, the text may grow to 252px.
                    binding.textView.setMaxWidth(
                            binding.rootLayout.getMeasuredWidth() - binding.imageView.getMeasuredWidth() - value);
                    return;
                }
            case 1:
                {
                    // The holder's callback is read at run time, not at construction, so a
                    // callback cleared in between is skipped.
                    IntReceiver receiver = (IntReceiver) ((CallbackHolder) property).callback;
                    if (receiver != null) {
                        receiver.accept(value);
                    }
                    return;
                }
            case 2:
                {
                    // This is the private copy made by the list constructor, so changes to the
                    // caller's list after posting do not affect who is notified.
                    ArrayList observers = (ArrayList) property;
                    int size = observers.size();
                    // State 1 reports success, any other state failure.
                    if (value != 1) {
                        for (int i = 0; i < size; i++) {
                            ((InitListener) observers.get(i)).onFailed();
                        }
                    } else {
                        for (int i = 0; i < size; i++) {
                            ((InitListener) observers.get(i)).onInitialized();
                        }
                    }
                    return;
                }
            case 3:
                ((androidx.recyclerview.widget.RecyclerView) property).smoothScrollToPosition(value);
                return;
            case 4:
                {
                    // getChildAt indexes the currently attached children, not adapter positions,
                    // and returns null when value is out of range.
                    View childView = ((TouchAwareRecyclerView) property).getChildAt(value);
                    if (childView != null) {
                        // The 300 ms delay lets the child settle before accessibility focus moves
                        // to it.
                        com.ebay.kr.mage.common.extension.ViewExtKt.sendAccessibilityEventDelay(childView, 300L);
                    }
                    return;
                }
            case 5:
                ((com.google.android.gms.common.api.internal.zabk) property).onConnectionSuspended(value);
                return;
            case 6:
                // Scrolls the calendar's inner list, fetched through the member named
                // recyclerView, to position value.
                app.internals.LibraryMembers.<androidx.recyclerview.widget.RecyclerView>get((MaterialCalendar) property, "recyclerView").smoothScrollToPosition(value);
                return;
            default:
                {
                    OrangeLog.logError("OrangeConfigImpl", "trigger index update");
                    Connection connection = null;
                    try {
                        connection = (Connection) com.taobao.orange.p_2.f.newInstance();
                        StringBuilder builder = new StringBuilder("http://");
                        // The host is chosen by indexing the host array with the current
                        // environment mode, so that mode must be a valid index into the array.
                        String url = anet.channel.b_2.a(
                                OConstant.SUB_PROCESS_INDEX_QUERY_HOSTS[com.taobao.orange.p_2.I.getEnvMode()],
                                "/gw/mtop.taobao.aserver.concurrent.count/2.0", builder);
                        if (TextUtils.isEmpty(url)) {
                            OrangeLog.logError("OrangeConfigImpl", "triggerIndexUpdate", "get request url failed");
                            // This return still runs the finally block, which disconnects the
                            // connection that was already created.
                            return;
                        }
                        connection.openConnection(url);
                        connection.setMethod("GET");
                        connection.connect();
                        int httpResponseCode = connection.getResponseCode();
                        OrangeLog.logError("OrangeConfigImpl", "triggerIndexUpdate", "send success", httpResponseCode);
                        // Only a 200 response counts: the sent count becomes value plus one (for
                        // example 2 becomes 3), and the send time is stored in whole seconds.
                        if (200 == httpResponseCode) {
                            OrangeUtils.putPreference(com.taobao.orange.p_2.g, "keyQuerySentCount", value + 1);
                            OrangeUtils.putPreference(com.taobao.orange.p_2.g, "keyQuerySentLastTimeSeconds",
                                    System.currentTimeMillis() / 1000L);
                        }
                    } catch (Throwable throwable) {
                        OrangeLog.logError("OrangeConfigImpl", "triggerIndexUpdate", "send failed",
                                throwable.getMessage());
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Unchecked constructor; property must have the type that the chosen kind casts it to in run.
     */
    public DeferredRunnable(Object property, int value, int kind) {
        this.kind = kind;
        this.property = property;
        this.value = value;
    }

    public DeferredRunnable(int value, androidx.recyclerview.widget.RecyclerView recyclerView) {
        kind = 3;
        this.value = value;
        this.property = recyclerView;
    }

    /**
     * Kind 2: rejects a null list and copies it, so notification uses a snapshot of the listeners
     * at construction time.
     */
    public DeferredRunnable(List target, int value, Throwable e) {
        kind = 2;
        Checks.checkNotNull(target, "initCallbacks cannot be null");
        property = new ArrayList<>(target);
        this.value = value;
    }
}
