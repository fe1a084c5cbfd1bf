/*
 * Restart lambda that recomposes one of two functions with forced flags. Variant 0 is
 * ChatListSkeleton, with the stored object used as its Modifier. Any other variant is
 * NoticeDetails, with the stored object used as a NotificationItem.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DeferredComposable implements kotlin.jvm.functions.Function2 {
    public final Object content;
    public final int variant;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer s = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0:
                // The stored object has to match the variant; a wrong type fails the cast with
                // ClassCastException.
                ChatListSkeletons.ChatListSkeleton((androidx.compose.ui.Modifier) this.content, s, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                NoticeDetailsKt.NoticeDetails((NotificationItem) this.content, s, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third argument picks the variant; the second is not stored.
     */
    public DeferredComposable(Object obj, int index2, int index) {
        super();
        this.variant = index;
        this.content = obj;
    }
}
