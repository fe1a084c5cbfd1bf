package auth.google;

import androidx.credentials.o_2;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.collections.EmptySet;

/**
 * Credential option for a Google ID token request, with auto-select always on.
 */
public final class GoogleIdOption extends o_2 {
    public final boolean autoSelectEnabled;
    public final String nonce;
    public final String serverClientId;

    public GoogleIdOption(String serverClientId, String nonce) {
        // Each argument slot gets its own freshly built bundle.
        super(500, ImUtilsKt.createGoogleIdRequestBundle(serverClientId, nonce), ImUtilsKt.createGoogleIdRequestBundle(serverClientId, nonce), "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", EmptySet.INSTANCE, true, true);
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.autoSelectEnabled = true;
        // This check runs after super(), so the bundles are already built when an empty id is
        // rejected.
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
    }
}
