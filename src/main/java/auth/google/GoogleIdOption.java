package auth.google;

import androidx.credentials.GetCustomCredentialOption;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.collections.EmptySet;

/**
 * Credential option for a Google ID token request, with auto-select always on.
 */
public final class GoogleIdOption extends GetCustomCredentialOption {
    public final boolean autoSelectEnabled;
    public final String nonce;
    public final String serverClientId;

    public GoogleIdOption(String serverClientId, String nonce) {
        // Each argument slot gets its own freshly built bundle.
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", ImUtilsKt.createGoogleIdRequestBundle(serverClientId, nonce), ImUtilsKt.createGoogleIdRequestBundle(serverClientId, nonce), true, true, EmptySet.INSTANCE, 500);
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
