package com.ebay.kr.montelena;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dispatch.EmptyTracker;
import tracking.Tracker;
import viewtracking.ViewModelLazy;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TrackingHelper {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /** The trackers made so far, by name (the same map as {@link #cache}). */
    public static final ConcurrentHashMap trackers = cache;

    /**
     * The client's own values sent with every click and page event (TrackingData's "client_value");
     * the app adds its entries here, and each event carries this one shared map.
     */
    public static final ConcurrentHashMap<String, Object> clientValue = new ConcurrentHashMap<>();

    /**
     * Any exception while building the view tracker yields an EmptyTracker with the same name, so
     * a tracker is always returned.
     */
    public static final Tracker createTracker(View view, String str) {
        try {
            ViewModelLazy viewTracker = new ViewModelLazy(view);
            viewTracker.trackingName = str;
            return viewTracker;
        } catch (Exception unused) {
            return new EmptyTracker(str, 2);
        }
    }

    public static final Tracker createFragmentTracker(Fragment fragment) {
        String name = fragment.getClass().getName();
        View view = fragment.getView();
        // A fragment with no view yet gets an EmptyTracker named after its class, and no tag is
        // set.
        if (view == null) {
            return new EmptyTracker(name, 2);
        }
        // Tags the view with the fragment's class name for tracking.
        view.setTag(2131364655, name);
        Tracker createTracker = createTracker(view, name);
        // Page parameters are added only after the tracker exists, and only for PageParamsProvider
        // fragments.
        if (fragment instanceof PageParamsProvider) {
            createTracker.addParams(((PageParamsProvider) fragment).getPageParams());
        }
        return createTracker;
    }
}
