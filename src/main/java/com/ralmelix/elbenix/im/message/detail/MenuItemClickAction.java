/*
 * Provides a click callback for one message menu entry. It first clears the dismiss state to null,
 * then sends an action carrying the stored text to onClick. Case 0 sends ResendMessage and every
 * other index sends DeleteMessage.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class MenuItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 onClick;
    public final String text;
    public final androidx.compose.runtime.MutableState dismissState;

    public MenuItemClickAction(kotlin.jvm.functions.Function1 onClick, String text, androidx.compose.runtime.MutableState dismissState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.text = text;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    // The state is cleared before the action is sent, so onClick already sees it
                    // as null.
                    this.dismissState.setValue(null);
                    ResendMessage action = new ResendMessage(this.text);
                    this.onClick.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
            // Every index other than 0, negative values included, produces a delete.
            default:
                {
                    this.dismissState.setValue(null);
                    DeleteMessage action = new DeleteMessage(this.text);
                    this.onClick.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
