package com.ralmelix.elbenix.im.message.detail.bubble;

import android.content.Context;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CornerItemHolder;
import app.binding.LorriZaGroupHolder;
import app.binding.LorriZaPagedHolder;
import app.compose.holder.ComposeContentHolder;
import app.header.AppHeaderController;
import app.header.HeaderViewHolder;
import app.header.NotificationHolder;
import app.header.VipHeaderHolder;
import app.listing.CarouselItemAdItem;
import app.lorriza.content.BestItem;
import app.lorriza.content.ContentModel;
import app.lorriza.content.EventItem;
import app.search.viewholder.ItemGroupHolder;
import app.ui.binding.MtopNetworkInitializer;
import app.ui.binding.ListBinding;

import cart.count.CartCountData;

import claim.ui.ClaimSections;
import claim.ui.PrecautionSections;

import com.ebay.kr.gmarketui.activity.cart.CartEvent;
import com.ebay.kr.gmarketui.activity.cart.CartEvent2;
import com.ebay.kr.gmarketui.activity.cart.CartEventType;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import com.ebay.kr.vip.presentation.claim.data.BulletListData;
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel;
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData;
import com.ralmelix.elbenix.impl.im.accs.AgooAliasCallback;
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsInitializer;
import com.taobao.agoo.TaobaoRegister;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch3.LoggerService;
import logging.AppLogger;
import mtopsdk.mtop.intf.Mtop;
import plugin.ComposeItem;

/**
 * Two-argument callbacks of the app, told apart by [kind]:
 * <ul>
 * <li>1: an item group's loading status arrived; the row's saved scroll position is put back.</li>
 * <li>2: the ACCS alias sync sets the Agoo alias (the alias, and a callback told whether it
 * worked).</li>
 * <li>3: the remote login's session callback: the refreshed session goes to the MTOP instance.</li>
 * <li>6: a Compose row's content: the bound item, drawn by the holder.</li>
 * <li>9, 10, 11: restart lambdas of the claim page's bullet list, claim item and precaution
 * section.</li>
 * <li>12, 14: the express shop's menu observers: a selected menu's products are shown.</li>
 * <li>13: an express shop row's cart events.</li>
 * <li>15 to 24: the headers' cart count events: the badge takes the new count.</li>
 * </ul>
 */
public final class BubbleClickHandler implements Function2 {
    private static final String TAG = "BubbleClickHandler";

    public final int kind;
    public final Object target;
    public final int changed;
    public final Object extra;

    public BubbleClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.changed = 0;
        this.extra = null;
    }

    /** A restart lambda: the section and the $changed flags its caller had. */
    public BubbleClickHandler(Object target, int changed, int kind) {
        this.target = target;
        this.kind = kind;
        this.changed = changed;
        this.extra = null;
    }

    /** The item group's loading-status observer over its adapter. */
    public BubbleClickHandler(ItemGroupHolder holder, Object adapter) {
        this.target = holder;
        this.kind = 1;
        this.changed = 0;
        this.extra = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                ItemGroupHolder holder = (ItemGroupHolder) this.target;
                Object item = holder.getItem();
                // Only a carousel row that saved a scroll position on pause has one to put back.
                if (item instanceof CarouselItemAdItem) {
                    Parcelable state = ((CarouselItemAdItem) item).getParcelable();
                    RecyclerView.LayoutManager layoutManager = ((ListBinding) holder.binding).recyclerView.getLayoutManager();
                    if (state != null && layoutManager != null) {
                        layoutManager.onRestoreInstanceState(state);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RalmelixAccsInitializer initializer = (RalmelixAccsInitializer) this.target;
                String alias = (String) p1;
                Function1 callback = (Function1) p2;
                // A throwing call reports failure through the same callback.
                try {
                    TaobaoRegister.setAlias(initializer.context, alias, new AgooAliasCallback(callback));
                } catch (Throwable e) {
                    LoggerService logger = AppLogger.logger;
                    if (logger != null) {
                        logger.warn("RalmelixAccsInit", "setAgooAlias threw: " + e.getMessage(), null);
                    }
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // A refreshed login's session (token, account) goes to the INNER MTOP instance the
                // remote login was set up on, so its requests carry the new session.
                MtopNetworkInitializer initializer = (MtopNetworkInitializer) this.target;
                Mtop.instance("INNER", (Context) initializer.primary)
                        .registerSessionInfo((String) p1, p2 != null ? p2.toString() : null);
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeContentHolder holder = (ComposeContentHolder) this.target;
                Composer composer = (Composer) p1;
                int changedFlags = ((Integer) p2).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Nothing is drawn until an item is bound.
                Object content = holder.content.getValue();
                if (content != null) {
                    holder.bindContent((ComposeItem) content, composer);
                }
                return Unit.INSTANCE;
            }
            case 9:
                ClaimSections.renderBulletList((BulletListUiModel) this.target, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ClaimSections.renderClaimItem((BulletListData.BulletListInfoData) this.target, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                PrecautionSections.renderPrecautionSection((PrecautionInfoSectionData) this.target, (Composer) p1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12: {
                // Only the menu the item has selected is shown.
                Pair pair = (Pair) p1;
                int index = ((Integer) pair.getFirst()).intValue();
                BestItem item = (BestItem) pair.getSecond();
                if (index == item.getSelectedMenuPosition()) {
                    ContentModel menu = menuAt(item.getData().getContents(), index);
                    if (menu != null) {
                        ((LorriZaGroupHolder) this.target).bindGroupItems(menu);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CornerItemHolder holder = (CornerItemHolder) this.target;
                CartEvent event = (CartEvent) p1;
                // A product put in the cart asks whether to view the cart; every other event is
                // the cart manager's.
                if (event instanceof CartEvent2 && ((CartEvent2) event).getEvent() == CartEventType.CART_SUCCESS) {
                    String message = ((CartEvent2) event).getMessage();
                    holder.showMessageDialog(message != null ? message : "");
                } else {
                    holder.getCartController().onCartEvent(holder.itemView.getContext(), event, false, holder.itemView, null, true, null);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Pair pair = (Pair) p1;
                int index = ((Integer) pair.getFirst()).intValue();
                EventItem item = (EventItem) pair.getSecond();
                if (index == item.selectedMenuPosition) {
                    ContentModel menu = menuAt(item.data.getContents(), index);
                    if (menu != null) {
                        ((LorriZaPagedHolder) this.target).showGroup(menu);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                HeaderViewHolder holder = (HeaderViewHolder) this.target;
                holder.badgeCount = ((CartCountData) p1).getTotalCnt();
                holder.updateCountBadge();
                return Unit.INSTANCE;
            }
            case 17: {
                NotificationHolder holder = (NotificationHolder) this.target;
                holder.badgeCount = ((CartCountData) p1).getTotalCnt();
                holder.updateBadge();
                return Unit.INSTANCE;
            }
            case 24: {
                VipHeaderHolder holder = (VipHeaderHolder) this.target;
                holder.cartCount = (CartCountData) p1;
                holder.updateBadge((HeaderItem) holder.getItem());
                return Unit.INSTANCE;
            }
            default:
                // 16, 18 to 23: headers without a count text of their own; the header bar reads
                // the count when it draws the badge.
                ((AppHeaderController) this.target).badgeCount = ((CartCountData) p1).getTotalCnt();
                return Unit.INSTANCE;
        }
    }

    private static ContentModel menuAt(List contents, int index) {
        if (contents == null || index < 0 || index >= contents.size()) {
            return null;
        }
        return (ContentModel) contents.get(index);
    }
}
