package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.b1_2;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Row content with up to three texts: an optional title row holding the footer, then the body,
 * then the subtitle. Each text is skipped when its b has length zero.
 */
public final class ProductTextComposable implements Function3 {
        public final boolean showTitle;
        public final androidx.compose.ui.text.AnnotatedString body;
        public final androidx.compose.ui.text.AnnotatedString subtitle;
        public final androidx.compose.ui.text.AnnotatedString footer;

        public ProductTextComposable(boolean showTitle, androidx.compose.ui.text.AnnotatedString body,
                androidx.compose.ui.text.AnnotatedString subtitle, androidx.compose.ui.text.AnnotatedString footer) {
            this.showTitle = showTitle;
            this.body = body;
            this.subtitle = subtitle;
            this.footer = footer;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            androidx.compose.foundation.layout.W_2 scope = (androidx.compose.foundation.layout.W_2) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int intValue = (Integer) changedArg;
            // When the mask-6 bits are clear, they are filled from composer.changed(scope): 4 if that
            // returns true, otherwise 2.
            if ((intValue & 6) == 0) {
                intValue |= ((androidx.compose.runtime.ComposerImpl) composer).f(scope) ? 4 : 2;
            }
            // Running is optional only when the masked bits equal 18. For example, 18 gives 18
            // (may skip) and 20 gives 16 (must run). T decides this together with forceFlag.
            boolean shouldRun = (intValue & 0x13) != 18;
            int forceFlag = intValue & 1;
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.compose.ui.Alignment.Vertical k = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                if (this.showTitle) {
                    composerImpl.startReplaceGroup(-541022660);
                    androidx.compose.ui.layout.p_2 alignmentLine = androidx.compose.ui.layout.b_2.a;
                    androidx.compose.ui.Modifier rowModifier = scope.b(PaddingJvm.padding(new b1_2(alignmentLine), 0.0F, 0.0F, 2, 0.0F, 11), k);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), k, composer, 48);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit T into an int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 3.
                    int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, creating it when inserting
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyValue = compositeKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    composerImpl.startReplaceGroup(-84701100);
                    androidx.compose.ui.text.AnnotatedString footer = this.footer;
                    if (footer.b.length() != 0) {
                        androidx.compose.ui.Modifier footerModifier = SizeJvm.wrapContentHeight(SizeJvm.defaultMinSize(new b1_2(alignmentLine), 0.0F, 14, 1), k, 2);
                        // The E0_2(16) instance is made only when Q() returns the empty marker a.
                        // It is then stored with n0 and reused on later passes.
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new E0_2(16);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TextJvm.text(footer, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(footerModifier, (Function1) remembered), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
                    }
                    androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                } else {
                    composerImpl.startReplaceGroup(-554278260);
                    composerImpl.endReplaceGroup();
                }
                // Paired with the p(false) after the body text. Keep the body block between them;
                // the subtitle lies outside this pair.
                composerImpl.startReplaceGroup(2060786460);
                androidx.compose.ui.text.AnnotatedString body = this.body;
                if (body.b.length() != 0) {
                    androidx.compose.ui.Modifier bodyModifier = SizeJvm.wrapContentHeight(SizeJvm.defaultMinSize(scope.c(PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 4, 0.0F, 11)), 0.0F, 14, 1), k, 2);
                    // Same remember rule as the footer: create only on the empty marker.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new E0_2(16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    TextJvm.text(body, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(bodyModifier, (Function1) remembered), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284);
                }
                composerImpl.endReplaceGroup();
                androidx.compose.ui.text.AnnotatedString subtitle = this.subtitle;
                if (subtitle.b.length() != 0) {
                    // Only the subtitle passes a style and a non-zero second flag argument to
                    // e2_2.c.
                    androidx.compose.ui.text.TextStyle subtitleStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, 0L,
                            0L, 0, 0L, null, null, 0, 16773119);
                    androidx.compose.ui.layout.p_2 alignmentLine = androidx.compose.ui.layout.b_2.a;
                    androidx.compose.ui.Modifier subtitleModifier = SizeJvm.wrapContentHeight(SizeJvm.defaultMinSize(new b1_2(alignmentLine), 0.0F, 14, 1), k, 2);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new E0_2(16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    TextJvm.text(subtitle, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(subtitleModifier, (Function1) remembered), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 100663296,
                            262140);
                }
            } else {
                // Reached when T reports that this pass may be skipped.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
