/*
 * Lays out an item's text block in Jetpack Compose. ItemDataSection reads the display values it
 * needs from an ItemInfo, joins its span list into one annotated string, packs the values into a
 * PriceWithCouponComposeData and passes that to ItemTextSection. ItemTextSection builds a column
 * node by hand and fills it in order: an optional header flow row, the main content flow row, an
 * optional sub-text line, and an optional row holding an image and the span text. Both methods
 * follow the Compose group protocol, so every start call must be matched by its end call in the
 * same nesting order.
 */
package app.item.display;

import app.dispatch.MultiLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.text.E0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.product.ContentSlot;


import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.util.ItemTextUtils;

import util.NodeUpdaters;

import java.util.List;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

public abstract class ItemTextKt {
    /**
     * Draws an optional header, the main content and then the optional sub text and span row. When
     * bit 2 of defaults is set, the passed modifier is replaced by androidx.compose.ui.Modifier.Companion.
     */
    public static final void ItemTextSection(PriceWithCouponComposeData priceCoupon, Modifier modifier2, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key and the endRestartGroup at the bottom let Compose rerun this function alone
        // when its inputs change.
        composerImpl.startRestartGroup(1167484059);
        int dirty;
        // Bits 1 to 3 of changed describe priceCoupon. When the caller left them at 0, the
        // composer compares priceCoupon with the stored value and records 4 if it changed or 2 if
        // it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(priceCoupon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults is set, the modifier is marked as fixed (0x30) and is later
        // replaced by Modifier.Companion.
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifier = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifier = modifier2;
        }
        // The body is skipped only when priceCoupon is reported the same (2), the modifier the
        // same (16), and bit 0 is clear. For example, dirty 0x12 masks to 18 and skips, while 0x14
        // masks to 16 and runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // Root column node
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            // Folds the 64-bit compound key into an int by xoring its high and low halves. A key
            // of 0x0000000100000002 gives 1 ^ 2 = 3.
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A layout node is created on the first composition and the existing one is reused on
            // later passes. The setters below then give it the column policy, the locals, the key
            // hash and the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            boolean showHeader;
            // The header row appears whenever ItemTextUtils.hasContent accepts the data. Otherwise
            // it appears only for a non-empty title, so a null or empty title with no other
            // content drops it.
            if (!ItemTextUtils.hasContent(priceCoupon)) {
                androidx.compose.ui.text.AnnotatedString titleText = priceCoupon.titleText;
                showHeader = titleText != null && titleText.length() != 0;
            } else {
                showHeader = true;
            }
            if (showHeader) {
                // Each branch opens its own replace group, including the empty one at 442.
                // Toggling the header therefore swaps whole groups, and the single endReplaceGroup
                // below always has a partner.
                composerImpl.startReplaceGroup(682352904);
                androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(PaddingJvm.padding(SizeJvm.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), null, 3), 0.0F, 0.0F, 0.0F, 1, 7), null, null, null, 0, 0,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(847635985, true, new ItemContentLambda(priceCoupon, 0), composerImpl, 54), composerImpl, 1572870, 62);
            } else {
                composerImpl.startReplaceGroup(679937105);
            }
            composerImpl.endReplaceGroup();
            Modifier contentModifier = SizeJvm.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), null, 3);
            // Accessibility is read from the Context in LocalContext. When it is on, the content
            // row's semantics are cleared and replaced with the remembered block.
            boolean accessibilityEnabled = ImUtilsKt.isAccessibilityEnabled((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Modifier semanticsModifier;
            if (accessibilityEnabled) {
                composerImpl.startReplaceGroup(684758473);
                // The block is rebuilt only when priceCoupon was reported changed (bits 0xe equal
                // 4) or nothing is stored yet; otherwise the stored one is reused.
                boolean dataChanged = (dirty & 0xe) == 4;
                Object cached = composerImpl.rememberedValue();
                if (dataChanged || cached == empty) {
                    cached = new MultiLambda(priceCoupon, 20);
                    composerImpl.updateRememberedValue(cached);
                }
                semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(companion, (Function1) cached);
                composerImpl.endReplaceGroup();
            } else {
                // This empty group mirrors the enabled branch, so a change in the accessibility
                // setting swaps groups instead of misaligning remembered state.
                composerImpl.startReplaceGroup(684958361);
                composerImpl.endReplaceGroup();
                semanticsModifier = companion;
            }
            androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(contentModifier.then(semanticsModifier), null, null, null, 0, 0,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(881820726, true, new ItemContentLambda(priceCoupon, 1), composerImpl, 54), composerImpl, 1572864, 62);
            // The group is opened whether or not sub text exists, so the remember call inside
            // always sits at the same slot position.
            composerImpl.startReplaceGroup(-2056013625);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.text.AnnotatedString subText = priceCoupon.subText;
            // Sub text is drawn only when it is non-null and non-empty. Its semantics are cleared
            // with a block remembered once, because that block is built from no item data.
            if (subText != null && subText.getText().length() != 0) {
                Modifier subTextModifier = SizeJvm.wrapContentHeight(SizeJvm.defaultMinSize(companion, 0.0F, 14, 1), centerVertically, 2);
                Object cached = composerImpl.rememberedValue();
                if (cached == empty) {
                    cached = new E0_2(16);
                    composerImpl.updateRememberedValue(cached);
                }
                TextJvm.text(subText, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(subTextModifier, (Function1) cached), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composerImpl, 0, 24960,
                        503804);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-2055999572);
            androidx.compose.ui.text.AnnotatedString spanText = priceCoupon.spanText;
            // The row exists only for non-empty span text, so an image URL without span text is
            // never shown.
            if (spanText != null && spanText.getText().length() != 0) {
                // The same value of 2 serves as the row's padding and as the gap between the image
                // and the text.
                float spacing = 2;
                Modifier rowModifier = PaddingJvm.padding(companion, 0.0F, spacing, 0.0F, 0.0F, 13);
                // Row holding the optional image and the span text
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                // Uses the same key folding as the root node. NodeUpdaters.setKeyHash takes the
                // key setter and the reconcile callback that the column applied one at a time.
                long rowCompoundKey = composerImpl.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowCompoundKey ^ rowCompoundKey >>> 32);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                // Reuses the factory and setter functions fetched for the column; only the policy,
                // locals, key hash and modifier values differ.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
                NodeUpdaters.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
                composerImpl.startReplaceGroup(-757051023);
                String imageUrl = priceCoupon.imageUrl;
                // A null or empty URL skips the image. Otherwise the image's height follows
                // priceCoupon.imageSize.
                if (imageUrl != null && imageUrl.length() != 0) {
                    ComposerCalls.asyncImage(imageUrl, null,
                            PaddingJvm.padding(SizeJvm.height(companion, priceCoupon.imageSize), 0.0F, 0.0F, spacing, 0.0F, 11), null, composerImpl, 48);
                }
                composerImpl.endReplaceGroup();
                TextJvm.text(spanText, SizeJvm.wrapContentHeight(SizeJvm.defaultMinSize(companion, 0.0F, 14, 1), centerVertically, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, null, composerImpl, 48, 24960, 503804);
                // Closes the row node. It must end before the endNode below, which closes the root
                // column.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Skipping leaves the nodes from the previous pass in place.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this function can be recomposed alone. ContentSlot replays it
        // with the original changed and defaults and the resolved modifier.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSlot(changed, priceCoupon, modifier, defaults, 1));
        }
    }

    public static final void ItemDataSection(ItemInfo itemInfo, Modifier modifier2, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1393341527);
        // Unlike in ItemTextSection, itemInfo is compared on every run, because the comparison
        // result is ORed into changed whatever the caller's bits say.
        int dirty = changed | (composerImpl.changed(itemInfo) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier = modifier2;
        } else if ((changed & 0x30) == 0) {
            modifier = modifier2;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifier = modifier2;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            String itemId = itemInfo.getItemId();
            String itemName = itemInfo.getItemName();
            // Only itemInfo's bits are passed to the composable getters, so their groups can see
            // whether the item changed.
            int itemChanged = dirty & 0xe;
            androidx.compose.ui.text.AnnotatedString nameText = itemInfo.getNameText(composerImpl, itemChanged);
            androidx.compose.ui.text.AnnotatedString titleText = itemInfo.getTitleText(composerImpl, itemChanged);
            String caption = itemInfo.getCaption();
            androidx.compose.ui.text.AnnotatedString subtitleText = itemInfo.getSubtitleText(composerImpl, itemChanged);
            androidx.compose.ui.text.AnnotatedString noteText = itemInfo.getNoteText(composerImpl, itemChanged);
            androidx.compose.ui.text.AnnotatedString discountText = itemInfo.getDiscountText(composerImpl, itemChanged);
            androidx.compose.ui.text.AnnotatedString descriptionText = itemInfo.getDescriptionText(composerImpl, itemChanged);
            androidx.compose.ui.text.AnnotatedString subText = itemInfo.getSubText(composerImpl, itemChanged);
            int displayType = itemInfo.getDisplayType();
            String label = itemInfo.getLabel();
            int position = itemInfo.getPosition();
            String imageUrl = itemInfo.getImageUrl();
            String priceUnit = itemInfo.getPriceUnit();
            int count = itemInfo.getCount();
            // A null span list gives null span text, which hides the span row later. The separate
            // group keys keep the two branches' slot layouts apart.
            List spans = itemInfo.getSpans();
            androidx.compose.ui.text.AnnotatedString spanText;
            if (spans == null) {
                composerImpl.startReplaceGroup(753879869);
                composerImpl.endReplaceGroup();
                spanText = null;
            } else {
                composerImpl.startReplaceGroup(-1499701948);
                spanText = TextSpanUtils.buildJoinedText(spans, null, false, false, composerImpl, 15);
                composerImpl.endReplaceGroup();
            }
            // A new data object is built on every run. The changed value carries only the modifier
            // bits, so ItemTextSection compares the object itself. Defaults is 0 because the
            // modifier is already resolved.
            ItemTextSection(new PriceWithCouponComposeData(itemId, itemName, nameText, titleText, caption, subtitleText, noteText, discountText,
                    descriptionText, subText, displayType, label, position, imageUrl, priceUnit, spanText, count), modifier, composerImpl, dirty & 0x70, 0);
        } else {
            // Skipping keeps the earlier ItemTextSection output unchanged.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition replays this function with the original itemInfo, changed and defaults
            // values, together with the resolved modifier.
            scope.updateScope(new ContentSlot(changed, itemInfo, modifier, defaults, 2));
        }
    }
}
