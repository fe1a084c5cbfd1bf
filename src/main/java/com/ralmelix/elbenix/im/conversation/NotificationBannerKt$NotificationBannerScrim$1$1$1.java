package com.ralmelix.elbenix.im.conversation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The notice scrim's pointer block, under the compiled lambda's name ScrimTapHandler builds:
 * collapses the notice on a press and consumes every pointer change (collapseOnPress in
 * NotificationBannerScrimCollapse.kt). The last argument is the lambda's continuation slot, which
 * the handler passes as null.
 */
public final class NotificationBannerKt$NotificationBannerScrim$1$1$1 implements Function2<Object, Object, Object> {
    public final Function0 onScrimTap;

    public NotificationBannerKt$NotificationBannerScrim$1$1$1(Function0 onScrimTap, Continuation completion) {
        this.onScrimTap = onScrimTap;
    }

    /** (AwaitPointerEventScope, continuation), as awaitPointerEventScope calls its block. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Object block = NotificationBannerScrimCollapseKt.collapseOnPressBlock(onScrimTap);
        return ((Function2<Object, Object, Object>) block).invoke(scope, continuation);
    }
}
