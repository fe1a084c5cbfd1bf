/*
 * Packs up to five captured values and a kind into one Compose content lambda, and
 * invoke(composer, changedFlags) switches on kind to draw one piece of UI. The pieces include a
 * banner section, a column with an optional clickable image card and two optional text lines, and
 * a box that reports its position. Other kinds draw a list item, tab, price, image search or
 * message list part, and any unlisted kind draws a message top bar. Each constructor either takes
 * kind or fixes it, and stores its arguments in the slots its branch later casts back.
 */
package app.action2;

import app.compose.item.ComposeItemKt;
import app.compose.layout.ActionDispatcher;
import app.home.model2.ItemGalleryX3KViewData;
import app.shop.viewdata.ViewState;
import app.ui.tabs.MainTabCellViewData;
import app.ui.theme.ThemeColors;
import app.arch.event.ErrorEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ralmelix.elbenix.compat.common.CompatUtils;
import com.ralmelix.elbenix.im.message.detail.BuyerMessageDetailScreenKt;
import com.ralmelix.elbenix.im.message.detail.DetailListComposer;
import com.ralmelix.elbenix.im.message.detail.EditorStateHolder;
import com.ralmelix.elbenix.im.message.detail.State;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Composable content lambdas; kind selects which content is emitted from the captured values.
 */
public final class ComposableContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 10 have their own branches, and every other value,
     * negatives included, falls to the default branch that draws the message top bar.
     */
    public final int kind;
    /**
     * The five slots carry no fixed type; each branch casts them to what it needs, so a slot
     * filled with the wrong type only fails with ClassCastException when that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General form: kind is passed explicitly and each argument lands in the slot of the same
     * name.
     */
    public ComposableContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * kind comes from the last argument and nullable is ignored; imageUri goes to fourth and
     * imageHashGenerator to third, the slot layout both case 7 and case 9 read back, so either
     * kind can be built here.
     */
    public ComposableContentLambda(List imageUrls, String url, Uri imageUri, Function1 imageHashGenerator, Object viewModel, int nullable, int i) {
        this.kind = i;
        this.first = imageUrls;
        this.second = url;
        this.fourth = imageUri;
        this.third = imageHashGenerator;
        this.fifth = viewModel;
    }

    /**
     * kind comes from i2 and i is not stored; third to fifth must be Kotlin function objects.
     */
    public ComposableContentLambda(Object first, Object second, kotlin.Function third, kotlin.Function fourth, kotlin.Function fifth, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * kind is fixed at 5 and i is ignored; the modifier sits in first and the four strings in
     * second to fifth, so case 5 passes the strings in this parameter order and the modifier after
     * them.
     */
    public ComposableContentLambda(AnnotatedString globalLayoutInfo, AnnotatedString contentHeight, AnnotatedString listState, AnnotatedString tabLayoutInfo, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.kind = 5;
        this.second = globalLayoutInfo;
        this.third = contentHeight;
        this.fourth = listState;
        this.fifth = tabLayoutInfo;
        this.first = modifier;
    }

    /**
     * kind is fixed at 6; indicatorData is stored in fifth and the two handlers in third and
     * fourth, so case 6 hands everything back in this constructor's parameter order.
     */
    public ComposableContentLambda(androidx.compose.ui.Modifier modifier, MainTabCellViewData tabData, com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData indicatorData, Function1 bannerClickHandler, Function1 tabClickHandler, int i) {
        this.kind = 6;
        this.first = modifier;
        this.second = tabData;
        this.fifth = indicatorData;
        this.third = bannerClickHandler;
        this.fourth = tabClickHandler;
    }

    /**
     * kind is fixed at 10; listState sits in fourth, the click handler in third and the IME inset
     * state in fifth, which are the slots case 10 reads.
     */
    public ComposableContentLambda(State state, List messages, androidx.compose.foundation.lazy.LazyListState listState, Function1 buttonClickHandler, androidx.compose.runtime.State imeBottomPx) {
        this.kind = 10;
        this.first = state;
        this.second = messages;
        this.fourth = listState;
        this.third = buttonClickHandler;
        this.fifth = imeBottomPx;
    }

    /**
     * kind is fixed at 4; onReloadClick is stored in second and the other handlers in third to
     * fifth, so case 4 passing third, fourth, fifth, second gives DetailSection this constructor's
     * parameter order.
     */
    public ComposableContentLambda(ViewState item, Function1 onVipCardPreviewClick, Function1 onGiftCardPreviewClick, Function1 onVipCardClick, Function1 onReloadClick, int i) {
        this.kind = 4;
        this.first = item;
        this.third = onVipCardPreviewClick;
        this.fourth = onGiftCardPreviewClick;
        this.fifth = onVipCardClick;
        this.second = onReloadClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the Composer and p2 the boxed change flags; the forwarding branches unbox p2 only
        // so that a null or non-Integer fails at once, and give the child flags built from a fixed
        // value instead.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ItemGalleryX3KViewData item = (ItemGalleryX3KViewData) this.second;
                Function1 tempCardClickHandler = (Function1) this.fourth;
                Function1 vipCardClickHandler = (Function1) this.fifth;
                // first must be Modifier.Companion here, and the other slots go in order second to
                // fifth.
                AppUiUtils.BannerSection((androidx.compose.ui.Modifier.Companion) this.first, item, (Function1) this.third, tempCardClickHandler, vipCardClickHandler, composer, nullable);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Skip test: when the low two bits of p2 equal 2 and shouldExecute agrees, the
                // body is skipped and skipToGroupEnd keeps the last output; for example p2 = 2
                // gives shouldCompose false and i = 0, while p2 = 3 gives (3 & 3) = 3, so the body
                // runs.
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR of its halves, e.g.
                    // 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // On insertion a new layout node is built from the factory, otherwise the
                    // existing node is reused; the setters that follow must run before endNode so
                    // they reach this node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyValue = compoundKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String imageUrl = (String) this.first;
                    // The image card and its 8-high spacer appear only when first holds a URL; a
                    // null URL draws neither.
                    if (imageUrl != null) {
                        composerImpl.startReplaceGroup(680171897);
                        androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 120), ShapeJvm.roundedCornerShape(16));
                        id.ConfigService configService = (id.ConfigService) this.second;
                        // Non-short-circuit | makes every changed check run on every pass, so each
                        // keeps its place in the composer's slots.
                        boolean changed = composerImpl.changedInstance(configService) | composerImpl.changedInstance((Context) this.third) | composerImpl.changed(imageUrl);
                        Object cached = composerImpl.rememberedValue();
                        // The click handler is rebuilt only when the config, context or URL
                        // differs from the last pass, or on the first pass when nothing is
                        // remembered; otherwise the same instance is reused.
                        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new ActionDispatcher(configService, 7, (Context) this.third, imageUrl);
                            composerImpl.updateRememberedValue(cached);
                        }
                        ComposeItemKt.ItemCard(imageUrl, ClickableJvm.clickable(imageModifier, false, null, null, (Function0) cached, 15), null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), null, null, null, composer, 196656, 472);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composer, 0);
                    } else {
                        // The empty path still opens a group with its own key, so the single
                        // endReplaceGroup below closes exactly one group on both paths.
                        composerImpl.startReplaceGroup(678404525);
                    }
                    composerImpl.endReplaceGroup();
                    String title = (String) this.fourth;
                    // Blank means empty or whitespace only, so a title of "  " draws nothing.
                    if (!StringsKt.isBlank(title)) {
                        composerImpl.startReplaceGroup(681123349);
                        long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        TextJvm.text(title, null, ThemeColors.greenAccent, titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 24576, 24576, 245738);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(678404525);
                        composerImpl.endReplaceGroup();
                    }
                    String subtitle = (String) this.fifth;
                    // The 4-high spacer belongs to the subtitle branch, so no gap is left when the
                    // subtitle is blank.
                    if (!StringsKt.isBlank(subtitle)) {
                        composerImpl.startReplaceGroup(681279837);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 4), composer, 0);
                        long subtitleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        TextJvm.text(subtitle, null, ThemeColors.blueAccent, subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 24576, 24576, 245738);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(678404525);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened by startReusableNode; the image, title and
                    // subtitle above are its children.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    Object cached = composerImpl.rememberedValue();
                    // The position callback is created on the first pass and then reused
                    // unchanged.
                    if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Each global positioning pass writes the box's latest LayoutCoordinates
                        // into the MutableState in second, where other code can read them.
                        cached = (Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit>) coordinates -> { ((MutableState) this.second).setValue(coordinates); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 positionCallback = (Function1) cached;
                    androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned((androidx.compose.ui.Modifier) this.first, positionCallback);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, positionedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyValue = compoundKey;
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyValue);
                    UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The content lambda in third runs inside the node with flags 0, so it becomes
                    // the box's child, followed by the text context menu from fourth with the
                    // function in fifth.
                    Integer noChanges = 0;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.third).invoke(composer, noChanges);
                    app.compose.jvm.ComposerCalls.textContextMenu((androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.fourth, (Function0) this.fifth, composer, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards the five composable lambdas to ListItemLayout by passing its class and
                // name to LibraryMembers.callStatic, with child flags derived from 385.
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                androidx.compose.runtime.internal.ComposableLambda third = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                androidx.compose.runtime.internal.ComposableLambda fourth = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                app.internals.LibraryMembers.callStatic(androidx.compose.material3.ListItemKt.class, "ListItemLayout", (androidx.compose.runtime.internal.ComposableLambda) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second,
                        third, fourth, fifth, composer, nullable);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ViewState item = (ViewState) this.first;
                Function1 onVipCardClick = (Function1) this.fifth;
                Function1 onGiftCardClick = (Function1) this.second;
                VipDetailComposableKt.DetailSection(item, (Function1) this.third, (Function1) this.fourth, onVipCardClick, onGiftCardClick, composer, nullable);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VipDetailComposableKt.PriceTextSection((AnnotatedString) this.second, (AnnotatedString) this.third, (AnnotatedString) this.fourth, (AnnotatedString) this.fifth, (androidx.compose.ui.Modifier.Companion) this.first, composer, nullable, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MainTabCellViewData tabData = (MainTabCellViewData) this.second;
                com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData indicatorData = (com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData) this.fifth;
                Function1 bannerClickHandler = (Function1) this.third;
                Function1 tabClickHandler = (Function1) this.fourth;
                com.ebay.kr.main.domain.home.main.widget.TabComposablesKt.MainTabCell((androidx.compose.ui.Modifier) this.first, tabData, indicatorData, bannerClickHandler, tabClickHandler, composer, nullable);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onClose = (Function1) this.third;
                com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel viewModel = (com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.SearchImageResultBottomSheetKt.SearchImageResultBottomSheet((java.util.List) this.first, (String) this.second, (Uri) this.fourth, onClose, viewModel, composer, nullable);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Child flags for ImagePreViewScreen come from 24641, and fifth must be a
                // ComposableLambdaImpl used as its body.
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24641);
                ErrorEvent event = (ErrorEvent) this.second;
                androidx.compose.runtime.internal.ComposableLambdaImpl body = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt.ImagePreViewScreen((Uri) this.first, event, (Function0) this.third, (Function0) this.fourth,
                        body, composer, nullable);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int nullable = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Reads the same slots as case 7, but here fifth must be a Modifier and third the
                // Function1 for the list.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt.ImageLazyList((java.util.List) this.first, (String) this.second, (Uri) this.fourth,
                        (Function1) this.third, modifier, composer, nullable);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i)) {
                    State state = (State) this.first;
                    boolean isLoadingMore = state.isLoadingMore;
                    Function1 onButtonClick = (Function1) this.third;
                    // Reading the State in fifth during composition makes this scope follow its
                    // changes; the value is turned into a float by DpJvm.value and passed to
                    // MessageList.
                    float dp = app.compose.jvm.DpJvm.value(((androidx.compose.runtime.State) this.fifth).getValue());
                    // matchParentSize comes from BoxScopeInstance and sizes the list to its
                    // parent, so this content belongs inside a Box.
                    androidx.compose.ui.Modifier alignedModifier = BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion);
                    // Rule chat uses the state's context id; otherwise null once buyer mode is
                    // resolved, else the empty string; e.g. isRuleChat false and buyerModeResolved
                    // false give "".
                    String currentContextId = state.isRuleChat ? state.currentContextId : state.buyerModeResolved ? null : "";
                    boolean isAnswerPreparing = state.isAnswerPreparing;
                    Set clickedCardButtons = state.clickedCardButtons;
                    DetailListComposer.MessageList((List) this.second, isLoadingMore, (androidx.compose.foundation.lazy.LazyListState) this.fourth, currentContextId, onButtonClick, alignedModifier, dp, isAnswerPreparing, clickedCardButtons, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean notDefaultLocalTwo = true;
                boolean shouldCompose = (intValue & 3) != 2;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, i2)) {
                    State state = (State) this.first;
                    String sellerName = state.sellerName;
                    // Only an empty seller name falls back to the string in fifth; a name made of
                    // spaces is kept.
                    if (sellerName.length() == 0) {
                        sellerName = (String) this.fifth;
                    }
                    String resolvedSellerName = sellerName;
                    StaticProvidableCompositionLocal editorLocal = EditorStateHolder.defaultEditorState;
                    // notDefaultEditor negates the editor local; when the local is true the group
                    // stays empty and notDefaultLocalTwo keeps its initial true, otherwise it
                    // negates CompatUtils.defaultLocalTwo; e.g. editor false and defaultLocalTwo
                    // true give true and false.
                    boolean notDefaultEditor = !((Boolean) composerImpl.consume(editorLocal)).booleanValue();
                    // One path reads an extra composition local, so the two paths use different
                    // group keys to keep the slot layout consistent between passes.
                    if (((Boolean) composerImpl.consume(editorLocal)).booleanValue()) {
                        composerImpl.startReplaceGroup(1384219065);
                    } else {
                        composerImpl.startReplaceGroup(1984315210);
                        notDefaultLocalTwo = !((Boolean) composerImpl.consume(CompatUtils.defaultLocalTwo)).booleanValue();
                    }
                    composerImpl.endReplaceGroup();
                    Function0 onOpenBookmark = (Function0) this.second;
                    Function0 onComplaint = (Function0) this.fourth;
                    Boolean sellerIsConsented = state.sellerIsConsented;
                    BuyerMessageDetailScreenKt.BuyerMessageDetailTopBar(resolvedSellerName, state.sellerInfoLoaded, state.sellerWithinBusinessHours, state.sellerSubTitle, onOpenBookmark, (Function0) this.third, notDefaultEditor, onComplaint, notDefaultLocalTwo, sellerIsConsented, composer, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
