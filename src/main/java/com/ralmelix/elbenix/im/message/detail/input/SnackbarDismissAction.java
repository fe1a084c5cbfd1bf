/*
 * Runs when a buyer input snackbar is dismissed. The two image error types call the supplied
 * onAction, while the limit, personal-info and photo-privacy snackbars hide themselves by writing
 * false into their own MutableState flag, which recomposes anything that reads it. A null type
 * does nothing.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

/**
 * Dismiss action for buyer input panel snackbars, chosen by snackbar type.
 */
public final class SnackbarDismissAction implements Function0 {
    public final BuyerSnackbarType snackbarType;
    public final Function0 onAction;
    /**
     * Boolean visibility flags, one for each snackbar kind; a dismissal clears only the flag that
     * matches snackbarType.
     */
    public final MutableState limitVisible;
    public final MutableState personalInfoVisible;
    public final MutableState photoPrivacyVisible;

    public SnackbarDismissAction(BuyerSnackbarType snackbarType, Function0 onAction, MutableState limitVisible, MutableState personalInfoVisible, MutableState photoPrivacyVisible) {
        this.snackbarType = snackbarType;
        this.onAction = onAction;
        this.limitVisible = limitVisible;
        this.personalInfoVisible = personalInfoVisible;
        this.photoPrivacyVisible = photoPrivacyVisible;
    }

    @Override
    public final Object invoke() {
        BuyerSnackbarType type = this.snackbarType;
        // With no type there is no snackbar to act on, so invoke just returns Unit.
        if (type != null) {
            switch (type) {
                // Both image errors share the one onAction callback instead of a visibility flag.
                case IMAGE_UNSUPPORTED_FORMAT:
                case IMAGE_FILE_SIZE_EXCEEDED:
                    this.onAction.invoke();
                    break;
                case LIMIT:
                    MutableState mutableState = this.limitVisible;
                    Boolean falseValue = Boolean.FALSE;
                    mutableState.setValue(falseValue);
                    break;
                case PERSONAL_INFO:
                    MutableState mutableState2 = this.personalInfoVisible;
                    Boolean falseValue2 = Boolean.FALSE;
                    mutableState2.setValue(falseValue2);
                    break;
                case PHOTO_PRIVACY:
                    MutableState mutableState3 = this.photoPrivacyVisible;
                    Boolean falseValue3 = Boolean.FALSE;
                    mutableState3.setValue(falseValue3);
                    break;
                // Any constant other than these five throws NoWhenBranchMatchedException rather
                // than being ignored.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
