package auth.google;

import android.os.Bundle;

import androidx.credentials.l;

/**
 * Passes its type, int and bundle straight to the superclass.
 */
public final class GoogleCredential extends l {
    public GoogleCredential(String str, int i, Bundle bundle) {
        super(str, i, bundle);
    }
}
