package app.thumbnail.compose;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;


import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import app.compose.support.ComposeUtils;
import app.im.util.ImUtils;
import app.itemcard.thumbnail.HookingMessage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import lineheight.LineHeightSpec;
import lineheight.LineTrim;


import app.shop.viewdata.ShippingInfo;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

/**
 * payload and state change type with variant. Variant 0 takes a CharSequence and a String font, 1
 * takes androidx.compose.ui.Modifier.Companion and a HookingMessage, 2 takes ShippingInfo and a DisplayText body, and any other takes
 * PaddingValues and c_2 content.
 */
public final class ShippingRowContent implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final float size;
    public final Object payload;
    public final Object state;

    public ShippingRowContent(CharSequence text, String font, float size, int changed) {
        this.variant = 0;
        this.payload = text;
        this.state = font;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImReadinessChecker.TitleOverlay((CharSequence) this.payload, (String) this.state, this.size, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391);
                ComposeUtils.ImageBadge((androidx.compose.ui.Modifier.Companion) this.payload, this.size, (HookingMessage) this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The row is emitted only when T allows it. Otherwise W() skips it.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    float spacing = 2;
                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(companion, this.size, spacing, 0.0f, 0.0f, 12), 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // The 64-bit key is folded into an int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKey));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // payload must be ShippingInfo and state a DisplayText here, or the casts
                    // throw ClassCastException.
                    ShippingInfo info = (ShippingInfo) this.payload;
                    String iconUrl = info.iconUrl;
                    // A 16-size icon is drawn only when iconUrl is present. Absent and present use
                    // adjacent group keys, and each branch closes its own group.
                    if (iconUrl == null) {
                        composerImpl.startReplaceGroup(377075340);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(377075341);
                        ComposerCalls.asyncImage(iconUrl, null, SizeJvm.size(companion, 16), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 1573296);
                        composerImpl.endReplaceGroup();
                    }
                    DisplayText titleText = info.title;
                    // The title and its separator dot appear only together. A null title leaves
                    // just the body text.
                    if (titleText == null) {
                        composerImpl.startReplaceGroup(377493716);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(377493717);
                        androidx.compose.ui.text.AnnotatedString titleString = TextSpanUtils.toAnnotatedString(titleText, false, null, false, false, 0, composer, 0, 31);
                        long fontSize = ImUtils.intToPackedLong(12);
                        TextJvm.text(titleString, null, v_2.g, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, new W_2(0L, 0L, null, null, 0L, 0L, 0, ImUtils.intToPackedLong(16), null, new LineHeightSpec(0, LineTrim.standard, 0), 0, 15597567), composer, 24960, 0, 262122);
                        // Small dot separating the title from the following text.
                        androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.size(PaddingJvm.padding(companion, spacing, 0.0f, 2), spacing), v_2.c, ShapeJvm.CIRCLE), composer, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The body text is always drawn, even when there is no icon and no title.
                    androidx.compose.ui.text.AnnotatedString bodyString = TextSpanUtils.toAnnotatedString((DisplayText) this.state, false, null, false, false, 0, composer, 0, 31);
                    long fontSize = ImUtils.intToPackedLong(12);
                    TextJvm.text(bodyString, null, v_2.g, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, new W_2(0L, 0L, null, null, 0L, 0L, 0, ImUtils.intToPackedLong(16), null, new LineHeightSpec(0, LineTrim.standard, 0), 0, 15597567), composer, 24960, 24960, 241642);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    // The box height comes from size, and its padding comes from payload, which
                    // must be a PaddingValues.
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(SizeJvm.defaultMinSize(androidx.compose.ui.Modifier.Companion, 0.0f, this.size, 1), (PaddingValues) this.payload);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compoundKey));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    ((androidx.compose.runtime.internal.ComposableLambda) this.state).invoke(composer, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller must pair variant with payload and state of the types invoke
     * expects, or invoke fails on a cast.
     */
    public ShippingRowContent(float size, Object payload, Object state, int variant) {
        this.variant = variant;
        this.size = size;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Always variant 1; the changed argument is not kept.
     */
    public ShippingRowContent(androidx.compose.ui.Modifier.Companion modifier, float size, HookingMessage hookingMessage, int changed) {
        this.variant = 1;
        this.payload = modifier;
        this.size = size;
        this.state = hookingMessage;
    }
}
