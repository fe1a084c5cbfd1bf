/*
 * Creates the shared signInApi once at class load, labelled "Auth.GOOGLE_SIGN_IN_API" and built
 * from a SignInClientBuilder and a ClientKey.
 */
package app.signin;

import com.google.android.gms.cloudmessaging.k_2;

public abstract class SignInConstants {
    public static final k_2 signInApi;

    static {
        app.common.ClientKey clientSettings = new app.common.ClientKey(20);
        SignInClientBuilder callbacks = new SignInClientBuilder(1);
        signInApi = new k_2("Auth.GOOGLE_SIGN_IN_API", callbacks, clientSettings);
    }
}
