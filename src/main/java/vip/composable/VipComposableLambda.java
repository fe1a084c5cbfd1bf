package vip.composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.log.ListReleaser;

import androidx.compose.runtime.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.m_2;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;

import kotlin.Unit;

public final class VipComposableLambda implements Function2 {
    public final int switchIndex;
    public final Function0 content;
    public final m_2 modifier;

    public VipComposableLambda(Function0 content, m_2 modifier, int flags, int index) {
        this.switchIndex = index;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        // Index 0 renders through ListReleaser; every other index renders the detail composable
        // with the same content and modifier.
        switch (this.switchIndex) {
            case 0:
                j_2 composer = (j_2) obj;
                ((Number) obj2).intValue();
                i = g_2.Z(1);
                ListReleaser.render(this.content, this.modifier, composer, i);
                return Unit.INSTANCE;
            default:
                j_2 composer2 = (j_2) obj;
                ((Number) obj2).intValue();
                i = g_2.Z(1);
                VipDetailComposableKt.render(this.content, this.modifier, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
