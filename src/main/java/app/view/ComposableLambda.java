/*
 * One Function2 class that replays one of three composables, chosen by classId, with the arguments
 * it was built with. invoke takes the Composer as its first argument and ignores the second.
 * classId 0 calls CaptionText.renderCaption, 1 calls renderDetailSection, and any other value
 * calls renderBubble. Each branch passes updateChangedFlags(1) as the changed flags.
 */
package app.view;

import app.entity.DetailSectionModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponentsKt;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final int classId;
    public final Object subject;
    public final boolean flag1;
    public final boolean flag2;
    public final Object extra;

    /**
     * Used for classId 1 or other values. extra must be a Function0, and subject must be a
     * DetailSectionModel for 1 or a String otherwise, or invoke throws ClassCastException.
     */
    public ComposableLambda(Object subject, boolean flag1, boolean flag2, Function0 extra, int changed, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        switch (id) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean first = this.flag1;
                boolean second = this.flag2;
                CaptionText.renderCaption((String) this.subject, (DisplayText) this.extra, first, second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean second = this.flag2;
                VipDetailComposableKt.renderDetailSection((DetailSectionModel) this.subject, this.flag1, second, (Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean second = this.flag2;
                // Example: classId 2 reaches this branch. renderBubble takes its arguments in a
                // different order, with the changed flags first and subject after the composer.
                BubbleComponentsKt.renderBubble(changed, (Function0) this.extra, composer, (String) this.subject, this.flag1, second);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by CaptionText. It fixes classId 0, so subject must be the text colour string and extra
     * the DisplayText.
     */
    public ComposableLambda(String subject, DisplayText extra, boolean flag1, boolean flag2, int changed) {
        this.classId = 0;
        this.subject = subject;
        this.extra = extra;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
