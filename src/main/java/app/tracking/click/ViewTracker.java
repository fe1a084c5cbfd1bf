package app.tracking.click;

import app.dispatch.AreaClickAction;

import tracking.AreaBuilder;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.itemcard.CodecInfo;
import view.holder.MapBuilder2;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.HashMap;

import com.ebay.kr.montelena.TitleBuilder;

public final class ViewTracker {
    /** The view whose area {@link #send()} reports; null for the trackers made without one. */
    private final View areaView;

    /** The area code {@link #send()} reports (the group item page's top button sets it). */
    public TitleBuilder paramsProvider;

    public ViewTracker() {
        this.areaView = null;
    }

    /** A tracker of one view's area, reported by {@link #send()} as tracking.AreaBuilder does. */
    public ViewTracker(View view) {
        this.areaView = view;
    }

    /** Reports a click on the view's area now; nothing goes out without an area code. */
    public final void send() {
        AreaBuilder areaBuilder = new AreaBuilder(areaView);
        areaBuilder.areaCode = paramsProvider;
        areaBuilder.send();
    }

    /** The area code {@link #bind()} reports each click with (the tab bar's UTS area code). */
    public TitleBuilder areaAction;

    /** The origin {@link #bind()} sends with the area code; none when null. */
    public com.ebay.kr.montelena.ObjectBuilder itemAction;

    /** Runs on each click of the view before the click is reported. */
    public View.OnClickListener clickAction;

    /**
     * Attaches the view's click listener as tracking.AreaBuilder#build does: each click runs
     * {@link #clickAction}, then reports the click with {@link #areaAction} and {@link #itemAction}.
     */
    public final void bind() {
        AreaBuilder areaBuilder = new AreaBuilder(areaView);
        areaBuilder.areaCode = areaAction;
        areaBuilder.origin = itemAction;
        areaBuilder.clickListener = clickAction;
        areaBuilder.build();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public static void trackView$default(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        Function1 oneArgFunction;
        if ((mask & 1) != 0) {
            view = null;
        }
        if ((mask & 2) != 0) {
            data = null;
        }
        if ((mask & 4) != 0) {
            oneArgFunction = builder -> kotlin.Unit.INSTANCE;
        } else {
            oneArgFunction = block;
        }
        viewTracker.trackView(view, data, oneArgFunction);
    }

    /** {@link #trackView$default} under the name the click handlers call it by. */
    public static void sendClickDefault(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the home content page's UTS click effect (ContentFragmentEventCollector) calls it by. */
    public static void trackDefault(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the banner section's click handlers call it by. */
    public static void sendClick(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the search dialog's lambdas and the item page's click handlers (app/vip) call it by. */
    public static void trackView(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the item page's thumbnail buttons (app/vip TrackedClickListener) call it by. */
    public static void trackViewDefault(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the detail sections call it by. */
    public static void trackViewWithDefaults(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** trackView's default-argument form under the names the compiled callers use (track, trackClick). */
    public static void track$default(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    public static void trackClick$default(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** {@link #trackView$default} under the name the item page's click actions (DetailDispatchAction, DetailShareClickListener) call it by. */
    public static void trackClick(ViewTracker viewTracker, View view, UTSTrackingDataV2 data, Function1 block, int mask) {
        trackView$default(viewTracker, view, data, block, mask);
    }

    /** Sends the click tracking of a view with the default block (the name Kotlin callers use). */
    public final void sendClick(View view, UTSTrackingDataV2 data) {
        trackView$default(this, view, data, null, 4);
    }

    /** Sends the click tracking of a view with the default block (the other name Kotlin callers use). */
    public final void trackClick(View view, UTSTrackingDataV2 data) {
        trackView$default(this, view, data, null, 4);
    }

    /** {@link #trackView(View, UTSTrackingDataV2, Function1)} with the default block (Kotlin callers leave it out). */
    public final void trackView(View view, UTSTrackingDataV2 data) {
        trackView$default(this, view, data, null, 4);
    }

    /**
     * The block runs before anything is read, so it may replace view, payload or extras. Nothing
     * is built when the area code is null or empty.
     */
    public final void trackView(View view, UTSTrackingDataV2 data, Function1 block) {
        ViewTrackingBuilder builder = new ViewTrackingBuilder(data);
        builder.view = view;
        block.invoke(builder);
        // Blocks that name the area code and parameters eventId and params (the search keyword
        // rows) set them in place of code and extras.
        if (builder.eventId != null) {
            builder.code = builder.eventId;
        }
        if (builder.params != null) {
            builder.extras = new HashMap(builder.params);
        }
        UTSTrackingDataV2 trackingData = builder.getTrackingData();
        String areaCode = trackingData.getAreaCode();
        if (!(areaCode == null || areaCode.length() == 0)) {
            View targetView = builder.view;
            AreaBuilder areaBuilder = new AreaBuilder(targetView);
            areaBuilder.areaCode = new CodecInfo(areaCode, 12);
            // Payload is cast to String; any other payload type throws ClassCastException.
            String str = (String) builder.payload;
            // An empty payload adds no cipher, just like null.
            if (!(str == null || str.length() == 0)) {
                areaBuilder.pageId = new AreaClickAction(str, 6);
            }
            // Origin and extra are attached even when empty; only null skips them.
            String origin = trackingData.getOrigin();
            if (origin != null) {
                areaBuilder.origin = new AreaClickAction(origin, 10);
            }
            String extra = trackingData.getExtra();
            if (extra != null) {
                areaBuilder.extra = new AreaClickAction(extra, 9);
            }
            HashMap hashMap = builder.extras;
            if (hashMap != null) {
                areaBuilder.params = new MapBuilder2(5, hashMap);
            }
            areaBuilder.build();
        }
    }
}
