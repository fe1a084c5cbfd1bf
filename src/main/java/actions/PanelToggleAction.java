package actions;

import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat input's plus button (kind 1, BottomPanelContent): with the attachment panel open it
 * closes it; otherwise it hides the keyboard, clears the focus and opens the panel, each through
 * the panel state callback. The two snackbar flag states travel with it; this kind reads neither.
 */
public final class PanelToggleAction implements Function0 {
    public final BuyerBottomPanelState state;
    public final Function1 onPanelStateChange;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final androidx.compose.runtime.MutableState firstFlag;
    public final androidx.compose.runtime.MutableState secondFlag;
    public final int kind;

    public PanelToggleAction(BuyerBottomPanelState state, Function1 onPanelStateChange,
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusManager,
            androidx.compose.runtime.MutableState firstFlag, androidx.compose.runtime.MutableState secondFlag, int kind) {
        this.state = state;
        this.onPanelStateChange = onPanelStateChange;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (state == BuyerBottomPanelState.EXTEND) {
            onPanelStateChange.invoke(BuyerBottomPanelState.NONE);
            return Unit.INSTANCE;
        }
        if (keyboardController != null) {
            keyboardController.hide();
        }
        focusManager.clearFocus(false);
        onPanelStateChange.invoke(BuyerBottomPanelState.EXTEND);
        return Unit.INSTANCE;
    }
}
