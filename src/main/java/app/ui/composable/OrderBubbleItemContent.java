/*
 * Draws the inner content of an order chat bubble from strings already parsed and normalised by
 * OrderBubble, using direct Compose runtime calls instead of layout helpers. invoke builds one
 * outer column, clickable only when onClick is non-null. The column holds an optional header with
 * order date and order number, then a row with a 64-unit product image box and a weighted detail
 * column. The detail column contains the card surface, product name, option row and price row.
 * Every layout node follows the same sequence: start a reusable node, create or reuse it, set
 * measure policy, composition locals, key hash and modifier, add children, then end it. Each
 * optional section sits in a replace group so the runtime can tell which branch it composed last
 * time.
 */
package app.ui.composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import app.chat.render.CardRenderModel;
import app.im.util.ImUtils;
import app.ui.theme.FontFamilies;
import app.ui.theme.ThemeColors;

import stream.Preconditions;

import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;
import com.ralmelix.elbenix.im.common.CommonDefaults;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import image.RemoteImageKt;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DividerJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.SurfaceJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Composable lambda taking a composer and a changed bitmask; it renders only from the captured
 * fields, so showing different values takes a new instance.
 */
public final class OrderBubbleItemContent implements Function2 {
    /**
     * May be null; the outer column becomes clickable only when it is set.
     */
    public final Function0 onClick;
    public final String orderDate;
    public final String orderNumber;
    /**
     * Null when OrderBubble found no usable icon URL; every other string field is at least empty,
     * never null.
     */
    public final String iconUrl;
    public final String productName;
    public final String optionValue;
    public final String price;
    /**
     * Kept only to build the card surface content inside the detail column.
     */
    public final CardRenderModel model;
    /**
     * Either empty or a positive integer string as produced by OrderBubbleKt.formatCount.
     */
    public final String count;

    public OrderBubbleItemContent(Function0 onClick, String orderDate, String orderNumber, String iconUrl,
            String productName, String optionValue, String price, CardRenderModel model, String count) {
        this.onClick = onClick;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.iconUrl = iconUrl;
        this.productName = productName;
        this.optionValue = optionValue;
        this.price = price;
        this.model = model;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits equal 2 (binary 10), the caller reports no change, so
        // shouldExecute may skip the whole body; any other value, e.g. 0 or 1, asks for composing.
        // Bit 0 is passed on separately as the force flag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // Starts from the empty Modifier. Only the outer column may receive the click handler;
            // every child below is built from baseModifier, so the click lives on a single node.
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            Function0 onClick = this.onClick;
            Modifier baseModifier;
            if (onClick != null) {
                Modifier clickableModifier = ClickableJvm.clickable(modifier, false, null, null, onClick, 15);
                baseModifier = modifier;
                modifier = clickableModifier;
            } else {
                baseModifier = modifier;
            }
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // The outer column uses top arrangement and start alignment; the same pair is reused
            // for the header column and the detail column.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its halves, e.g. high word 0x1
            // and low word 0x2 give 0x3; the same fold is repeated before every node below.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a new layout node is built from
            // the ComposeUiNode constructor; on recomposition the node already at this slot is
            // reused. Each startReusableNode must be matched by exactly one endNode, or the node
            // tree and the slot table fall out of step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // These setters write into the node just created or reused, so they must follow
            // createNode/useNode and precede any child node.
            UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composer, keyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, columnModifier);
            String orderDate = this.orderDate;
            // Both strings are non-null here because OrderBubble turns missing or blank values
            // into empty strings.
            boolean orderDateBlank = kotlin.text.StringsKt.isBlank(orderDate);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            String orderNumber = this.orderNumber;
            // Header with order date and order number, shown only when either is present
            if (orderDateBlank && kotlin.text.StringsKt.isBlank(orderNumber)) {
                // The absent header still gets an empty group, so switching between the two
                // branches replaces the stored slots instead of reading the other branch's slots.
                composerImpl.startReplaceGroup(1623123131);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1628708773);
                // The header is a nested column built on the plain modifier, so it carries no
                // click handler of its own.
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                long headerKeyHash = composerImpl.getCompositeKeyHashCode();
                int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composer, headerPolicy);
                UpdaterJvm.set(setLocalMap, composer, headerLocalMap);
                androidx.fragment.app.a_2.v(headerHash, composer, setKeyHash, composer, applyKeyHash);
                UpdaterJvm.set(setModifier, composer, headerModifier);
                // The header can appear with only one of the two values, so each line is gated
                // again separately.
                if (!kotlin.text.StringsKt.isBlank(orderDate)) {
                    composerImpl.startReplaceGroup(16889346);
                    FontWeight bold = FontWeight.Companion.getExtraBold();
                    // Order date in extra bold, 14 sp size with 20 sp line height through the
                    // shared text style.
                    TextJvm.text(orderDate, null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ImComposablesKt.textStyle(ImUtils.sp(14), ImUtils.sp(20), composer), composer, 1573248, 0,
                            131002);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(10824010);
                    composerImpl.endReplaceGroup();
                }
                if (!kotlin.text.StringsKt.isBlank(orderNumber)) {
                    composerImpl.startReplaceGroup(17273839);
                    // Order number row: start arrangement with vertically centred children,
                    // holding the fixed label, a 4-unit gap and the number itself.
                    androidx.compose.ui.layout.MeasurePolicy orderNumberPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    long orderNumberKeyHash = composerImpl.getCompositeKeyHashCode();
                    int orderNumberHash = (int) (orderNumberKeyHash ^ orderNumberKeyHash >>> 32);
                    CompositionLocalMap orderNumberLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier orderNumberModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(setMeasurePolicy, composer, orderNumberPolicy);
                    UpdaterJvm.set(setLocalMap, composer, orderNumberLocalMap);
                    androidx.fragment.app.a_2.v(orderNumberHash, composer, setKeyHash, composer, applyKeyHash);
                    UpdaterJvm.set(setModifier, composer, orderNumberModifier);
                    TextJvm.text("주문번호", null, androidx.compose.ui.graphics.ColorKt.Color(4285887861L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ImComposablesKt.textStyle(ImUtils.sp(13), ImUtils.sp(20), composer), composer, 390, 0,
                            131066);
                    RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 4.0F), composer, 0);
                    TextJvm.text(orderNumber, null, androidx.compose.ui.graphics.ColorKt.Color(4285887861L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ImComposablesKt.textStyle(ImUtils.sp(13), ImUtils.sp(20), composer), composer, 384, 0,
                            131066);
                    // Closes the order number row; the else branch opens no node, so this endNode
                    // belongs to this branch only.
                    composerImpl.endNode();
                } else {
                    // Opens an empty group so the single endReplaceGroup after the if/else stays
                    // paired on both paths.
                    composerImpl.startReplaceGroup(10824010);
                }
                composerImpl.endReplaceGroup();
                // Closes the header column opened above.
                composerImpl.endNode();
                RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
                // Below the header: an 8-unit gap, a horizontal divider and a 12-unit gap before
                // the product row.
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 8.0F), composer, 0);
                DividerJvm.horizontalDivider(null, 1, androidx.compose.ui.graphics.ColorKt.Color(4294309365L), composer, 432, 1);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 12.0F), composer, 0);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // The content row aligns children to the top, so the image box and the detail column
            // start at the same height.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            long contentKeyHash = composerImpl.getCompositeKeyHashCode();
            int contentHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, contentPolicy);
            UpdaterJvm.set(setLocalMap, composer, contentLocalMap);
            androidx.fragment.app.a_2.v(contentHash, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, contentModifier);
            RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
            // A 64 x 64 image box clipped to the radius-8 rounded shape, with the ivory theme
            // colour painted behind it. That colour shows through wherever the image is
            // transparent or not drawn.
            Modifier iconSizeModifier = SizeJvm.size(baseModifier, 64.0F);
            RoundedCornerShape iconShape = OrderBubbleKt.paddingSmall;
            Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(iconSizeModifier, iconShape);
            long iconBackground = ThemeColors.ivoryColor;
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier iconBoxModifier = BackgroundJvm.background(clippedModifier, iconBackground, rectangleShape);
            // The box stacks children from the top-start corner; both the image and the border box
            // fill it, and the border box is emitted second, so the border is drawn over the
            // image.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxKeyHash = composerImpl.getCompositeKeyHashCode();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy);
            UpdaterJvm.set(setLocalMap, composer, boxLocalMap);
            androidx.fragment.app.a_2.v(boxHash, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, boxModifier);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            int defaultIndex = CommonDefaults.defaultIndex;
            Modifier imageModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(fillModifier, new CartRecommenderItemPredicate(18));
            // Android drawable resource id handed to RemoteImage together with the URL; iconUrl
            // can be null here.
            Integer placeholderRes = 2131231741;
            // Crop scales the image to cover the whole square and cuts off what overflows.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            imageloader.RemoteImages.RemoteImage(iconUrl, imageModifier, placeholderRes, null, contentScale, null, null, null,
                    composer, 196656, 464);
            // One width value is reused for the image border, the card border and the width of the
            // thin option separator.
            float borderWidth = 1;
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.border(fillModifier, borderWidth, OrderBubbleKt.dividerColor, iconShape),
                    composer, 6);
            // Ends the image box; the 12-unit spacer that follows separates it from the details.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 12.0F), composer, 0);
            // The weight 1.0 passes this check. The detail column then takes all row width left
            // after the 64-unit image and 12-unit gap, and fill=true makes it occupy that whole
            // share.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy detailPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            long detailKeyHash = composerImpl.getCompositeKeyHashCode();
            int detailHash = (int) (detailKeyHash ^ detailKeyHash >>> 32);
            CompositionLocalMap detailLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, detailPolicy);
            UpdaterJvm.set(setLocalMap, composer, detailLocalMap);
            androidx.fragment.app.a_2.v(detailHash, composer, setKeyHash, composer, applyKeyHash);
            UpdaterJvm.set(setModifier, composer, detailModifier);
            long cardColor = ColorJvm.WHITE;
            BorderStroke cardBorder = BackgroundJvm.borderStroke(borderWidth, DealTextItemCompact.kind);
            // The card content lambda is remembered under a fixed key, so the same instance is
            // reused across recompositions; it is built from the model.
            androidx.compose.runtime.internal.ComposableLambda cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1277810596, true,
                    new CardBubbleLambda(this.model, 1), composer, 54);
            // White surface with the radius-4 rounded shape and a 1-unit border around the card
            // content.
            SurfaceJvm.surface(null, OrderBubbleKt.paddingTiny, cardColor, 0L, 0.0F, 0.0F, cardBorder, (Function2) cardContent, composer,
                    14156208, 57);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4.0F), composer, 0);
            String productName = this.productName;
            // A blank product name, possible when OrderBubble falls back to a blank content value,
            // skips this text.
            if (!kotlin.text.StringsKt.isBlank(productName)) {
                composerImpl.startReplaceGroup(-1257642935);
                long fontSize = ImUtils.sp(14);
                long lineHeight = ImUtils.sp(20);
                TextJvm.text(productName, null, androidx.compose.ui.graphics.ColorKt.Color(4280427042L), fontSize, null, null, null, 0L, null, null, lineHeight, 2, false,
                        2, 0, null, OrderBubbleKt.bodyTextStyle, composer, 24960, 12607920, 108522);
            } else {
                // All blank branches here open an empty group with the same key, so each if/else
                // opens exactly one group that the following endReplaceGroup closes.
                composerImpl.startReplaceGroup(-1267684703);
            }
            composerImpl.endReplaceGroup();
            String optionValue = this.optionValue;
            // Option row: fixed label, 6-unit gap, a 1 x 12 grey bar as separator, a 6-unit gap,
            // then the value.
            if (!kotlin.text.StringsKt.isBlank(optionValue)) {
                composerImpl.startReplaceGroup(-1257093553);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4.0F), composer, 0);
                androidx.compose.ui.layout.MeasurePolicy optionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                long optionKeyHash = composerImpl.getCompositeKeyHashCode();
                int optionHash = (int) (optionKeyHash ^ optionKeyHash >>> 32);
                CompositionLocalMap optionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier optionModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composer, optionPolicy);
                UpdaterJvm.set(setLocalMap, composer, optionLocalMap);
                androidx.fragment.app.a_2.v(optionHash, composer, setKeyHash, composer, applyKeyHash);
                UpdaterJvm.set(setModifier, composer, optionModifier);
                long labelSize = ImUtils.sp(13);
                long labelLineHeight = ImUtils.sp(20);
                TextJvm.text("옵션", null, androidx.compose.ui.graphics.ColorKt.Color(4285887861L), labelSize, null, null, null, 0L, null, null, labelLineHeight, 0, false,
                        0, 0, null, null, composer, 24966, 48, 260074);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 6.0F), composer, 0);
                androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.height(SizeJvm.width(baseModifier, borderWidth), 12.0F),
                        androidx.compose.ui.graphics.ColorKt.Color(4292927712L), rectangleShape), composer, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 6.0F), composer, 0);
                long valueSize = ImUtils.sp(13);
                long valueLineHeight = ImUtils.sp(20);
                TextJvm.text(optionValue, null, androidx.compose.ui.graphics.ColorKt.Color(4285887861L), valueSize, null, null, null, 0L, null, null, valueLineHeight, 2,
                        false, 1, 0, null, null, composer, 24960, 25008, 239594);
                // Closes the option row; the blank branch opens no node.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1267684703);
            }
            composerImpl.endReplaceGroup();
            String price = this.price;
            // Price row: the formatted number in extra bold, the currency unit, then the optional
            // count. The count is nested inside this branch, so a blank price hides the count as
            // well.
            if (!kotlin.text.StringsKt.isBlank(price)) {
                composerImpl.startReplaceGroup(-1255711790);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(baseModifier, 4.0F), composer, 0);
                androidx.compose.ui.layout.MeasurePolicy pricePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                long priceKeyHash = composerImpl.getCompositeKeyHashCode();
                int priceHash = (int) (priceKeyHash ^ priceKeyHash >>> 32);
                CompositionLocalMap priceLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier priceModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composer, pricePolicy);
                UpdaterJvm.set(setLocalMap, composer, priceLocalMap);
                androidx.fragment.app.a_2.v(priceHash, composer, setKeyHash, composer, applyKeyHash);
                UpdaterJvm.set(setModifier, composer, priceModifier);
                long priceSize = ImUtils.sp(14);
                long priceLineHeight = ImUtils.sp(20);
                androidx.compose.ui.text.font.FontFamily fontFamily =
                        (androidx.compose.ui.text.font.FontFamily) composerImpl.consume(FontFamilies.LocalFontFamily);
                FontWeight bold = FontWeight.Companion.getExtraBold();
                TextJvm.text(price, null, androidx.compose.ui.graphics.ColorKt.Color(4282532418L), priceSize, null, bold, fontFamily, 0L, null, null, priceLineHeight, 0,
                        false, 0, 0, null, null, composer, 1597824, 48, 259882);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 1.0F), composer, 0);
                long unitSize = ImUtils.sp(12);
                long unitLineHeight = ImUtils.sp(16);
                // The currency unit is set at 12/16 sp, smaller than the 14/20 sp number before
                // it, and shares its colour and weight.
                TextJvm.text("원", null, androidx.compose.ui.graphics.ColorKt.Color(4282532418L), unitSize, null, bold, null, 0L, null, null, unitLineHeight, 0, false, 0,
                        0, null, null, composer, 1597830, 48, 260010);
                String count = this.count;
                // count is either empty or a positive integer string, so a length check is enough
                // here.
                if (count.length() > 0) {
                    composerImpl.startReplaceGroup(-88565942);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(baseModifier, 2.0F), composer, 0);
                    // For count "3" this shows "/ 3개".
                    String countText = "/ " + count + "개";
                    long countSize = ImUtils.sp(12);
                    long countLineHeight = ImUtils.sp(16);
                    TextJvm.text(countText, null, androidx.compose.ui.graphics.ColorKt.Color(4282532418L), countSize, null, null, null, 0L, null, null, countLineHeight,
                            0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                } else {
                    composerImpl.startReplaceGroup(-101797238);
                }
                composerImpl.endReplaceGroup();
                // Closes the price row.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1267684703);
            }
            composerImpl.endReplaceGroup();
            // Three nodes are still open at this point: the detail column, the content row and the
            // outer column.
            androidx.fragment.app.a_2.y(composerImpl, true, true, true);
        } else {
            // Nothing changed and skipping is allowed, so the content composed earlier stays in
            // place untouched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
