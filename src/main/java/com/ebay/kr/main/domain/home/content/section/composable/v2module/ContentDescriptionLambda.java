/*
 * Semantics block that sets a fixed text as the content description of the node it is applied to.
 * invoke casts its argument to SemanticsPropertyReceiver, writes description through
 * setContentDescription and returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentDescriptionLambda implements Function1 {
    public final int mode;
    public final String description;

    public ContentDescriptionLambda(String description, int mode) {
        this.mode = mode;
        this.description = description;
    }

    @Override
    public final Object invoke(Object receiver) {
        int currentMode = this.mode;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        // Both branches make the same call, so mode has no effect; a mode other than 0 behaves
        // exactly like 0.
        switch (currentMode) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsReceiver, this.description);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsReceiver, this.description);
                return Unit.INSTANCE;
        }
    }
}
