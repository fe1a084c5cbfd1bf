/*
 * Replays a BuyerInputPanel call when Compose restarts its scope. It holds every argument of the
 * original call along with that call's changed and default masks, and invoke hands them back to
 * BuyerInputPanelKt.BuyerInputPanel with the composer it receives.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda that recomposes the buyer input panel.
 */
public final class BuyerInputPanelContent implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onCameraClick;
    public final Function0 onGalleryClick;
    public final Function0 onSendClick;
    public final ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;
    public final ImagePickerError pickerError;
    public final Function0 onErrorDismiss;
    public final BuyerBottomPanelState panelState;
    public final Function1 onPanelStateChange;
    public final boolean enabled;
    /**
     * Two changed masks are kept because the twelve parameters, at three bits each plus bit 0,
     * need more than the bits of a single int.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int defaultBits;

    public BuyerInputPanelContent(String text, Function1 onTextChange, Function0 onCameraClick, Function0 onGalleryClick, Function0 onSendClick, ComposableLambda content, androidx.compose.ui.Modifier modifier, ImagePickerError pickerError, Function0 onErrorDismiss, BuyerBottomPanelState panelState, Function1 onPanelStateChange, boolean enabled, int changedBits, int changedBits1, int defaultBits) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.onCameraClick = onCameraClick;
        this.onGalleryClick = onGalleryClick;
        this.onSendClick = onSendClick;
        this.content = content;
        this.modifier = modifier;
        this.pickerError = pickerError;
        this.onErrorDismiss = onErrorDismiss;
        this.panelState = panelState;
        this.onPanelStateChange = onPanelStateChange;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // updateChangedFlags prepares the stored mask for reuse, and OR-ing 1 sets bit 0, the bit
        // the composables hand to shouldExecute; changedBits1 is passed on without it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        String str = this.text;
        Function1 onTextChange = this.onTextChange;
        Function0 onCameraClick = this.onCameraClick;
        Function0 onGalleryClick = this.onGalleryClick;
        Function0 onSendClick = this.onSendClick;
        ComposableLambda content = this.content;
        androidx.compose.ui.Modifier modifier = this.modifier;
        ImagePickerError pickerError = this.pickerError;
        Function0 onErrorDismiss = this.onErrorDismiss;
        boolean enabled = this.enabled;
        int defaultBits = this.defaultBits;
        // defaultBits is passed through unchanged, and the panel state and its change callback are
        // read directly from the fields.
        BuyerInputPanelKt.BuyerInputPanel(str, onTextChange, onCameraClick, onGalleryClick, onSendClick, content, modifier, pickerError, onErrorDismiss, this.panelState, this.onPanelStateChange, enabled, composer, changed, changed1, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
