/*
 * Reacts to focus changes of a core text field. When the reported focus differs from the state's
 * stored flag, it records the new value, opens or closes text input, scrolls the cursor into view
 * on gaining focus, and clears the selection state on losing it. Repeated events with an unchanged
 * focus do nothing.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class H_2 implements Function1 {
    public final f0_2 a;
    public final boolean b;
    public final androidx.compose.ui.text.input.x_2 c;
    public final androidx.compose.ui.text.input.TextFieldValue d;
    public final androidx.compose.ui.text.input.j_2 e;
    public final androidx.compose.ui.text.input.q_2 f;
    public final androidx.compose.foundation.text.selection.v0_2 g;
    public final kotlinx.coroutines.CoroutineScope h;
    public final androidx.compose.foundation.relocation.a_2 i;

    public H_2(f0_2 textFieldState, boolean enabled, androidx.compose.ui.text.input.x_2 platformTextInputService, androidx.compose.ui.text.input.TextFieldValue textInputSession, androidx.compose.ui.text.input.j_2 keyboardOptions, androidx.compose.ui.text.input.q_2 textFieldKeyInput, androidx.compose.foundation.text.selection.v0_2 textFieldSelectionState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.relocation.a_2 bringIntoViewRequester) {
        this.a = textFieldState;
        this.b = enabled;
        this.c = platformTextInputService;
        this.d = textInputSession;
        this.e = keyboardOptions;
        this.f = textFieldKeyInput;
        this.g = textFieldSelectionState;
        this.h = coroutineScope;
        this.i = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object focusArg) {
        androidx.compose.ui.focus.z_2 focusState = (androidx.compose.ui.focus.z_2) focusArg;
        f0_2 textFieldState = this.a;
        // Acting only on a change keeps duplicate focus callbacks from starting a second input
        // session or relaunching the scroll.
        if (textFieldState.b() != focusState.isFocused()) {
            textFieldState.f.setValue(Boolean.valueOf(focusState.isFocused()));
            // b() is called again after the write to f; input starts only when focused and
            // enabled, and every other case goes to A_2.r.
            if (textFieldState.b() && this.b) {
                A_2.E(this.c, textFieldState, this.d, this.e, this.f);
            } else {
                A_2.r(textFieldState);
            }
            if (focusState.isFocused()) {
                J0_2 layoutResult = textFieldState.d();
                // The coroutine needs the layout result, so nothing is launched before one exists.
                if (layoutResult != null) {
                    kotlinx.coroutines.BuildersKt.launch(this.h, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoreTextFieldKt$CoreTextField$focusModifier$1$1$1$1(this.i, this.d, textFieldState, layoutResult, this.f, null));
                }
            }
            if (!focusState.isFocused()) {
                // Losing focus passes null to the selection state's m.
                this.g.m(null);
            }
        }
        return Unit.INSTANCE;
    }
}
