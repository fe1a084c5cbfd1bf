package ui.chip;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.text.W_2;

import kotlin.Unit;

import util.ViewUtils;

public final class ChipTextLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.c_2 content;
    public final W_2 text;
    public final long color;
    public final float width;
    public final w0_2 padding;

    /**
     * This constructor gives kind 0, which checks whether the group can be skipped before drawing.
     */
    public ChipTextLambda(androidx.compose.runtime.internal.c_2 content, W_2 text, long color, float width, w0_2 padding) {
        this.kind = 0;
        this.content = content;
        this.text = text;
        this.color = color;
        this.width = width;
        this.padding = padding;
    }

    /**
     * variant is never read. Choosing this overload is what sets kind 1.
     */
    public ChipTextLambda(androidx.compose.runtime.internal.c_2 content, W_2 text, long color, float width, w0_2 padding,
            int variant) {
        this.kind = 1;
        this.content = content;
        this.text = text;
        this.color = color;
        this.width = width;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // the content is only emitted when the composer does not skip this group
                boolean shouldExecute = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With changed = 2, (2 & 3) is 2, so the flag is false. With changed = 3, the flag
                // is true. When T returns false, W runs and chipContent is not called.
                if (composerImpl.T(changed & 1, shouldExecute)) {
                    ViewUtils.chipContent(this.content, this.text, this.color, this.width, this.padding, composer, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 ignores the incoming int and always passes g_2.Z(1), so chipContent is
                // never skipped here.
                int updatedChanged = g_2.Z(1);
                ViewUtils.chipContent(this.content, this.text, this.color, this.width, this.padding, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
