/*
 * Runs one of a set of numbered bodies behind a single Kotlin function type, choosing the body
 * from an index fixed when the instance is created. Most bodies are Compose content lambdas. They
 * read a Composer and change flags, then either emit UI such as message cards, text, icons,
 * spacers, loading indicators or an empty-state column, or skip their group when nothing changed.
 * Four bodies are layout measure lambdas: they measure one child and report a width and height
 * adjusted by an inset or forced to zero. Several bodies build a layout node inline and must call
 * the Composer in a fixed order between starting and ending that node. The final index is the only
 * state an instance holds.
 */
package app.ui2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.font.FontWeight;

import app.chat.render.CardRenderModel;
import app.device.CommonUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.im.util.ImUtils;
import app.ui.composable.MessageCardComposables;
import app.ui.composable.MessageCardStatusComposables;
import app.ui.composable.OrderBubbleKt;
import app.ui.theme.FontFamilies;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt;
import com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt;
import com.ralmelix.elbenix.im.common.DotLoadingPalette;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.message.detail.MessageColors;
import com.ralmelix.elbenix.im.message.detail.MessageDetailComposables;
import info.label.InfoLabelData;
import kotlin.Unit;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Each instance runs the one body selected by index, and the meaning of the three arguments
 * depends on that body. Composable bodies read second as a Composer and third as an Integer of
 * change flags. Cases 10, 11, 18 and 19 read first as MeasureScope, second as Measurable and third as
 * LayoutConstraints. Passing the wrong type throws ClassCastException, and a null third throws
 * NullPointerException when it is unboxed.
 */
public final class AttachImageAdapter implements Function3 {
    /**
     * Selects the body that invoke runs. It is written once in the constructor, so one instance
     * always runs the same body.
     */
    public final int index;

    /**
     * Accepts any int without checking it. A value outside 0 to 28, including a negative one, is
     * not rejected here; it reaches the default body when invoke runs.
     */
    public AttachImageAdapter(int i) {
        this.index = i;
    }

    /**
     * Returns Unit.INSTANCE from every composable body. Cases 10, 11, 18 and 19 instead return the
     * MeasureResult built by measureScope.layout. The first argument is unused by bodies that need
     * only the Composer.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The switch reads the final index on each call. It has no fall-through, because every
        // case ends in a return.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // shouldCompose is false only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 gives 16 & 0x11 = 16, so it is false and skipping is allowed, while
                // changed = 17 gives 17, so it is true. The same test appears in every body that
                // ignores its first argument.
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps this group's earlier
                // output. When it returns true, this body emits nothing at all.
                if (!composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Masking with 0xe keeps only bits 1 to 3, the state bits for the first argument,
                // and drops bit 0 and all higher bits. For example, third = 23 (0x17) forwards 23
                // & 0xe = 6.
                MessageCardComposables.MessageCard((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 2:
                // Makes the same call as case 1, so indexes 1, 2 and 3 render identically and
                // callers can use any of them.
                MessageCardComposables.MessageCard((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 3:
                MessageCardComposables.MessageCard((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 4:
                // Forwards the card model and its masked state bits to OrderBubble in the same way
                // as the MessageCard cases.
                OrderBubbleKt.OrderBubble((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 5:
                // Like the other card cases, this one does no skip check of its own. Whether to
                // skip is left to the callee, which gets the first argument's state bits.
                MessageCardStatusComposables.MessageCardStatus((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 6:
                MessageCardComposables.MessageCardAction((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 7:
                MessageCardComposables.MessageCardImage((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 8:
                MessageCardComposables.MessageCardText((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 9:
                MessageCardComposables.MessageCardLink((CardRenderModel) first, (Composer) second, ((Integer) third).intValue() & 0xe);
                return Unit.INSTANCE;
            case 10: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Object constraints = third;
                // Converts the horizontal semantics-bounds padding to whole pixels using the
                // density of the measure scope. The inset is therefore in pixels, not dp.
                int inset = app.compose.jvm.DpJvm.roundToPx(measureScope, androidx.compose.material3.internal.AccessibilityUtilKt.getHorizontalSemanticsBoundsPadding());
                // The third argument is unboxed into packed constraints before being adjusted. A
                // non-constraints object here fails inside the unbox helper.
                long packedConstraints = app.compose.jvm.ConstraintsJvm.unbox(constraints);
                int doubledInset = inset * 2;
                // Passes the doubled inset in the first (horizontal) offset slot and 0 in the
                // second, so only the horizontal bounds change before the child is measured.
                Placeable placeable = app.compose.jvm.MeasureJvm.measure(measurable, app.compose.jvm.ConstraintsJvm.offset(packedConstraints, doubledInset, 0));
                int height = placeable.getHeight();
                // Reports a width smaller than the measured child by twice the inset, with the
                // height unchanged. For example, inset 4 px and child width 100 give a layout
                // width of 100 - 8 = 92. The placement lambda receives the single inset together
                // with the placeable.
                return measureScope.layout(placeable.getWidth() - doubledInset, height, kotlin.collections.MapsKt.emptyMap(),
                        new app.compose.content.OffsetPlacementLambda(inset, 1, placeable));
            }
            case 11: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Object constraints = third;
                // Mirrors case 10 on the vertical axis, using the vertical semantics-bounds
                // padding rounded to pixels.
                int inset = app.compose.jvm.DpJvm.roundToPx(measureScope, androidx.compose.material3.internal.AccessibilityUtilKt.getVerticalSemanticsBoundsPadding());
                long packedConstraints = app.compose.jvm.ConstraintsJvm.unbox(constraints);
                int doubledInset = inset * 2;
                // Here the doubled inset goes in the second (vertical) offset slot, leaving the
                // horizontal bounds as given.
                Placeable placeable = app.compose.jvm.MeasureJvm.measure(measurable, app.compose.jvm.ConstraintsJvm.offset(packedConstraints, 0, doubledInset));
                // Trims the reported height by twice the inset. For example, inset 3 and child
                // height 50 give 50 - 6 = 44. The width is passed through unchanged.
                int height = placeable.getHeight() - doubledInset;
                return measureScope.layout(placeable.getWidth(), height, kotlin.collections.MapsKt.emptyMap(),
                        new app.compose.content.OffsetPlacementLambda(inset, 0, placeable));
            }
            case 12: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Emits a spacer 12 units wide with no content. It passes 0 change flags
                    // because its modifier is built fresh on each call.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(androidx.compose.ui.Modifier.Companion, 12), composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Identical to case 12, so either index yields the same 12-unit horizontal
                    // gap.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(androidx.compose.ui.Modifier.Companion, 12), composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Draws a drawable resource with a string resource as its content description.
                    // Every other image parameter is left null or 0, so the callee's defaults
                    // decide them through the trailing flag arguments.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230962, composer, 6),
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886213, composer, 0), null, null, null, 0.0F, null,
                            composer, 8, 124);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Builds a 32-unit square modifier for the icon. The tint is resolved from a
                    // color resource through the current composer, so it follows whatever
                    // resources are active at composition time.
                    androidx.compose.ui.Modifier iconModifier = SizeJvm.size(androidx.compose.ui.Modifier.Companion, 32);
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231319, composer, 6);
                    long tint = CommonUtils.resolveColor(composer, 2131100704);
                    IconJvm.icon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886209, composer, 0), iconModifier, tint,
                            composer, 392, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Renders a semi-bold string resource at text size 16. All other text
                    // parameters are left at their defaults, as chosen by the trailing mask value.
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886817, composer, 0), null, 0L,
                            ImUtils.intToPackedLong(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Same styling as case 16, but reads a different string resource.
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886816, composer, 0), null, 0L,
                            ImUtils.intToPackedLong(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MeasureScope measureScope = (MeasureScope) first;
                // Measures the child with the incoming constraints unchanged, unlike cases 10 and
                // 11.
                Placeable placeable = app.compose.jvm.MeasureJvm.measure((Measurable) second, app.compose.jvm.ConstraintsJvm.unbox(third));
                // Rounds 12 to pixels with the scope's density, then hands it to the placement
                // lambda as the offset value.
                int spacing = app.compose.jvm.DpJvm.roundToPx(measureScope, 12);
                // Reports a height of 0 whatever the child's own height, so the parent reserves no
                // vertical space for it. The child still keeps its measured width.
                return measureScope.layout(placeable.getWidth(), 0, kotlin.collections.MapsKt.emptyMap(),
                        new app.compose.content.OffsetPlacementLambda(spacing, 2, placeable));
            }
            case 19: {
                MeasureScope measureScope = (MeasureScope) first;
                Placeable placeable = app.compose.jvm.MeasureJvm.measure((Measurable) second, app.compose.jvm.ConstraintsJvm.unbox(third));
                int spacing = app.compose.jvm.DpJvm.roundToPx(measureScope, 12);
                // Same as case 18, except the placement lambda gets variant 3 instead of 2.
                return measureScope.layout(placeable.getWidth(), 0, kotlin.collections.MapsKt.emptyMap(),
                        new app.compose.content.OffsetPlacementLambda(spacing, 3, placeable));
            }
            case 20: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // If bits 1 and 2 are both clear, the caller did not know whether itemScope
                // changed. The composer compares it with the stored value, and the code sets 4 if
                // it differs or 2 if it is the same, so later checks see a known state.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                // Skipping needs bit 1 ("same") and bit 4 set with bit 0 clear. For example,
                // incoming 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so it skips.
                // A changed scope gives 20, and 20 & 0x13 = 16, so it composes.
                boolean shouldCompose = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Emits an empty Box that fills the lazy list's full viewport size, through
                    // the item scope, at fraction 1.0.
                    androidx.compose.foundation.layout.BoxKt.Box(itemScope.fillParentMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231236, composer, 0);
                    // The icon and the text after it are given the same color literal, so they
                    // always match.
                    long iconTint = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    IconJvm.icon(painter, null, SizeJvm.size(modifier, 16), iconTint, composer, 3512, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, 4), composer, 0);
                    long textColor = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
                    // Reads the font family from the LocalFontFamily composition local. Because
                    // the value comes from the composer, it follows any provider set above this
                    // lambda.
                    androidx.compose.ui.text.font.FontFamily fontFamily =
                            (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(FontFamilies.LocalFontFamily);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // Renders a fixed literal label in semi-bold at size 14 with that font family,
                    // not a string resource, so the label does not change with locale.
                    TextJvm.text("새로보기", null, textColor, ImUtils.intToPackedLong(14), null, fontWeight, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The column fills the lazy list's viewport, so its centered children sit in
                    // the middle of the visible area.
                    androidx.compose.ui.Modifier itemModifier = itemScope.fillParentMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // Builds a column measure policy with center vertical arrangement and
                    // horizontally centered alignment. This policy is installed on the node below.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                            composer, 54);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens a reusable node group. It must be balanced by the endNode after the
                    // children, or the composer's group structure breaks.
                    composerImpl.startReusableNode();
                    // Create the layout node when inserting, otherwise reuse the existing one
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Updates the node's measure policy, resolved composition locals, key hash,
                    // deactivation check and modifier, in that order. Each set only acts when its
                    // value differs from the stored one.
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    // Runs the deactivated-node assertion on every recomposition, not only when a
                    // value changes.
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // Everything emitted from here until endNode becomes a child of the column
                    // node: a 112-unit image, spacers, a title and the body text.
                    ImComposablesKt.EmptyStateImage(SizeJvm.size(modifier, 112), composer, 6);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 24), composer, 0);
                    long titleSize = ImUtils.intToPackedLong(16);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    TextJvm.text("아직 대화가 없어요.", null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), titleSize, null, fontWeight, null, 0L, null, null,
                            ImUtils.intToPackedLong(22), 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composer, 0);
                    androidx.compose.ui.text.AnnotatedString.Builder textBuilder = new androidx.compose.ui.text.AnnotatedString.Builder();
                    textBuilder.append("상품이나 주문 페이지에서\n판매자에게 문의할 수 있어요\n");
                    // pushStyle opens a span with a single color and returns its index. Text
                    // appended until the matching pop gets that color.
                    int styleIndex = textBuilder.pushStyle(app.compose.jvm.SpanStyleJvm.spanStyle(androidx.compose.ui.graphics.ColorKt.Color(4278221567L), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65534));
                    // The finally block closes the style even if append throws, so the builder's
                    // style stack never stays unbalanced.
                    try {
                        textBuilder.append("문의한 대화는 여기서");
                    } finally {
                        textBuilder.pop(styleIndex);
                    }
                    // Appended after pop, so this tail keeps the body's default color, not the
                    // span color.
                    textBuilder.append(" 다시 확인할 수 있어요");
                    androidx.compose.ui.text.AnnotatedString annotatedText = textBuilder.toAnnotatedString();
                    long bodySize = ImUtils.intToPackedLong(14);
                    long bodyColor = androidx.compose.ui.graphics.ColorKt.Color(4288256409L);
                    long lineHeight = ImUtils.intToPackedLong(20);
                    // Renders the annotated body with its own color, size 14, line height 20 and a
                    // text-align value. Spans inside the string still override the body color for
                    // their range.
                    TextJvm.text(annotatedText, null, bodyColor, bodySize, null, null, null, 0L, null, TextJvm.textAlign(3), lineHeight, 0,
                            false, 0, 0, null, null, null, composer, 24960, 48, 521194);
                    // Closes the column node opened by startReusableNode, so the following emits
                    // go back to the parent.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Fills the width and then pads all sides by 16, so the centered indicator
                    // sits inside that inset.
                    androidx.compose.ui.Modifier boxModifier =
                            PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16);
                    // Uses the cached center-aligned box policy without propagating min
                    // constraints, shared by cases 24 and 26.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Follows the same start, create-or-reuse, update and end sequence as case 22.
                    // The node here uses a box policy, not a column.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // Emits a 24-unit circular progress indicator. Color, stroke and track are
                    // left at their defaults through the trailing mask.
                    app.compose.jvm.ProgressJvm.circularProgressIndicator(SizeJvm.size(modifier, 24), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    // Closes the box node, so the indicator stays its only child.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PaddingValues paddingValues = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Tracks paddingValues the same way case 20 tracks the item scope. A new padding
                // value sets bit 2 and forces composition.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Fills the maximum size, then insets by the supplied padding, then paints the
                    // message background. The background therefore covers only the padded area.
                    androidx.compose.ui.Modifier boxModifier = BackgroundJvm.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues), MessageColors.background,
                            null, 6);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    // Shows the dot loading indicator with the Bot palette centered in the box.
                    // The modifier is left null, so the callee's default applies.
                    ImComposablesKt.DotLoadingIndicator(null, DotLoadingPalette.Bot, composer, 48, 1);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Passes null as the header's first argument and 0 as its flags, leaving any
                    // defaults to the header itself.
                    MessageDetailComposables.MessageHeader(null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier boxModifier =
                            PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long compoundKey = composerImpl.getCompositeKeyHashCode();
                    int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    app.compose.jvm.ProgressJvm.circularProgressIndicator(SizeJvm.size(modifier, 24), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Like cases 16 and 17, but uses a different string resource and size 14.
                    TextJvm.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886811, composer, 0), null, 0L,
                            ImUtils.intToPackedLong(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 262062);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                InfoLabelData infoLabelData = (InfoLabelData) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Compares infoLabelData with its stored value when its state is unknown, using
                // the same bit rules as cases 20 and 24.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(infoLabelData) ? 4 : 2;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Forwards changed & 0xe so the bubble content receives the state bits just
                    // worked out for infoLabelData. A null second argument leaves that parameter
                    // to the callee.
                    MessageBubbleKt.MessageBubbleContent(infoLabelData, null, composer, changed & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for index 29 and above and for any negative index. Every such value gets the
            // bitmap preview body.
            default: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldCompose = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // Invokes the preview content with 0 change flags, so the callee decides
                    // skipping with no state information from here.
                    Integer noChanges = 0;
                    SearchImageComposablesKt.BitmapPreviewContent.invoke(composer, noChanges);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
