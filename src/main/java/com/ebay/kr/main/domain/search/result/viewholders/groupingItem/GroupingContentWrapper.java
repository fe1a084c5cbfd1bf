/*
 * Composable wrapper that renders GroupingItemViews.GroupingItemContent with a fixed card state,
 * content slot and click callback. The three-argument constructor makes kind 0, which honours
 * Compose's skip check. The four-argument constructor makes kind 1, which always calls through
 * with forced changed flags and ignores its own flags argument.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class GroupingContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public GroupingContentWrapper(GroupingItemItemCardViewData state, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function1 onClick) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
    }

    /**
     * Restart path: num is only null-checked. updateChangedFlags(1) sets the force bit, so the
     * content recomposes even when its inputs look unchanged.
     */
    private final Object invoke$1(Composer composer, Integer num) {
        num.getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        GroupingItemViews.GroupingItemContent(this.state, this.content, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return invoke$0((Composer) p0, (Integer) p1);
            default:
                return invoke$1((Composer) p0, (Integer) p1);
        }
    }

    private final Object invoke$0(Composer composer, Integer num) {
        int intValue = num;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two flag bits equal 2 when no parameter changed. For example, flags 2 skip the
        // group, while flags 3 run it because bit 0 forces execution.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            GroupingItemViews.GroupingItemContent(this.state, this.content, this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * flags is not stored; this constructor differs from the other one only by setting kind 1.
     */
    public GroupingContentWrapper(GroupingItemItemCardViewData state, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function1 onClick, int flags) {
        this.kind = 1;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
    }

    public final kotlin.jvm.functions.Function3 content;
    public final kotlin.jvm.functions.Function1 onClick;
    public final GroupingItemItemCardViewData state;
}
