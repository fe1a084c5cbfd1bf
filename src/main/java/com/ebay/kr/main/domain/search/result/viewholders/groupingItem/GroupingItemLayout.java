/*
 * Three Compose lambdas share a float and one untyped state object, picked by kind. Kind 0 lays
 * out a card header row: an optional logo, optional title spans, a small dot and optional subtitle
 * spans, with state as the card data and the float as a padding value. Kind 1 is a drag handler
 * that moves a MutableFloatState offset, clamped between minus the float and zero. Kind 2 forwards
 * the float and a ComposableLambda to DimOverlay. The constructor fixes what state holds, so the
 * cast in each branch holds only when kind matches what the caller stored.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;

import com.ebay.kr.mage.ui.common.AnnotatedTextKt;
import com.ralmelix.elbenix.im.conversation.ConversationDimens;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt;
import com.ralmelix.elbenix.impl.push.RangeUtils;

import java.util.List;

import app.device.CommonUtils;
import util.AppUtils;
import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;
import app.compose.jvm.ComposerCalls;

public final class GroupingItemLayout implements kotlin.jvm.functions.Function2 {
    public final int kind;

    /**
     * The caller supplies kind, so obj has to be GroupingItemItemCardViewData for kind 0 and a
     * MutableFloatState for kind 1.
     */
    public GroupingItemLayout(float f, int kind, Object obj) {
        this.kind = kind;
        this.limitPosPx = f;
        this.state = obj;
    }

    /**
     * Consumes the pointer change so enclosing gesture handlers do not also act on it, then adds
     * the drag delta f to the offset and clamps it into [-limitPosPx, 0]. With limitPosPx 120 and
     * offset -100, a delta of -50 gives -150, clamped to -120; a delta of +150 gives 50, clamped
     * to 0.
     */
    private final Object invoke$1(androidx.compose.ui.input.pointer.PointerInputChange change, float f) {
        change.consume();
        float offset = ConversationDimens.offset;
        MutableFloatState offsetState = (MutableFloatState) this.state;
        offsetState.setFloatValue(RangeUtils.coerceIn(offsetState.getFloatValue() + f, -this.limitPosPx, 0.0f));
        return Unit.INSTANCE;
    }

    private final Object invoke$2(Composer composer, Integer num) {
        // num is only null-checked. The changed flags passed to DimOverlay come from
        // updateChangedFlags on a fixed value, not from num.
        num.getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439);
        MessageBubbleKt.DimOverlay(this.limitPosPx, (androidx.compose.runtime.internal.ComposableLambda) this.state, composer, changed);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke$0((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke$1((androidx.compose.ui.input.pointer.PointerInputChange) obj, ((Float) obj2).floatValue());
            default:
                return invoke$2((Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Expands a Row by hand: skip check, node creation or reuse, then measure policy, composition
     * locals, key hash and modifier. The children follow in replace groups, and endNode closes the
     * node.
     */
    private final Object invoke$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Full-width row with limitPosPx as its first padding value; children are packed from
            // the start and centred vertically.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(modifier, this.limitPosPx, 0.0F,
                    0.0F, 0.0F, 14), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high half onto its low
            // half.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created from the constructor factory; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Each optional child sits in its own replace group, so the slot table keeps the logo,
            // title and subtitle positions apart whether or not each is present.
            composerImpl.startReplaceGroup(1446328923);
            GroupingItemItemCardViewData cardData = (GroupingItemItemCardViewData) this.state;
            String logoUrl = cardData.logoUrl;
            // The logo is drawn only for a non-null, non-empty URL. It is sized by the card's
            // logoWidth and logoHeight and cropped to fit.
            if (logoUrl != null && logoUrl.length() != 0) {
                ComposerCalls.asyncImage(logoUrl, null, SizeJvm.size(modifier, cardData.logoWidth, cardData.logoHeight),
                        androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 1572912);
            }
            composerImpl.endReplaceGroup();
            List content2 = cardData.titleSpans;
            // A null title list still opens and closes an empty group under its own key, so the
            // two branches never share slots.
            if (content2 == null) {
                composerImpl.startReplaceGroup(1887087172);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1887087173);
                TextJvm.text(AnnotatedTextKt.rememberAnnotatedString(content2, null, false, false, composer, 15), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286);
                composerImpl.endReplaceGroup();
            }
            List content3 = cardData.subSpans;
            if (content3 == null) {
                composerImpl.startReplaceGroup(1887274908);
            } else {
                composerImpl.startReplaceGroup(1887274909);
                // The dot appears only when something comes before the subtitle: a logo URL with
                // text or a non-null title list. A subtitle with neither is shown alone.
                if (!AppUtils.hasText(cardData.logoUrl) && content2 == null) {
                    composerImpl.startReplaceGroup(-1240417608);
                } else {
                    composerImpl.startReplaceGroup(-1233088340);
                    // The dot is a circle box sized and padded with dividerSize and filled with a
                    // colour resolved from a resource.
                    float dividerSize = 2;
                    androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.size(PaddingJvm.padding(modifier,
                            dividerSize, 0.0F, 2), dividerSize), CommonUtils.resolveColor(composer, 2131099850), ShapeJvm.CIRCLE), composer, 0);
                }
                composerImpl.endReplaceGroup();
                TextJvm.text(AnnotatedTextKt.rememberAnnotatedString(content3, null, false, false, composer, 15), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, null, null, composer, 0, 24960, 503806);
            }
            // Closes the subtitle group opened in either branch above; endNode then closes the row
            // node begun by startReusableNode.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 constructor; flags is not stored.
     */
    public GroupingItemLayout(float limitPosPx, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.kind = 2;
        this.limitPosPx = limitPosPx;
        this.state = content;
    }

    public final float limitPosPx;
    public final Object state;
}
