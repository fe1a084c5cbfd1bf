/*
 * Adapts a Boolean signal into a call on an ActionInvoker; every kind, including 0 and 1, ends in
 * the same target.invoke(), so kind does not change the effect.
 */
package com.ebay.kr.main.domain.search.result.viewmodel;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshCallback implements Function1 {

    public final int kind;
    public final ActionInvoker target;
        public RefreshCallback(ActionInvoker target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final Object invoke(Object value) {
            int kind = this.kind;
            ((Boolean) value).getClass();
            switch (kind) {
                case 0:
                case 1:  target.invoke(); break;
                default: target.invoke(); break;
            }
            return Unit.INSTANCE;
        }
}
