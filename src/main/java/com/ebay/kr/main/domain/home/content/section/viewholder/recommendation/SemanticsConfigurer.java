/*
 * Stateless semantics block that sets a role on its receiver through SemanticsJvm.setRole with the
 * value 3. A single shared instance serves all callers.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compose.jvm.SemanticsJvm;

public final class SemanticsConfigurer implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so one shared instance can serve every semantics call.
     */
    public static final SemanticsConfigurer instance = new SemanticsConfigurer();

    @Override
    public final Object invoke(Object $this$semantics) {
        SemanticsJvm.setRole((SemanticsPropertyReceiver) $this$semantics, 3);
        return kotlin.Unit.INSTANCE;
    }
}
