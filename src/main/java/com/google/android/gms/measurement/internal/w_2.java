package com.google.android.gms.measurement.internal;

import actions.ActionParams;

import com.ebay.kr.mage.core.tracker.PDSTracker;

import kotlin.jvm.functions.Function1;

/**
 * A shrunk class of the project (a tracking request, under a library package), written out with
 * the kind its callers build: kind 13 sends an ATS click, the URL its parameters' text holds,
 * through the app's tracker (as app.ats.AtsSupport sends ATS clicks). The callers (the search
 * result's item click, a review click) fill the parameters with a builder block.
 */
public final class w_2 {
    public final int a;

    public w_2(int a) {
        this.a = a;
    }

    /**
     * Fills fresh parameters with build and sends the request. The second argument is the request's
     * context, which the callers leave to its default (mask 1) and which no kind reads.
     */
    public static void a(w_2 request, Object context, Function1 build, int mask) {
        ActionParams params = new ActionParams();
        build.invoke(params);
        switch (request.a) {
            case 13: {
                String url = params.text;
                // An empty URL sends nothing, as the callers skip empty click URLs.
                if (url != null && url.length() != 0) {
                    PDSTracker.getInstance().trackUrl(url);
                }
                return;
            }
            default:
                throw new IllegalStateException("w_2: unknown kind " + request.a);
        }
    }
}
