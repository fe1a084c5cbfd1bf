/*
 * A composable lambda that captures ten dialog arguments and renders DialogContent with them.
 * Unlike the restart lambdas in this package, it reads the incoming changed int itself and may
 * skip. When it skips, skipToGroupEnd keeps the previous output.
 */
package com.ralmelix.elbenix.im.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TitledTextLambda implements Function2 {

    public final String title;
    public final String subtitle;
    /**
     * Each click callback is stored beside its text: onTitleClick with title, onLabelClick with
     * label, onDescriptionClick with description.
     */
    public final Function0 onTitleClick;
    public final String hint;

    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long color;

    public final String label;
    public final Function0 onLabelClick;
    public final String description;
    public final Function0 onDescriptionClick;

    public TitledTextLambda(String str, String str2, Function0 supplier1, String str3,
            androidx.compose.ui.text.font.FontWeight weight, long j, String str4, Function0 supplier2, String str5,
            Function0 supplier) {
        title = str;
        subtitle = str2;
        onTitleClick = supplier1;
        hint = str3;
        fontWeight = weight;
        color = j;
        label = str4;
        onLabelClick = supplier2;
        description = str5;
        onDescriptionClick = supplier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) i;
        // The body runs unless the low two bits of changed are exactly 2; bit 0 forces it.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
        if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
            GdsDialogKt.DialogContent(title, subtitle, onTitleClick, hint, fontWeight, color, label, onLabelClick, description, onDescriptionClick, null, composer2, 0, 2048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
