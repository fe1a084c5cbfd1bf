/*
 * Packs the arguments of one of two composable calls into a single Function2 that Compose can
 * invoke with a Composer and a changed-flags int. The constructor used sets variant. Variant 0
 * re-invokes CouponActionBar with the captured campaign data and callbacks. Variant 1 lays out a
 * horizontal LazyRow inside a ConstraintLayout. It remembers both the constrain block and the row
 * content and rebuilds them only when their inputs change. The untyped fields are shared between
 * the variants and hold different types in each, so any cast in invoke must match the constructor
 * that filled the object.
 */
package app.banner.ui;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import app.banner.ui.ChipTabRowContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;

import com.ebay.kr.ralmelix.feature.vip.composable.ConstraintBiasAction;
import com.ebay.kr.main.domain.search.search.composable.NestedScrollableHostModifierKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.home.model2.ItemV2CampaignViewData;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds the ConstraintLayoutScope in variant 1 and the ItemV2CampaignViewData in variant 0.
     */
    public final Object body;
    public final kotlin.Function content;
    /**
     * Holds the layout reference used to build the constrain block in variant 1, and a Function0
     * in variant 0.
     */
    public final Object constraints;
    public final Object header;
    public final boolean flag;
    public final Object itemState;
    public final Object modifier;
    /**
     * Holds the CoroutineScope given to the row content in variant 1, and a Function1 in variant
     * 0.
     */
    public final Object scrollState;
    public final Object state;
    public final kotlin.jvm.functions.Function2 itemContent;

    /**
     * Variant 1 constructor. Here modifier is the reference the row is constrained as, constraints
     * is the reference passed to ConstraintBiasAction, and header is the immutable list of row
     * items.
     */
    public ComposableLambda(androidx.constraintlayout.compose.ConstraintLayoutScope body, androidx.constraintlayout.compose.ConstrainedLayoutReference modifier,
            androidx.constraintlayout.compose.ConstrainedLayoutReference constraints, LazyListState state, kotlinx.collections.immutable.ImmutableList header, boolean flag,
            kotlin.jvm.functions.Function2 itemContent, CoroutineScope scrollState, kotlin.jvm.functions.Function2 content, MutableIntState itemState) {
        this.variant = 1;
        this.body = body;
        this.modifier = modifier;
        this.constraints = constraints;
        this.state = state;
        this.header = header;
        this.flag = flag;
        this.itemContent = itemContent;
        this.scrollState = scrollState;
        this.content = content;
        this.itemState = itemState;
    }

    /**
     * Variant 0 constructor. The changed argument is not stored, because invoke always passes
     * updateChangedFlags(1) instead.
     */
    public ComposableLambda(ItemV2CampaignViewData body, androidx.compose.ui.Modifier.Companion modifier, boolean flag, kotlin.jvm.functions.Function0 constraints,
            kotlin.jvm.functions.Function0 state, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function1 scrollState,
            kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function1 itemState, kotlin.jvm.functions.Function2 itemContent, int changed) {
        this.variant = 0;
        this.body = body;
        this.modifier = modifier;
        this.flag = flag;
        this.constraints = constraints;
        this.state = state;
        this.header = header;
        this.scrollState = scrollState;
        this.content = content;
        this.itemState = itemState;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are read and ignored. Passing 1 through updateChangedFlags
                // makes CouponActionBar run as a forced recomposition with exactly the captured
                // arguments, in the same order the constructor took them.
                CouponSection.CouponActionBar((ItemV2CampaignViewData) this.body, (androidx.compose.ui.Modifier.Companion) this.modifier, this.flag,
                        (kotlin.jvm.functions.Function0) this.constraints, (kotlin.jvm.functions.Function0) this.state, (kotlin.jvm.functions.Function1) this.header,
                        (kotlin.jvm.functions.Function1) this.scrollState, (kotlin.jvm.functions.Function1) this.content,
                        (kotlin.jvm.functions.Function1) this.itemState, this.itemContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits read 2, the caller marked nothing as changed, so
                // shouldExecute may skip. The low bit is passed along so a forced pass still runs.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.constraintlayout.compose.ConstrainedLayoutReference reference = (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.constraints;
                    // The constrain block is rebuilt only when the reference differs from the last
                    // composition or the slot is still empty on first composition. Otherwise the
                    // remembered block is reused, and constrainAs sees the same lambda instance.
                    boolean changedReference = composerImpl.changed(reference);
                    Object constrainBlock = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changedReference || constrainBlock == empty) {
                        constrainBlock = new ConstraintBiasAction(reference, 1);
                        composerImpl.updateRememberedValue(constrainBlock);
                    }
                    // The row is constrained as the reference in the modifier field, using the
                    // block built from the other reference.
                    androidx.compose.ui.Modifier constrained = ((androidx.constraintlayout.compose.ConstraintLayoutScope) this.body).constrainAs(androidx.compose.ui.Modifier.Companion,
                            (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.modifier, (kotlin.jvm.functions.Function1) constrainBlock);
                    LazyListState listState = (LazyListState) this.state;
                    androidx.compose.ui.Modifier listModifier = NestedScrollableHostModifierKt.nestedScrollableHost(constrained, listState, composer2, 0);
                    // Items are spaced 4 apart, with 16 of padding at the start and end and none
                    // at top or bottom.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = ArrangementJvm.spacedBy(4);
                    float horizontal = 16;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(horizontal, 0.0F, horizontal, 0.0F, 10);
                    kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) this.header;
                    // The checks are combined with a non-short-circuit OR so every changed call
                    // runs, in the same order, on each composition. Skipping one would misalign
                    // the remembered slots that follow. items and scope are compared by identity,
                    // and the other inputs by equality.
                    boolean changedItems = composerImpl.changedInstance(items);
                    boolean flag = this.flag;
                    boolean changedFlag = changedItems | composerImpl.changed(flag);
                    kotlin.jvm.functions.Function2 itemContent = this.itemContent;
                    boolean changedItemContent = changedFlag | composerImpl.changed(itemContent);
                    CoroutineScope scope = (CoroutineScope) this.scrollState;
                    boolean changedScope = changedItemContent | composerImpl.changedInstance(scope);
                    kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                    boolean changedAny = changedScope | composerImpl.changed(content);
                    Object listContent = composerImpl.rememberedValue();
                    if (changedAny || listContent == empty) {
                        // New row content is built only when at least one of the five inputs
                        // changed or nothing was remembered yet. The MutableIntState is not part
                        // of the check, because the state object is read through, not compared.
                        ChipTabRowContent lambda = new ChipTabRowContent(items, flag, itemContent, scope, content, (MutableIntState) this.itemState);
                        composerImpl.updateRememberedValue(lambda);
                        listContent = lambda;
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(listModifier, listState, contentPadding, false, spacedBy, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer2, 24960, 488);
                } else {
                    // Leaves the previously emitted row in place when the group is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
