package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.model2.DealLiveCViewData;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of DealLiveCItemViewHolder.renderContent (kind 15, the only one built): a
 * recomposition of its scope renders the deal-live C section again from the same data and the
 * caller's change bits.
 */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final DealLiveCItemViewHolder holder;
    public final DealLiveCViewData data;
    public final int changed;
    public final int kind;

    public RecomposeLambda(DealLiveCItemViewHolder holder, DealLiveCViewData data, int changed, int kind) {
        this.holder = holder;
        this.data = data;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        holder.renderContent(data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
