package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The chat input's keyboard send action (kind 4, BottomPanelContent): sends through the screen's
 * send callback unless the text is blank, as the send button does. The two snackbar flag states
 * travel with it; this kind reads neither.
 */
public final class SendActionHandler implements Function0 {
    public final String text;
    public final Function0 onSend;
    public final androidx.compose.runtime.MutableState firstFlag;
    public final androidx.compose.runtime.MutableState secondFlag;
    public final int kind;

    public SendActionHandler(String text, Function0 onSend, androidx.compose.runtime.MutableState firstFlag,
            androidx.compose.runtime.MutableState secondFlag, int kind) {
        this.text = text;
        this.onSend = onSend;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.kind = kind;
    }

    /**
     * The send button's click (kind 5, BottomPanelContent): sends through the screen's send
     * callback. No text travels with it: the button is enabled only while the text is not blank.
     */
    public SendActionHandler(Function0 onSend, androidx.compose.runtime.MutableState firstFlag,
            androidx.compose.runtime.MutableState secondFlag) {
        this("", onSend, firstFlag, secondFlag, 5);
    }

    @Override
    public final Object invoke() {
        if (kind == 5 || !StringsKt.isBlank(text)) {
            onSend.invoke();
        }
        return Unit.INSTANCE;
    }
}
