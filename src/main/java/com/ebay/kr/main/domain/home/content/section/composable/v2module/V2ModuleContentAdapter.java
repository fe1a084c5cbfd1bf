/*
 * Two-argument callback: indexes 0 and 1 wrap an ActionSlot and a UTSTrackingDataV2 into
 * OnTabBottomAction or OnModuleAction for the captured Function1, and any other index treats the
 * captured value as a String and hands it with the composer to AdapterStateCollector.collectState.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.action.ActionSlot;
import app.home.OnTabBottomAction;
import app.home.OnModuleAction;

import androidx.compose.runtime.Composer;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 액션과 트래킹 데이터를 모듈 이벤트로 변환해 콜백에 전달하거나, 문자열로 컴포저블을 호출하는 람다 클래스.
 */
public final class V2ModuleContentAdapter implements Function2 {
    public final int index;
    public final Object captured;

    public V2ModuleContentAdapter(Function1 onEvent, int index) {
        this.index = index;
        this.captured = onEvent;
    }

    /**
     * Stores 2 whatever index is given, so an instance built with a String always takes the
     * default branch of invoke.
     */
    public V2ModuleContentAdapter(String text, int index) {
        this.index = 2;
        this.captured = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Unit instance = Unit.INSTANCE;
                ((Function1) this.captured).invoke(new OnTabBottomAction((ActionSlot) p1, (UTSTrackingDataV2) p2));
                return instance;
            case 1:
                Unit instance2 = Unit.INSTANCE;
                ((Function1) this.captured).invoke(new OnModuleAction((ActionSlot) p1, (UTSTrackingDataV2) p2));
                return instance2;
            default:
                // p2 is only cast to Integer, so a non-Integer throws ClassCastException; the
                // flags passed on always come from updateChangedFlags(1), not from p2.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AdapterStateCollector.collectState((String) this.captured, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
