/*
 * Draws a claim bullet-list card in Jetpack Compose by calling ComposerImpl directly.
 * renderBulletList lays out a rounded, bordered column: a header row with an optional icon, a bold
 * title and an optional tappable button, then an optional text box, then a column that calls
 * renderClaimItem once per entry. renderClaimItem draws one entry as a row holding a small round
 * dot and a text row, with a trailing icon and click action only when the entry has landing info.
 * Both skip their bodies when inputs are unchanged, and every node or group they open is closed in
 * reverse order.
 */
package claim.ui;

import app.compose.jvm.ShapeJvm;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformTextStyle;

import app.im.util.ImUtils;



import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.claim.data.BulletListData;
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel;
import com.ebay.kr.vip.presentation.claim.data.MembershipBulletListData;
import com.ebay.kr.vip.presentation.detail.ui.DetailDispatchAction;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import nodes.NodeUpdater;

import app.ui.theme.ThemeColors;


import vip.claim.ItemClaimButtonData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

/**
 * Holds static composables only; being abstract, the class itself is never instantiated.
 */
public abstract class ClaimSections {
    /**
     * Emits one bullet entry. i carries change bits from the caller: renderBulletList passes 0, so
     * whether the item changed is left to changedInstance below. It must be called inside an
     * active composition, since composer is cast to ComposerImpl and its slot table is written.
     */
    public static final void renderClaimItem(BulletListData.BulletListInfoData item, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed group key lets the runtime match this call's stored slots across
        // recompositions; changing it discards remembered values such as the click action.
        composerImpl.startRestartGroup(-1126722003);
        // Value 4 marks the item as a different instance and 2 as the same, then the caller's bits
        // are OR'ed in. With i = 0 and an unchanged item, changed is 2, so (changed & 3) != 2 is
        // false and the body may be skipped; a new item gives 4, (4 & 3) = 0, and the body runs.
        int changed = (composerImpl.changedInstance(item) ? 4 : 2) | i;
        // shouldExecute decides from the changed test and the low bit of changed; when it returns
        // false the previous output is kept through skipToGroupEnd below.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Context and View are read from composition locals only on the executed path; they
            // feed the click action, not the layout.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // mediumSpacing (8) is reused as a padding value of the text row below.
            float mediumSpacing = 8;
            Modifier paddedModifier = PaddingJvm.padding(fillWidth, 0.0F, mediumSpacing, 0.0F, 0.0F, 13);
            Modifier clickModifier;
            // Entries without landing info get neither a click action nor the trailing icon; the
            // same null check is repeated further down for the icon, so both follow one rule.
            if (item.getLandingInfo() != null) {
                // Each branch opens a replace group under its own key, so switching an entry
                // between clickable and plain replaces the group instead of reusing the other
                // branch's remembered action.
                composerImpl.startReplaceGroup(-1005432472);
                // The non-short-circuit | makes all three changedInstance calls run on each pass
                // through this branch; each one reads and stores a slot, so skipping one with ||
                // would put later slot reads out of step.
                boolean inputsChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(item) | composerImpl.changedInstance(context);
                Object onClick = composerImpl.rememberedValue();
                // The stored action is rebuilt only when an input changed or Q returned androidx.compose.runtime.Composer.Companion.getEmpty();
                // otherwise the earlier instance is reused.
                if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The action captures view, item and context, which is why exactly these three
                    // are compared above; a change in any of them yields a fresh action.
                    onClick = new DetailDispatchAction(view, 8, item, context);
                    composerImpl.updateRememberedValue(onClick);
                }
                // clickable is built on the bare Modifier rather than the padded one, so it can be
                // chained after the padding.
                clickModifier = ClickableJvm.clickable(baseModifier, false, null, null, (Function0) onClick, 15);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the structure the same shape as the clickable branch: one
                // group per call either way.
                composerImpl.startReplaceGroup(-448064779);
                composerImpl.endReplaceGroup();
                clickModifier = baseModifier;
            }
            // Padding comes before the click modifier in the chain, so the padding lies outside
            // the clickable area.
            Modifier rowModifier = paddedModifier.then(clickModifier);
            Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Top alignment pins the dot to the top of the row, so long wrapped text grows
            // downward without moving the dot.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
            // Fold the 64-bit composite key into an int hash
            long rowKey = composerImpl.getCompositeKeyHashCode();
            // For example, a key of 0x0000000100000002 shifted right by 32 gives 1, XOR with the
            // key gives 0x0000000100000003, and the int cast keeps the low half, 3.
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            // Materializing resolves composed modifier parts against the current locals; it has to
            // happen at this position, before the node is emitted, since the result is written
            // into that node.
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new layout node is created with the shared constructor; on
            // recomposition useNode steps onto the existing node so its state is kept.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setter functions are fetched once and reused for the nested text row node
            // further down.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Policy, locals, key hash and modifier are written through the ComposeUiNode.Companion setters in this
            // order; each later node repeats the same order.
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, rowLocals);
            Integer rowHash = rowKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, rowHash);
            Function1 applyChildren = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyChildren, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
            // The dot is a circle of size 2 with its own top padding, filled with a color read
            // through ThemeColors.
            Modifier dotPadding = PaddingJvm.padding(baseModifier, 0.0F, 10, 0.0F, 0.0F, 13);
            float dotSize = 2;
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.size(dotPadding, dotSize), ThemeColors.colorOf(composerImpl, 2131099849),
                    ShapeJvm.CIRCLE), composerImpl, 0);
            // dotSize is passed here as a padding value too, so changing the dot's size also
            // shifts the text row.
            Modifier textPadding = PaddingJvm.padding(baseModifier, mediumSpacing, dotSize, 0.0F, 0.0F, 12);
            // Center alignment lines the text and the optional trailing icon up with each other,
            // while the outer row keeps top alignment.
            androidx.compose.ui.layout.MeasurePolicy textRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            long textRowKey = composerImpl.getCompositeKeyHashCode();
            int textRowKeyHash = (int) (textRowKey ^ textRowKey >>> 32);
            CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, textPadding);
            composerImpl.startReusableNode();
            // The text row is a child of the row node above and reuses that row's constructor and
            // setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, textRowPolicy);
            UpdaterJvm.set(setLocals, composerImpl, textRowLocals);
            // Sets the key hash at the same step of the sequence where the outer row set its key
            // hash and reconciled.
            NodeUpdater.setKeyHash(textRowKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            UpdaterJvm.set(setModifier, composerImpl, textRowMaterialized);
            AnnotatedString text = TextSpanUtils.toStyledText(item.getValue(), null, false, false, composerImpl, 15);
            long packedLong = ImUtils.intToPackedLong(20);
            long packedLong2 = ImUtils.intToPackedLong(14);
            TextJvm.text(text, null, ThemeColors.colorOf(composerImpl, 2131099854), packedLong2, null, null, null, 0L, null, null, packedLong, 0, false, 0,
                    0, null, null, null, composerImpl, 24576, 48, 522218);
            // Landing info is checked again after the text, so the icon lands at the end of the
            // centered text row.
            if (item.getLandingInfo() != null) {
                composerImpl.startReplaceGroup(908495198);
                IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231539, composerImpl, 6), null, null,
                        ThemeColors.colorOf(composerImpl, 2131099854), composerImpl, 56, 4);
            } else {
                composerImpl.startReplaceGroup(901719869);
            }
            // One endReplaceGroup serves both branches because each branch opened exactly one
            // group.
            composerImpl.endReplaceGroup();
            // Closes the text row node; the next endNode closes the outer row, the reverse of the
            // order they were started.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When shouldExecute returns false, the slot table is advanced past this group and the
            // previous output stays on screen.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here can invalidate the group; otherwise the
        // scope gets a restart block holding item and the original i, so the runtime can recompose
        // this entry alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleClickHandler(item, i, 10));
        }
    }

    /**
     * Emits the whole card for one BulletListUiModel and calls renderClaimItem for every entry. It
     * follows the same restart-group, skip and node sequence as renderClaimItem but nests more
     * nodes: card column, header row, optional button box, optional text box and entry column.
     */
    public static final void renderBulletList(BulletListUiModel bulletUi, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(659250485);
        // Same change-bit rule as renderClaimItem; OR is commutative, so the operand order makes
        // no difference.
        int changed = i | (composerImpl.changedInstance(bulletUi) ? 4 : 2);
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // largeSpacing (16) is reused for the card's outer and inner padding, the header's
            // padding and the text box's padding.
            float largeSpacing = 16;
            Modifier horizontalPadded = PaddingJvm.padding(fillWidth, largeSpacing, 0.0F, 2);
            MembershipBulletListData.ThemeColor membershipGreen = MembershipBulletListData.ThemeColor.MEMBERSHIP_GREEN;
            MembershipBulletListData.ThemeColor themeColor = bulletUi.getThemeColor();
            long backgroundColor;
            // Only MEMBERSHIP_GREEN takes the tinted branch; any other value, null included, falls
            // to the else branch, since the check is an identity comparison.
            if (themeColor == membershipGreen) {
                composerImpl.startReplaceGroup(-2115431320);
                backgroundColor = ColorJvm.copy(0.08F, ThemeColors.colorOf(composerImpl, 2131100526));
                composerImpl.endReplaceGroup();
            } else {
                backgroundColor = androidx.fragment.app.a_2.j(composerImpl, -2115430212, 2131100704, composerImpl, false);
            }
            float mediumSpacing = 8;
            // Background and border both use a rounded shape from mediumSpacing, so the outline
            // traces the fill's edge.
            Modifier withBackground = BackgroundJvm.background(horizontalPadded, backgroundColor,
                    ShapeJvm.roundedCornerShape(mediumSpacing));
            // borderWidth (1) is used for both the card border and the button border.
            float borderWidth = 1;
            long borderColor;
            // The theme color is tested again for the border and takes the same branch as for the
            // background.
            if (themeColor == membershipGreen) {
                composerImpl.startReplaceGroup(-2115423033);
                borderColor = ColorJvm.copy(0.2F, ThemeColors.colorOf(composerImpl, 2131100526));
                composerImpl.endReplaceGroup();
            } else {
                borderColor = androidx.fragment.app.a_2.j(composerImpl, -2115421954, 2131099849, composerImpl, false);
            }
            // The outer horizontal padding is applied before background and border, so it stays
            // outside the card; the paddings added after the border lie inside it.
            Modifier cardModifier = PaddingJvm.padding(PaddingJvm.padding(BackgroundJvm.border(withBackground, borderWidth, borderColor,
                    ShapeJvm.roundedCornerShape(mediumSpacing)), largeSpacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Card content stacks from the top, each child aligned to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            // Fold the 64-bit composite key into an int hash
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // One constructor and, below, one set of node setters serve every node emitted
            // directly in this method.
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, columnHash);
            Function1 applyChildren = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyChildren, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            Modifier headerModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The header row centers the icon, title and button vertically.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long headerKey = composerImpl.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, headerPolicy);
            UpdaterJvm.set(setLocals, composerImpl, headerLocals);
            NodeUpdater.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            UpdaterJvm.set(setModifier, composerImpl, headerMaterialized);
            String icon = bulletUi.getIcon();
            // Without an icon an empty group keeps the slot layout stable; with one, the image
            // gets height 14 and a spacer of width 6 separates it from the title, each branch
            // under its own key.
            if (icon == null) {
                composerImpl.startReplaceGroup(585256833);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(585256834);
                ComposerCalls.asyncImage(icon, "icon", SizeJvm.height(baseModifier, 14), null, composerImpl, 432);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 6), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            AnnotatedString title = TextSpanUtils.toStyledText(bulletUi.getTitle(), null, false, false, composerImpl, 15);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the title take all width left in the row, which
            // pushes the button to the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long packedLong = ImUtils.intToPackedLong(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            TextJvm.text(title, weight, ThemeColors.colorOf(composerImpl, 2131099856), packedLong, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927),
                    composerImpl, 1597440, 0, 262056);
            // The button is optional; its box node, click action and text are emitted only when
            // one is present.
            ItemClaimButtonData button = bulletUi.getButton();
            if (button == null) {
                composerImpl.startReplaceGroup(585923581);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(585923582);
                // Border and background use the same rounded shape built from smallSpacing (6),
                // with the border applied first.
                long buttonBorderColor = ThemeColors.colorOf(composerImpl, 2131099850);
                float smallSpacing = 6;
                Modifier buttonBackground = BackgroundJvm.background(BackgroundJvm.border(baseModifier,
                        borderWidth, buttonBorderColor, ShapeJvm.roundedCornerShape(smallSpacing)),
                        ThemeColors.colorOf(composerImpl, 2131100704), ShapeJvm.roundedCornerShape(smallSpacing));
                // As in renderClaimItem, the action is rebuilt only when view, button or context
                // changed or Q returned androidx.compose.runtime.Composer.Companion.getEmpty().
                boolean inputsChanged = composerImpl.changedInstance(view) | composerImpl.changedInstance(button) | composerImpl.changedInstance(context);
                Object onClick = composerImpl.rememberedValue();
                if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Here context comes first and the number is 7; the action captures context,
                    // button and view, the same three values compared above.
                    onClick = new DetailDispatchAction(context, 7, button, view);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Here clickable comes before the padding, so unlike an entry row the padding is
                // inside the tap area and enlarges it.
                Modifier buttonModifier = PaddingJvm.padding(ClickableJvm.clickable(buttonBackground, false, null, null,
                        (Function0) onClick, 15), mediumSpacing, smallSpacing);
                // The button box centers its text.
                MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                long buttonKey = composerImpl.getCompositeKeyHashCode();
                int buttonKeyHash = (int) (buttonKey ^ buttonKey >>> 32);
                CompositionLocalMap buttonLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, buttonPolicy);
                UpdaterJvm.set(setLocals, composerImpl, buttonLocals);
                NodeUpdater.setKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
                UpdaterJvm.set(setModifier, composerImpl, buttonMaterialized);
                String buttonText = button.getText();
                // The button text uses a font family built from one font resource, unlike the
                // title and the box text.
                androidx.compose.ui.text.font.Font[] fonts = {ImUtilsKt.createFontWithWeight(2131296260, null, 14)};
                FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(Arrays.asList(fonts));
                long buttonTextSize = ImUtils.intToPackedLong(12);
                TextJvm.text(buttonText, null, ThemeColors.colorOf(composerImpl, 2131099856), buttonTextSize, null, null, fontFamily, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927), composerImpl,
                        12607488, 0, 130922);
                // The button box node was started inside the replace group, so it must end before
                // the group does.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the text box and entry column that follow are children of the
            // card column.
            composerImpl.endNode();
            String boxText = bulletUi.getBoxText();
            // An empty string is folded into null, so one null check covers both; "" and null both
            // yield the empty group.
            if (boxText == null || boxText.length() <= 0) {
                boxText = null;
            }
            if (boxText == null) {
                composerImpl.startReplaceGroup(-1824375923);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1824375922);
                Modifier boxFill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
                float boxSpacing = 12;
                // The first padding is applied before the background, so it lies outside the
                // shaded box; the last padding is applied after it, so it lies inside.
                Modifier boxModifier = PaddingJvm.padding(BackgroundJvm.background(PaddingJvm.padding(boxFill, 0.0F, boxSpacing, 0.0F, 0.0F, 13),
                        ThemeColors.colorOf(composerImpl, 2131099845), ShapeJvm.roundedCornerShape(mediumSpacing)),
                        largeSpacing, boxSpacing);
                // The box places its text at the top start.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long boxKey = composerImpl.getCompositeKeyHashCode();
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
                UpdaterJvm.set(setLocals, composerImpl, boxLocals);
                NodeUpdater.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
                UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
                long boxTextSize = ImUtils.intToPackedLong(14);
                TextJvm.text(boxText, null, ThemeColors.colorOf(composerImpl, 2131099856), boxTextSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        app.compose.jvm.TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927), composerImpl,
                        24576, 0, 131050);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            Modifier listModifier = PaddingJvm.padding(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            long listKey = composerImpl.getCompositeKeyHashCode();
            int listKeyHash = (int) (listKey ^ listKey >>> 32);
            CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, listModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, listPolicy);
            UpdaterJvm.set(setLocals, composerImpl, listLocals);
            NodeUpdater.setKeyHash(listKeyHash, composerImpl, setKeyHash, composerImpl, applyChildren);
            UpdaterJvm.set(setModifier, composerImpl, listMaterialized);
            // A null list yields an empty group; an empty list opens the other group and renders
            // nothing.
            List<BulletListData.BulletListInfoData> list = bulletUi.getBulletListInfo();
            if (list == null) {
                composerImpl.startReplaceGroup(245121271);
            } else {
                composerImpl.startReplaceGroup(245121272);
                // Entries are emitted without keys, so the runtime matches them by position:
                // inserting an entry moves the stored state and remembered actions of those after
                // it onto different items.
                Iterator<BulletListData.BulletListInfoData> it = list.iterator();
                while (it.hasNext()) {
                    // Passing 0 sets no change bits, so each entry's own changedInstance check
                    // decides whether it is redrawn.
                    renderClaimItem(it.next(), composerImpl, 0);
                }
            }
            composerImpl.endReplaceGroup();
            // Closes the entry column, then the card column, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Same restart registration as renderClaimItem, holding bulletUi and i, with 9 instead
            // of 10 as the last argument.
            scope.updateScope(new BubbleClickHandler(bulletUi, i, 9));
        }
    }
}
