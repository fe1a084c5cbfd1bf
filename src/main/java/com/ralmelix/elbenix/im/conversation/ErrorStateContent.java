/*
 * Provides two composable bodies chosen by kind, both given the same onRetry event callback. Kind
 * 0 is the content of the animated error bar and sends ErrorRetry through an EventDispatchAction
 * of kind 4. Any other kind is a lazy-list item that fills the viewport with a face image, two
 * lines of text and an outlined button that sends Refresh through kind 6. Each action object is
 * remembered against onRetry, so it is rebuilt only when the callback instance changes or nothing
 * is cached yet.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ButtonJvm;

public final class ErrorStateContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the error bar content; any other value selects the full-page error item.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onRetry;

    public ErrorStateContent(kotlin.jvm.functions.Function1 onRetry, int kind) {
        this.kind = kind;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.jvm.functions.Function1 onRetry = this.onRetry;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.kind) {
            case 0: {
                // Arguments are (AnimatedVisibilityScope, Composer, Int); neither the scope nor
                // the flags are read, and this branch makes no skip check.
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                boolean changed = composerImpl.changed(onRetry);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == empty) {
                    cached = new EventDispatchAction(onRetry, 4);
                    composerImpl.updateRememberedValue(cached);
                }
                // The remembered retry action and a full-width, padded modifier go to
                // ImComposablesKt.Separator together with the value 48.
                com.ralmelix.elbenix.im.common.ImComposablesKt.Separator(48, (kotlin.jvm.functions.Function0) cached, composer,
                        PaddingJvm.padding(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), 16, 0.0f, 2));
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                // If the caller left the item scope's status unknown, the composer records it as
                // changed (4) or unchanged (2). The body skips only when the scope is unchanged
                // and skipping is allowed.
                if ((flags & 6) == 0) {
                    if (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope)) {
                        flags |= 4;
                    } else {
                        flags |= 2;
                    }
                }
                boolean shouldCompose = (flags & 19) != 18;
                int i = flags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    // fillParentMaxSize makes the item as large as the list's viewport, so the
                    // centered column places the error content in the middle of the screen even
                    // when the list has no other items.
                    androidx.compose.ui.Modifier itemModifier = itemScope.fillParentMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                            androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the single column node that the endNode below closes; everything
                    // emitted between the two calls becomes its content.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Content stacks top to bottom: a face of size 112, a gap of 24, a semibold
                    // headline of size 16, a gap of 8, a smaller second line of size 14, a gap of
                    // 16, then the retry button.
                    com.ralmelix.elbenix.im.common.ImComposablesKt.showConfusedFace(SizeJvm.size(modifier, 112), composer, 6);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 24), composer, 0);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                    TextJvm.text("일시적인 오류로 연결할 수 없습니다.", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), app.im.util.ImUtils.intToPackedLong(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composer, 0);
                    TextJvm.text("잠시 후 다시 시도해주세요.", null, androidx.compose.ui.graphics.ColorKt.Color(4284572001L), app.im.util.ImUtils.intToPackedLong(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 16), composer, 0);
                    // The button has a width-1 border, corner radius 22 and a transparent
                    // container; its label comes from BuyerConversationListKt.emptyStateLambda.
                    androidx.compose.foundation.BorderStroke border = BackgroundJvm.borderStroke(1, androidx.compose.ui.graphics.ColorKt.Color(4292927712L));
                    androidx.compose.foundation.shape.RoundedCornerShape shape = app.compose.jvm.ShapeJvm.roundedCornerShape(22);
                    PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                    androidx.compose.material3.ButtonColors buttonColors = ButtonJvm.outlinedButtonColors(app.compose.jvm.ColorJvm.TRANSPARENT, 0L, 0L, 0L, composer, 0, 14);
                    boolean changed = composerImpl.changed(onRetry);
                    Object cached = composerImpl.rememberedValue();
                    // Kind 6 sends Refresh in EventDispatchAction, while the error bar's kind 4
                    // sends ErrorRetry.
                    if (changed || cached == empty) {
                        cached = new EventDispatchAction(onRetry, 6);
                        composerImpl.updateRememberedValue(cached);
                    }
                    androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) cached, null, false, shape, buttonColors, null, border, null, null, (kotlin.jvm.functions.Function3) BuyerConversationListKt.emptyStateLambda, composer, 806879232, 422);
                    composerImpl.endNode();
                } else {
                    // When skipped, the previously composed item stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
