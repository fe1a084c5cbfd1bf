package androidx.window.area;

import android.content.Context;

import mtopsdk.mtop.intf.Mtop;

/**
 * The project's merged static helpers under a shrunk library name (not Jetpack WindowManager's);
 * docs/library-names.tsv names the others. r hands a login's session (sid and user id) to the INNER
 * MTOP instance of the application, so its requests carry that session (the IM suite's setUTApp).
 */
public final class f_2 {
    private f_2() {
    }

    public static void r(Context application, String sid, String userId) {
        Mtop.instance("INNER", application).registerSessionInfo(sid, userId);
    }
}
