/*
 * Packs six composable calls behind one two-argument lambda type, chosen by kind, and casts owner,
 * target and arg4 differently for each. Kind 1 draws a padded column that shows a message's extra
 * text and a divider above the supplied content. The other kinds forward their three fields to one
 * rendering function, each with a fixed changed mask. Which field holds which value depends on the
 * constructor, so the casts in invoke only hold when kind and argument types are paired as the
 * constructors pair them.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public final class BubbleSection implements kotlin.jvm.functions.Function2 {
    public final Object owner;
    public final Object target;
    public final int kind;
    public final Object arg4;

    public BubbleSection(PaddingValues padding, app.chat.render.MessageRender message, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 1;
        owner = padding;
        target = message;
        arg4 = content;
    }

    @Override
    public final Object invoke(Object obj, Object arg2) {
        // Holds the changed mask that the forwarding cases pass on to their callee.
        int localAnchorY;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) arg2).getClass();
                // 385 is 384 with bit 0 set, so renderClickableSurface runs its body rather than
                // skipping. Owner, target and arg4 are passed as its three Function0 arguments, in
                // that order.
                localAnchorY = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) target;
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) arg4;
                BubbleComponents.renderClickableSurface((kotlin.jvm.functions.Function0) owner, second, third, composer3, localAnchorY);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) arg2;
                // As in the other content lambdas, the column is skipped only when the low flag
                // bits are 2 and the composer allows it.
                boolean shouldRun = (flags & 3) != 2;
                int forceFlag = flags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(mod, (PaddingValues) owner);
                    // Top arrangement with start alignment stacks children from the top, so the
                    // extra block below always sits above the content.
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its high half into its low
                    // half. For example, 0x0000000100000002 becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap ctx = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the column layout node and applies its policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    // While inserting, a new layout node is built from the factory; on
                    // recomposition the existing node is used instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ctor);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, ctx);
                    Integer hashBox = hash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashBox);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    app.chat.render.MessageRender message = (app.chat.render.MessageRender) target;
                    // Shows the extra text with a divider above the content when present.
                    if (message.getExtra() != null) {
                        // Each branch opens a replace group with its own key, so gaining or losing
                        // extra text replaces the group's contents instead of mixing slots. Both
                        // branches close at the endReplaceGroup below.
                        composerImpl.startReplaceGroup(-471079063);
                        String extra = message.getExtra();
                        // Font size 14 and line height 20 are converted through ImUtils.sp, and
                        // the text is drawn extra-bold.
                        long fontSize = app.im.util.ImUtils.sp(14);
                        long lineHeight = app.im.util.ImUtils.sp(20);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getExtraBold();
                        TextJvm.text(extra, null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), fontSize, null, fontWeight, null, 0L, null,
                                null, lineHeight, 2, false, 2, 0, null, null, composer, 1597824, 25008, 239530);
                        // The same value 8 sizes the spacers before and after the divider, giving
                        // it equal gaps above and below.
                        float id = 8;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(mod, id), composer, 0);
                        DividerJvm.horizontalDivider(null, 1, androidx.compose.ui.graphics.ColorKt.Color(4293848814L),
                                composer, 432, 1);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(mod, id), composer, 0);
                    } else {
                        composerImpl.startReplaceGroup(-487093167);
                    }
                    composerImpl.endReplaceGroup();
                    Integer zero = 0;
                    ((androidx.compose.runtime.internal.ComposableLambda) arg4).invoke(composer, zero);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) arg2).getClass();
                // Kind 2 passes owner, target and arg4 as three strings to renderRemoteImage, with
                // mask 1 forcing it to run.
                localAnchorY = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String first = (String) owner;
                String third = (String) arg4;
                app.im.util.ImUtils.renderRemoteImage(first, (String) target, third, composer9, localAnchorY);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) arg2).getClass();
                // Kind 3 reads owner as the modifier, target as the text and arg4 as the color. 7
                // is 6 with bit 0 set.
                localAnchorY = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                String text = (String) target;
                androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) arg4;
                app.compose.support.ComposeUtils.SubtitleText((androidx.compose.ui.Modifier) owner, text, color, composer8, localAnchorY);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) arg2).getClass();
                // Kind 4 reads target as the modifier, arg4 as the InfoBox and owner as the
                // action, which is the layout its constructor writes. 71 is 70 with bit 0 set.
                localAnchorY = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(71);
                com.ralmelix.gds.compose.component.infobox.InfoBox themeSpec = (com.ralmelix.gds.compose.component.infobox.InfoBox) arg4;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) owner;
                com.ebay.kr.main.domain.home.content.section.ResourceCloseKt.renderThemedContent(
                        (androidx.compose.ui.Modifier) target, themeSpec, action, composer6, localAnchorY);
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 5 and by any kind outside 0 to 4. Here target must be the view data,
            // owner the action and arg4 the modifier.
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) arg2).getClass();
                localAnchorY = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ui.bubble.BubbleDetail.renderBubble((vip.detail.group.GroupDetailListItemComposeViewData) target,
                        (kotlin.jvm.functions.Function0) owner, (androidx.compose.ui.Modifier) arg4, composer4, localAnchorY);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public BubbleSection(androidx.compose.ui.Modifier modifier, com.ralmelix.gds.compose.component.infobox.InfoBox themeSpec, kotlin.jvm.functions.Function0 action, int changed) {
        this.kind = 4;
        target = modifier;
        arg4 = themeSpec;
        owner = action;
    }

    /**
     * Kinds 0, 2 and 3 are built only through this constructor. Its arguments land in owner,
     * target and arg4 in order, so callers must order them the way the matching case reads them.
     */
    public BubbleSection(Object arg1, Object arg2, Object arg4_, int changed, int kind) {
        this.kind = kind;
        owner = arg1;
        target = arg2;
        arg4 = arg4_;
    }

    /**
     * Builds kind 5, which invoke handles in its default branch.
     */
    public BubbleSection(vip.detail.group.GroupDetailListItemComposeViewData viewData, kotlin.jvm.functions.Function0 action,
                         androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 5;
        target = viewData;
        owner = action;
        arg4 = modifier;
    }
}
