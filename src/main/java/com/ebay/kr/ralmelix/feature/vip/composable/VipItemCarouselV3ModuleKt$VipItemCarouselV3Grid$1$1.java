package com.ebay.kr.ralmelix.feature.vip.composable;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect of VipCarouselV3Module.VipItemCarouselV3Grid, keyed on the items and the
 * visibility: the fixed grid composes every item at once, so while the carousel is visible each item
 * is reported to the impression callback (the lazy grid reports its items as they show instead).
 */
final class VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final boolean isVisible;
    public final List items;
    public final Function1 onImpression;

    public VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1(boolean isVisible, List items, Function1 onImpression,
            Continuation<? super VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1> completion) {
        super(2, (Continuation) completion);
        this.isVisible = isVisible;
        this.items = items;
        this.onImpression = onImpression;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1(this.isVisible, this.items, this.onImpression,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1) (Continuation) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (this.isVisible) {
            for (Object item : this.items) {
                this.onImpression.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
