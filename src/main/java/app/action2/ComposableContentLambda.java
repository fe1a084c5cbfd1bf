package app.action2;

import app.compose.item.ComposeItemKt;
import app.compose.layout.ActionDispatcher;
import app.home.model2.ItemGalleryX3KViewData;
import app.shop.viewdata.CardItemViewData;
import app.ui.tabs.MainTabCellViewData;
import app.ui.theme.ThemeColors;
import app.arch.event.ErrorEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.w0_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.g_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.draw.c_2;
import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.node.f_2;
import androidx.compose.ui.text.h_2;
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

/**
 * Composable content lambdas; kind selects which content is emitted from the captured values.
 */
public final class ComposableContentLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComposableContentLambda(List imageUrls, String url, Uri imageUri, Function1 imageHashGenerator, Object viewModel, int nullable, int i) {
        this.kind = i;
        this.first = imageUrls;
        this.second = url;
        this.fourth = imageUri;
        this.third = imageHashGenerator;
        this.fifth = viewModel;
    }

    public ComposableContentLambda(Object first, Object second, kotlin.b_2 third, kotlin.b_2 fourth, kotlin.b_2 fifth, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComposableContentLambda(h_2 globalLayoutInfo, h_2 contentHeight, h_2 listState, h_2 tabLayoutInfo, m_2 modifier, int i) {
        this.kind = 5;
        this.second = globalLayoutInfo;
        this.third = contentHeight;
        this.fourth = listState;
        this.fifth = tabLayoutInfo;
        this.first = modifier;
    }

    public ComposableContentLambda(androidx.compose.ui.p_2 modifier, MainTabCellViewData tabData, com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData indicatorData, Function1 bannerClickHandler, Function1 tabClickHandler, int i) {
        this.kind = 6;
        this.first = modifier;
        this.second = tabData;
        this.fifth = indicatorData;
        this.third = bannerClickHandler;
        this.fourth = tabClickHandler;
    }

    public ComposableContentLambda(State state, List messages, androidx.compose.foundation.lazy.B_2 listState, Function1 buttonClickHandler, Y0_2 imeBottomPx) {
        this.kind = 10;
        this.first = state;
        this.second = messages;
        this.fourth = listState;
        this.third = buttonClickHandler;
        this.fifth = imeBottomPx;
    }

    public ComposableContentLambda(CardItemViewData item, Function1 onVipCardPreviewClick, Function1 onGiftCardPreviewClick, Function1 onVipCardClick, Function1 onReloadClick, int i) {
        this.kind = 4;
        this.first = item;
        this.third = onVipCardPreviewClick;
        this.fourth = onGiftCardPreviewClick;
        this.fifth = onVipCardClick;
        this.second = onReloadClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                ItemGalleryX3KViewData item = (ItemGalleryX3KViewData) this.second;
                Function1 tempCardClickHandler = (Function1) this.fourth;
                Function1 vipCardClickHandler = (Function1) this.fifth;
                AppUiUtils.BannerSection((m_2) this.first, item, (Function1) this.third, tempCardClickHandler, vipCardClickHandler, composer, nullable);
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 composer = (j_2) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(i, shouldCompose)) {
                    m_2 modifier = m_2.a;
                    y_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composer, 0);
                    long keyHash = composerImpl.T;
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    g_2.W(f_2.f, composer, columnPolicy);
                    g_2.W(f_2.e, composer, localMap);
                    Integer keyValue = compoundKey;
                    g_2.W(f_2.g, composer, keyValue);
                    g_2.S(f_2.h, composer);
                    g_2.W(f_2.d, composer, materialized);
                    String imageUrl = (String) this.first;
                    if (imageUrl != null) {
                        composerImpl.c0(680171897);
                        androidx.compose.ui.p_2 imageModifier = c_2.c(J0_2.e(J0_2.c(modifier, 1.0f), 120), z0.f_2.b(16));
                        id.ConfigService configService = (id.ConfigService) this.second;
                        boolean changed = composerImpl.h(configService) | composerImpl.h((Context) this.third) | composerImpl.f(imageUrl);
                        Object cached = composerImpl.Q();
                        if (changed || cached == i_2.a) {
                            cached = new ActionDispatcher(configService, 7, (Context) this.third, imageUrl);
                            composerImpl.n0(cached);
                        }
                        ComposeItemKt.ItemCard(imageUrl, androidx.compose.foundation.i_2.l(imageModifier, false, null, null, (Function0) cached, 15), null, null, androidx.compose.ui.layout.l.b, null, null, null, composer, 196656, 472);
                        e_2.g(composer, J0_2.e(modifier, 8));
                    } else {
                        composerImpl.c0(678404525);
                    }
                    composerImpl.p(false);
                    String title = (String) this.fourth;
                    if (!StringsKt.isBlank(title)) {
                        composerImpl.c0(681123349);
                        long titleFontSize = m.b_2.x(13);
                        e2_2.b(title, null, ThemeColors.greenAccent, titleFontSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 24576, 24576, 245738);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(678404525);
                        composerImpl.p(false);
                    }
                    String subtitle = (String) this.fifth;
                    if (!StringsKt.isBlank(subtitle)) {
                        composerImpl.c0(681279837);
                        e_2.g(composer, J0_2.e(modifier, 4));
                        long subtitleFontSize = m.b_2.x(12);
                        e2_2.b(subtitle, null, ThemeColors.blueAccent, subtitleFontSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 24576, 24576, 245738);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(678404525);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                j_2 composer = (j_2) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(i, shouldCompose)) {
                    Object cached = composerImpl.Q();
                    if (cached == i_2.a) {
                        cached = new androidx.compose.foundation.text.contextmenu.internal.n_2((b0_2) this.second, 1);
                        composerImpl.n0(cached);
                    }
                    Function1 positionCallback = (Function1) cached;
                    androidx.compose.ui.p_2 positionedModifier = B_2.o((androidx.compose.ui.p_2) this.first, positionCallback);
                    X_2 boxPolicy = q_2.d(androidx.compose.ui.b_2.a, true);
                    long keyHash = composerImpl.T;
                    int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, positionedModifier);
                    androidx.compose.ui.node.g_2.N0.getClass();
                    Function0 factory = f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.q0();
                    }
                    g_2.W(f_2.f, composer, boxPolicy);
                    g_2.W(f_2.e, composer, localMap);
                    Integer keyValue = compoundKey;
                    g_2.W(f_2.g, composer, keyValue);
                    g_2.S(f_2.h, composer);
                    g_2.W(f_2.d, composer, materialized);
                    Integer noChanges = 0;
                    ((androidx.compose.runtime.internal.c_2) this.third).invoke(composer, noChanges);
                    ((androidx.compose.foundation.text.contextmenu.provider.c_2) this.fourth).b((Function0) this.fifth, composer, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(385);
                androidx.compose.runtime.internal.c_2 third = (androidx.compose.runtime.internal.c_2) this.third;
                androidx.compose.runtime.internal.c_2 fourth = (androidx.compose.runtime.internal.c_2) this.fourth;
                androidx.compose.runtime.internal.c_2 fifth = (androidx.compose.runtime.internal.c_2) this.fifth;
                w0_2.b((androidx.compose.runtime.internal.c_2) this.first, (androidx.compose.runtime.internal.c_2) this.second,
                        third, fourth, fifth, composer, nullable);
                return Unit.INSTANCE;
            }
            case 4: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                CardItemViewData item = (CardItemViewData) this.first;
                Function1 onVipCardClick = (Function1) this.fifth;
                Function1 onGiftCardClick = (Function1) this.second;
                VipDetailComposableKt.CardItemContent(item, (Function1) this.third, (Function1) this.fourth, onVipCardClick, onGiftCardClick, composer, nullable);
                return Unit.INSTANCE;
            }
            case 5: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                VipDetailComposableKt.AnnotatedTextBlock((h_2) this.second, (h_2) this.third, (h_2) this.fourth, (h_2) this.fifth, (m_2) this.first, composer, nullable);
                return Unit.INSTANCE;
            }
            case 6: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                MainTabCellViewData tabData = (MainTabCellViewData) this.second;
                com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData indicatorData = (com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData) this.fifth;
                Function1 bannerClickHandler = (Function1) this.third;
                Function1 tabClickHandler = (Function1) this.fourth;
                com.ebay.kr.main.domain.home.main.widget.TabComposablesKt.MainTabCell((androidx.compose.ui.p_2) this.first, tabData, indicatorData, bannerClickHandler, tabClickHandler, composer, nullable);
                return Unit.INSTANCE;
            }
            case 7: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                Function1 onClose = (Function1) this.third;
                com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel viewModel = (com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.SearchImageResultBottomSheetKt.SearchImageResultBottomSheet((java.util.List) this.first, (String) this.second, (Uri) this.fourth, onClose, viewModel, composer, nullable);
                return Unit.INSTANCE;
            }
            case 8: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(24641);
                ErrorEvent event = (ErrorEvent) this.second;
                androidx.compose.runtime.internal.c_2 body = (androidx.compose.runtime.internal.c_2) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt.SearchImageScreen((Uri) this.first, event, (Function0) this.third, (Function0) this.fourth,
                        body, composer, nullable);
                return Unit.INSTANCE;
            }
            case 9: {
                j_2 composer = (j_2) p1;
                ((Integer) p2).getClass();
                int nullable = g_2.Z(1);
                androidx.compose.ui.p_2 modifier = (androidx.compose.ui.p_2) this.fifth;
                com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt.SearchImageResultContent((java.util.List) this.first, (String) this.second, (Uri) this.fourth,
                        (Function1) this.third, modifier, composer, nullable);
                return Unit.INSTANCE;
            }
            case 10: {
                j_2 composer = (j_2) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int i = intValue & 1;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(i, shouldCompose)) {
                    State state = (State) this.first;
                    boolean isLoadingMore = state.isLoadingMore;
                    Function1 onButtonClick = (Function1) this.third;
                    float dp = ((q1.f_2) ((Y0_2) this.fifth).getValue()).a;
                    androidx.compose.ui.p_2 alignedModifier = v_2.a.b();
                    String currentContextId = state.isRuleChat ? state.currentContextId : state.buyerModeResolved ? null : "";
                    boolean isAnswerPreparing = state.isAnswerPreparing;
                    Set clickedCardButtons = state.clickedCardButtons;
                    DetailListComposer.MessageList((List) this.second, isLoadingMore, (androidx.compose.foundation.lazy.B_2) this.fourth, currentContextId, onButtonClick, alignedModifier, dp, isAnswerPreparing, clickedCardButtons, composer, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                j_2 composer = (j_2) p1;
                int intValue = (Integer) p2;
                boolean notDefaultLocalTwo = true;
                boolean shouldCompose = (intValue & 3) != 2;
                int i2 = intValue & 1;
                F_2 composerImpl = (F_2) composer;
                if (composerImpl.T(i2, shouldCompose)) {
                    State state = (State) this.first;
                    String sellerName = state.sellerName;
                    if (sellerName.length() == 0) {
                        sellerName = (String) this.fifth;
                    }
                    String resolvedSellerName = sellerName;
                    Z0_2 editorLocal = EditorStateHolder.defaultEditorState;
                    boolean notDefaultEditor = !((Boolean) composerImpl.j(editorLocal)).booleanValue();
                    if (((Boolean) composerImpl.j(editorLocal)).booleanValue()) {
                        composerImpl.c0(1384219065);
                    } else {
                        composerImpl.c0(1984315210);
                        notDefaultLocalTwo = !((Boolean) composerImpl.j(CompatUtils.defaultLocalTwo)).booleanValue();
                    }
                    composerImpl.p(false);
                    Function0 onOpenBookmark = (Function0) this.second;
                    Function0 onComplaint = (Function0) this.fourth;
                    Boolean sellerIsConsented = state.sellerIsConsented;
                    BuyerMessageDetailScreenKt.SellerHeader(resolvedSellerName, state.sellerInfoLoaded, state.sellerWithinBusinessHours, state.sellerSubTitle, onOpenBookmark, (Function0) this.third, notDefaultEditor, onComplaint, notDefaultLocalTwo, sellerIsConsented, composer, 0, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
