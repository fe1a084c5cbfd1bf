package app.signin2;

import com.google.android.gms.auth.api.signin.internal.h_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SignInClientHolder {
    public final h_2 signInHelper;

    /**
     * No null check, so signInHelper may hold null.
     */
    public SignInClientHolder(h_2 signInHelper) {
        this.signInHelper = signInHelper;
    }

    /**
     * The push-agree banner of the last lupin popup loaded through this holder (a
     * LupinUiStateSealed.BottomSheetUiState.BannerPushAgreeUiState), null before one; the lupin
     * requests of SignInClientHolderLupin.kt keep it.
     */
    public final MutableStateFlow<Object> pushAgreeBanner = StateFlowKt.MutableStateFlow(null);

    /** Whether the push server last answered that event pushes are agreed to. */
    public final MutableStateFlow<Boolean> eventPushAgreed = StateFlowKt.MutableStateFlow(false);
}
