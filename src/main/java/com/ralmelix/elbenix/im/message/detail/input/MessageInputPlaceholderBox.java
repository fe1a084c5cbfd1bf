package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.ralmelix.elbenix.im.common.ImComposablesKt;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Decorates the text field with a full-width outer box. It shows the label while the hint is
 * empty, then an inner box holding the field content and a ClickableBox.
 */
public final class MessageInputPlaceholderBox implements kotlin.jvm.functions.Function3 {
    public final String $hint;
    public final String $label;
    public final TextStyle $textStyle;
    public final long $textColor;
    public final float $alpha;
    public final ScrollState $shape;

    public MessageInputPlaceholderBox(String hint, String label, TextStyle textStyle, long textColor, float alpha, ScrollState shape) {
        this.$hint = hint;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$textColor = textColor;
        this.$alpha = alpha;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When mask 6 carries nothing for content, bit 4 or bit 2 is set depending on h(content).
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changedInstance(content) ? 4 : 2;
        }
        // Mask 19 covers the content bits plus bits 1 and 16. The second argument is false only
        // when the masked value is exactly 18.
        if (!composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit value into an int by XOR of its high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // Whichever path runs, the setters below then apply the measure policy, locals, key
            // hash, reuse handler and modifier in that order.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, measurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composer, l);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, Integer.valueOf(i));
            kotlin.jvm.functions.Function1 reuseHandler = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(reuseHandler, composer);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, materialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // the placeholder text is shown only while the input is empty
            if (this.$hint.length() == 0) {
                composerImpl.startReplaceGroup(-674870387);
                // The label keeps textStyle, with only its color replaced by textColor.
                TextJvm.text(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleJvm.copy(this.$textStyle, this.$textColor, 0L, null, null, 0L, null, 0L, null, null, 0, 16777214), composer, 0, 0, 131070);
            } else {
                composerImpl.startReplaceGroup(-684713414);
            }
            composerImpl.endReplaceGroup();
            // $alpha goes into J0_2.f as its second value. Only the end side is padded, by
            // MessageInputFieldKt.endPadding.
            Modifier paddingModifier = PaddingJvm.padding(SizeJvm.heightIn(companion, 0.0f, this.$alpha, 1), 0.0f, 0.0f, MessageInputFieldKt.endPadding, 0.0f, 11);
            ScrollState shape = this.$shape;
            Modifier scrollModifier = androidx.compose.foundation.i_2.t(paddingModifier, shape, true, true);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int i11 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap l5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, measurePolicy2);
            UpdaterJvm.set(setLocals, composer, l5);
            // This is the same sequence as the outer box, with the key hash and reuse handler
            // applied in one call.
            androidx.fragment.app.a_2.v(i11, composer, setKeyHash, composer, reuseHandler);
            UpdaterJvm.set(setModifier, composer, materialized2);
            // Only the content bits (mask 14) of the flags are passed on to the content.
            content.invoke(composer, Integer.valueOf(intValue & 14));
            // The two p(true) calls match the two g0() calls above. ClickableBox comes after the
            // inner box and before the outer one closes.
            composerImpl.endNode();
            // ClickableBox uses the same shape as the inner box around the content.
            ImComposablesKt.ClickableBox(shape, boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.0f, 0.0f, 0L, composer, 0);
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
