package app.signin2;

import com.google.android.gms.auth.api.signin.internal.h_2;

public final class SignInClientHolder {
    public final h_2 signInHelper;

    /**
     * No null check, so signInHelper may hold null.
     */
    public SignInClientHolder(h_2 signInHelper) {
        this.signInHelper = signInHelper;
    }
}
