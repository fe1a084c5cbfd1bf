/*
 * Wraps a RichTextRenderModel so that BubbleComponents.renderTextAndImage can draw it from a
 * Composer and Integer call. The one-argument constructor selects type 1, which lets the composer
 * skip. The two-argument constructor selects type 0, which always renders. The second
 * constructor's int is never stored.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.chat.render.RichTextRenderModel;

public final class BubbleSlotContent implements Function2 {
    public final int type;
    public final RichTextRenderModel content;

    public BubbleSlotContent(RichTextRenderModel richTextRenderModel) {
        this.type = 1;
        this.content = richTextRenderModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int type = this.type;
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        switch (type) {
            case 0: {
                changed.intValue();
                // This branch ignores the incoming change value and always passes the result of
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BubbleComponents.renderTextAndImage(this.content, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                // Only low bits 0b10 give false. For example, changed 2 or 6 gives false, while 0,
                // 1, 3 or 7 give true.
                boolean shouldRender = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Render unless the composer allows skipping this group
                if (composerImpl.shouldExecute(shouldRender, skipFlag)) {
                    // Passes 0 as the change mask, whereas type 0 passes updateChangedFlags(1).
                    BubbleComponents.renderTextAndImage(this.content, composer, 0);
                } else {
                    // Keeps the composer's group position consistent when the render call is
                    // skipped.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int parameter only gives this constructor a distinct signature. Its value is dropped.
     */
    public BubbleSlotContent(RichTextRenderModel richTextRenderModel, int unusedMarker) {
        this.type = 0;
        this.content = richTextRenderModel;
    }
}
