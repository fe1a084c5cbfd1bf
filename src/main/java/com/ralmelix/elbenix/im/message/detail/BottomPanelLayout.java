/*
 * Composes the body for a given PaddingValues scope. It subtracts MessageInput.barHeight from the
 * value scope.a() returns, clamps the result at zero, and hands that height, the current layout
 * direction and every captured field to a PanelBody lambda wrapped by ThemeSpacers.provide. The
 * twelve fields are set once in the constructor and only read. invoke copies them into locals and
 * passes them on unchanged, so PanelBody gets exactly the controller, focus manager, states,
 * callbacks, message list and list state the caller supplied.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.LayoutDirection;
import com.ralmelix.elbenix.im.message.detail.input.MessageInput;
import dimens.DpValue;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.theme.ThemeSpacers;

import java.util.List;

public final class BottomPanelLayout implements Function3 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final androidx.compose.runtime.MutableState firstState;
    public final State state;
    public final Function1 onEvent;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final List messages;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final Function1 onAction;
    public final androidx.compose.runtime.State observedState;

    public BottomPanelLayout(androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.runtime.MutableState firstState,
            State state, Function1 onEvent, boolean enabled, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, List messages,
            androidx.compose.foundation.lazy.LazyListState listState, Function1 onAction, androidx.compose.runtime.State observedState) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.firstState = firstState;
        this.state = state;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.messages = messages;
        this.listState = listState;
        this.onAction = onAction;
        this.observedState = observedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // obj3 is the Compose changed bitmask for this call, and it is widened below before any
        // decision is made.
        int changed = (Integer) obj3;
        // When bits 1 and 2 are both clear, the caller gave no answer about scope, so the composer
        // is asked: 4 marks scope as changed and 2 marks it as the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when changed & 0x13 equals 18, that is, bits 1 and 4 are set
        // and bit 0 is clear. For example, changed 18 stays 18 through the check above and skips,
        // while changed 0 becomes 2 and runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, flags)) {
            // Read from the LocalLayoutDirection composition local and passed to PanelBody
            // together with scope.
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            // Space left above the input bar, never below zero.
            float available = scope.a() - MessageInput.barHeight;
            DpValue availableDp = new DpValue(available);
            DpValue zero = new DpValue(0);
            // Example: if scope.a() gives 40 and barHeight is 56, available is -16 and the zero
            // DpValue is kept. With 120 the result stays 64.
            DpValue clamped = availableDp.compareTo(zero) < 0 ? zero : availableDp;
            Function1 onAction = this.onAction;
            androidx.compose.runtime.State observedState = this.observedState;
            // Only the raw float leaves this method, so PanelBody receives a plain height and not
            // the DpValue.
            float height = clamped.value;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.keyboardController;
            androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
            androidx.compose.runtime.MutableState firstState = this.firstState;
            State state = this.state;
            Function1 onEvent = this.onEvent;
            boolean enabled = this.enabled;
            androidx.compose.runtime.MutableState secondState = this.secondState;
            androidx.compose.runtime.MutableState thirdState = this.thirdState;
            List messages = this.messages;
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            // The integer is the key for the remembered lambda. The PanelBody built here receives
            // the fields in the same order they were copied above.
            ThemeSpacers.provide(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1784446981, true,
                    new PanelBody(scope, layoutDirection, height, keyboardController, focusManager, firstState, state, onEvent, enabled, secondState, thirdState, messages, listState, onAction, observedState), composer, 54), composer, 6);
        } else {
            // Taken when the flags say nothing relevant changed, so no new PanelBody is built.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
