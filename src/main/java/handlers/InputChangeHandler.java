package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat input field's change callback (kind 8, BottomPanelContent): hands the typed text to the
 * screen's text callback. The three snackbar flag states travel with it; this kind reads none.
 */
public final class InputChangeHandler implements Function1 {
    public final Function1 onTextChange;
    public final androidx.compose.runtime.MutableState firstFlag;
    public final androidx.compose.runtime.MutableState secondFlag;
    public final androidx.compose.runtime.MutableState thirdFlag;
    public final int kind;

    public InputChangeHandler(Function1 onTextChange, androidx.compose.runtime.MutableState firstFlag,
            androidx.compose.runtime.MutableState secondFlag, androidx.compose.runtime.MutableState thirdFlag, int kind) {
        this.onTextChange = onTextChange;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        onTextChange.invoke((String) text);
        return Unit.INSTANCE;
    }
}
