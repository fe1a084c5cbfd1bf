/*
 * Composes one selectable related-item entry: a tappable, tinted row with an optional thumbnail
 * and a column of name, optional fee badges and prices. The changed-argument bits decide whether
 * the body runs or is skipped. The row and column layout nodes are created or reused by hand. The
 * restart scope is registered last so the same arguments can recompose the entry later.
 */
package ui.bubble;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.item.display.ItemTextKt;
import app.item.display.PriceWithCouponComposeData;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.support.AppUtils2;
import app.device.CommonUtils;
import app.im.util.ImUtils;
import app.model.ThumbnailObject;
import app.ui.UiHelpers;
import app.vip.info.VipInfoLabelsData;
import color.ColorParser;
import compose.NodeUpdates;
import com.ebay.kr.ralmelix.feature.common.header.ImageSize;
import vip.detail.group.GroupDetailListItemComposeViewData;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleSection;

import java.util.List;

import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class BubbleDetail {
    /**
     * The caller supplies change bits in i. The modifier2 argument is handed back to the restart
     * scope only when the body is skipped.
     */
    public static final void renderBubble(GroupDetailListItemComposeViewData viewData, Function0 supplier, Modifier modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(763210605);
        // viewData takes bits 4 or 2 and supplier takes 32 or 16, while 0x180 marks the modifier
        // slot as static. So a changed viewData with an unchanged supplier and i = 0 gives
        // 4|16|0x180 = 0x194.
        int i14 = (composerImpl.changed(viewData) ? 4 : 2) | i | (composerImpl.changedInstance(supplier) ? 32 : 16) | 0x180;
        Modifier modifier1;
        // Masking with 0x93 equals 146 (0x92) only when neither argument has changed, so 0x192 may
        // skip while 0x194 & 0x93 = 144 always runs.
        if (composerImpl.shouldExecute((i14 & 0x93) != 146, i14 & 1)) {
            androidx.compose.ui.Modifier.Companion modifier12 = androidx.compose.ui.Modifier.Companion;
            float f3 = 12;
            Modifier clickableModifier = ClickableJvm.clickable(modifier12, false, null, null, supplier, 15);
            composerImpl.startReplaceGroup(-994005789);
            boolean isSelected = viewData.isSelected();
            // The selected state picks the background colour from resource 2131099851, and the
            // unselected state uses 2131100704. The surrounding replace group keeps the slot table
            // the same shape in both cases.
            long j2 = isSelected ? androidx.fragment.app.a_2.j(composerImpl, -1109618800, 2131099851, composerImpl, false)
                    : androidx.fragment.app.a_2.j(composerImpl, -1109618353, 2131100704, composerImpl, false);
            composerImpl.endReplaceGroup();
            Modifier background = BackgroundJvm.background(clickableModifier, j2, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float f2 = 16;
            // Padding values 16, 12, 44 and 12 go to PaddingJvm in the order it takes them, then
            // the row fills the full width.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(background, f2, f3, 44, f3), 1.0F);
            Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, composerImpl, 48);
            // fold the 64-bit compound key hash into an int
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int i15 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created on the first composition and reused later. Every startReusableNode
            // must be balanced by one endNode at the end of the body.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, rowLocals);
            // The hash is boxed because UpdaterJvm.set takes an object value.
            Integer hash = i15;
            Function2 composableFunction212 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(composableFunction212, composerImpl, hash);
            Function1 oneArgFunction5 = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(oneArgFunction5, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            // The setter and reconcile functions fetched for the row are kept in locals and reused
            // for the column node below.
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            RelatedItem relatedItem = viewData.getRelatedItem();
            ThumbnailObject.MainImage mainImageAlias = relatedItem.getThumbnailData().getMainImageAlias();
            List imageUrls;
            String str2;
            if (mainImageAlias != null && (imageUrls = mainImageAlias.getImageUrls()) != null) {
                // getOrNull returns null for an empty URL list, so an empty list is handled like a
                // missing image.
                str2 = (String) kotlin.collections.CollectionsKt.getOrNull(imageUrls, 0);
            } else {
                str2 = null;
            }
            if (str2 == null) {
                // The no-image and image branches use distinct group keys, 1272273144 and
                // 1272273145, so Compose can tell them apart on recomposition.
                composerImpl.startReplaceGroup(1272273144);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1272273145);
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                String colorString = ColorParser.getColorString((Context) composerImpl.consume(localContext), 2131100704);
                if (colorString == null) {
                    // Each colour string falls back to a fixed hex value when ColorParser returns
                    // null, so the thumbnail always gets a colour.
                    colorString = "#FFFFFF";
                }
                String colorString2 = ColorParser.getColorString((Context) composerImpl.consume(localContext), 2131099853);
                String grayColor = colorString2 == null ? "#757575" : colorString2;
                String colorString3 = ColorParser.getColorString((Context) composerImpl.consume(localContext), 2131099862);
                String greenColor = colorString3 == null ? "#00C400" : colorString3;
                Vertical imageAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                VerticalAlignElement u0 = new VerticalAlignElement(imageAlignment);
                thumbnailspec.ThumbnailParams imageSize = thumbnailspec.ThumbnailParams.fixed(64);
                // The count label uses the first resource colour when selected and gray otherwise.
                // For example, a missing resource while selected gives "#FFFFFF".
                String textColor = isSelected ? colorString : grayColor;
                Integer i17 = 10;
                Boolean bool = Boolean.TRUE;
                String thumbnailNumText = viewData.getThumbnailNumText();
                // The colour argument after the label is green when selected and the first
                // resource colour otherwise.
                ResourceCloseKt.ThumbnailImage(u0, null, imageSize, str2, null, null,
                        TextSpanUtils.buildAnnotatedText(new DisplayText(thumbnailNumText, i17, textColor, bool, null), false,
                        null, false, false, 0, composerImpl, 0, 31), isSelected ? greenColor : colorString, null, null, null, null, null, null, null, null,
                        composerImpl, 0, 0, 65330);
                composerImpl.endReplaceGroup();
            }
            // The column's 16 start padding is built on the base modifier, not the row's, so it
            // does not inherit the click handler or background.
            Modifier columnModifier = PaddingJvm.padding(modifier12, f2, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long keyHash2 = composerImpl.getCompositeKeyHashCode();
            int i3 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocals, composerImpl, columnLocals);
            // The column's folded hash is handed on together with the key-hash setter and
            // reconcile function captured for the row.
            NodeUpdates.updateKeyHash(i3, composerImpl, composableFunction212, composerImpl, oneArgFunction5);
            UpdaterJvm.set(setModifier, composerImpl, materialized2);
            String itemName = relatedItem.getItemName();
            long longValue2 = ImUtils.intToPackedLong(13);
            // The item name's colour resource follows isSelected, like the background does.
            TextJvm.text(itemName, null, CommonUtils.resolveColor(composerImpl, isSelected ? 2131099865 : 2131099854), longValue2, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, null, composerImpl, 24576, 24960, 241642);
            List additionalFees = relatedItem.getAdditionalFees();
            VipInfoLabelsData labels;
            // Only a non-empty fee list yields labels. Both null and an empty list leave labels
            // null, so no spacer or badge is composed.
            if (additionalFees != null && !additionalFees.isEmpty()) {
                kotlinx.collections.immutable.ImmutableList items = AppUtils2.INSTANCE.toImmutableList((Iterable) additionalFees);
                labels = new VipInfoLabelsData(items);
            } else {
                labels = null;
            }
            if (labels == null) {
                composerImpl.startReplaceGroup(666237089);
                composerImpl.endReplaceGroup();
                // Both branches set modifier1 to the base androidx.compose.ui.Modifier.Companion rather than modifier2, so the
                // restart below receives that base.
                modifier1 = modifier12;
            } else {
                composerImpl.startReplaceGroup(666237090);
                modifier1 = modifier12;
                // A top padding of 4 separates the name from the badge row.
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingJvm.padding(modifier1, 0.0F, 4, 0.0F, 0.0F, 13), composerImpl, 0);
                UiHelpers.ImageBadge(labels, 0.0F, 0.0F, composerImpl, 8);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.ui.text.AnnotatedString originPrice = TextSpanUtils.buildJoinedText(relatedItem.getFinalOptionExposureOriginPrice(), null, false, false, composerImpl, 11);
            androidx.compose.ui.text.AnnotatedString price = TextSpanUtils.buildJoinedText(relatedItem.getFinalOptionExposurePrice(), null, false, false, composerImpl, 11);
            // Origin and final prices are built as AnnotatedStrings and placed in the fourth and
            // sixth fields of PriceWithCouponComposeData.
            ItemTextKt.ItemTextSection(new PriceWithCouponComposeData(null, null, null, originPrice, null, price, null, null, null, null, 0, null, 0, null, null, null, 0), PaddingJvm.padding(modifier1, 0.0F, 4, 0.0F, 0.0F, 13), composerImpl, 48, 0);
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, nothing is emitted and the restart keeps the caller's own modifier.
            modifier1 = modifier2;
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise BubbleSection reruns the method with the same viewData, supplier and bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleSection(viewData, supplier, modifier1, i));
        }
    }
}
