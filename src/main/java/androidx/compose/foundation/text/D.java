/*
 * Renders one of three composable bodies chosen by the kind in a: a selection toolbar with handles
 * for the manager in c, a full-width line showing the string in c whose color depends on b, or a
 * toggle for the delivery data in c. invoke receives the composer and the changed mask, casts c to
 * the type its branch needs, and returns Unit.INSTANCE from every branch.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt3;

import home.servicedelivery.HomeServiceDeliveryData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;

public final class D implements Function2 {
    /**
     * Branch selector for invoke: 0 and 1 pick their own cases, and any other value falls through
     * to the toggle branch.
     */
    public final int a;
    public final Object c;
    public final boolean b;

    /**
     * Always builds the text-line kind, so c holds the String that case 1 casts.
     */
    public D(boolean enabled, String text) {
        this.a = 1;
        this.b = enabled;
        this.c = text;
    }

    /**
     * The third argument is not stored; kind must match the runtime type of content, or invoke
     * fails with ClassCastException.
     */
    public D(Object content, boolean enabled, int unused, int kind) {
        this.a = kind;
        this.c = content;
        this.b = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean shouldRender;
        switch (this.a) {
            case 0:
                Composer selectionComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                app.internals.LibraryStatics.call("androidx.compose.foundation.text.CoreTextFieldKt", "SelectionToolbarAndHandles", (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.c, this.b, selectionComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer textComposer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Rendering is requested unless the low two bits of the changed mask are exactly
                // 2; if shouldExecute declines, the group is skipped and no text is emitted.
                if ((intValue & 3) != 2) {
                    shouldRender = true;
                } else {
                    shouldRender = false;
                }
                if (!((ComposerImpl) textComposer).shouldExecute(shouldRender, intValue & 1)) {
                    ((ComposerImpl) textComposer).skipToGroupEnd();
                } else {
                    // The fixed base color goes through fadeWhenDisabled together with b, so the
                    // line's color follows the enabled flag.
                    long color = MessageBubbleKt3.fadeWhenDisabled(androidx.compose.ui.graphics.ColorKt.Color(4282859975L), this.b);
                    TextJvm.text((String) this.c, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 16, 13), 1.0f), color, CardBubbleDefaults.fontSize, null, null, null, 0L, null, TextJvm.textAlign(3), CardBubbleDefaults.lineHeight, 0, false, 0, 0, null, null, textComposer, 24624, 48, 259048);
                }
                return Unit.INSTANCE;
            default:
                Composer deliveryComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                androidx.credentials.SafeParcelHelper.ToggleContent((HomeServiceDeliveryData) this.c, this.b, deliveryComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
