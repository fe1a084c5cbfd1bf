/*
 * Handles clicks on a broadcast row's product buttons, with the action chosen by the mode given at
 * construction. Modes cover favorite toggling, the alarm dialog, sharing, two trackClick variants,
 * and any other mode opens the seller contact dialog. Every branch casts the holder's current item
 * to PlayInfoListItem, so the listener must only be attached to holders bound to such items.
 * Favorite changes go to the holder's view model with success, error and two EnabledToggler
 * callbacks built around the clicked view.
 */
package app.player.ui;

import app.syrotro.corner.EnabledToggler;

import app.compose.layout.ActionDispatcher;


import app.alarm.settings.Item;
import app.alarm.settings.Tracking;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.shared.ClickTracker;
import app.adapter.DispatchAdapter;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.syrotro.common.AlarmLayerManager;
import com.ebay.kr.syrotro.player.widget.SellerContactDialogKt;

import broadcast.model.SyroTroMainItemModel;

import ui.playinfo.PlayInfoListItem;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BroadcastViewHolder holder;

    public ProductActionClickListener(BroadcastViewHolder broadcastViewHolder, int mode) {
        this.mode = mode;
        this.holder = broadcastViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BroadcastViewHolder broadcastViewHolder = this.holder;
                PlayInfoListItem playInfoListItem2 = (PlayInfoListItem) broadcastViewHolder.getItem();
                // Favorites are only available to logged-in members.
                if (!LoginPreferences.INSTANCE.isMemberSession()) {
                    // Duration 0 is Toast.LENGTH_SHORT. After the message the login screen starts
                    // and the click ends without touching favorites.
                    Toast.makeText(broadcastViewHolder.itemView.getContext(), "로그인이 필요합니다.", 0).show();
                    LoginWebViewActivity.Companion.startLogin(broadcastViewHolder.itemView.getContext());
                    return;
                }
                SyroTroMainItemModel syroTroMainItem = playInfoListItem2.syroTroMainItem;
                Item item = syroTroMainItem.getItem();
                if (item != null) {
                    String no = item.getNo();
                    // An item without a number cannot be sent to the favorite calls, so the click
                    // is ignored.
                    if (no == null) {
                        return;
                    }
                    // The button's selected state mirrors the favorite state: selected means
                    // remove, unselected means add.
                    if (view.isSelected()) {
                        DeselectAction deselectAction = new DeselectAction(syroTroMainItem, view);
                        // On failure, both removal (mode 0) and addition (mode 1) open the
                        // result's redirect URL.
                        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(broadcastViewHolder, 0);
                        // The removal togglers use codes 22 and 23, and the add path uses 20 and
                        // 21.
                        EnabledToggler enabledToggler = new EnabledToggler(view, 22);
                        EnabledToggler enabledToggler2 = new EnabledToggler(view, 23);
                        broadcastViewHolder.viewModel.deleteFavoriteItem(no, deselectAction, apiErrorHandler, enabledToggler, enabledToggler2);
                        return;
                    }
                    // On a successful add, this dispatcher runs with code 5, holding the view,
                    // item and holder.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(view, 5, syroTroMainItem, broadcastViewHolder);
                    ApiErrorHandler apiErrorHandler2 = new ApiErrorHandler(broadcastViewHolder, 1);
                    EnabledToggler enabledToggler3 = new EnabledToggler(view, 20);
                    EnabledToggler enabledToggler4 = new EnabledToggler(view, 21);
                    broadcastViewHolder.viewModel.addFavoriteItem(no, (kotlin.jvm.functions.Function0) actionDispatcher, apiErrorHandler2, enabledToggler3, enabledToggler4);
                    return;
                }
                return;
            case 1:
                BroadcastViewHolder broadcastViewHolder2 = this.holder;
                PlayInfoListItem playInfoListItem3 = (PlayInfoListItem) broadcastViewHolder2.getItem();
                SyroTroMainItemModel syroTroMainItem2 = playInfoListItem3.syroTroMainItem;
                Tracking tracking = syroTroMainItem2.getTracking();
                // The click is tracked before the dialog, so it is recorded even when the holder
                // has no alarm layer manager.
                ClickTracker.track(view, tracking != null ? tracking.getAlarmButton() : null, null, null, null, null, 60);
                AlarmLayerManager alarmLayerManager = broadcastViewHolder2.alarmLayerManager;
                if (alarmLayerManager != null) {
                    Context context = broadcastViewHolder2.itemView.getContext();
                    Item item2 = syroTroMainItem2.getItem();
                    // A null item passes a null number to the dialog.
                    alarmLayerManager.showAlarmItemDialog(context, item2 != null ? item2.getNo() : null, new DispatchAdapter(broadcastViewHolder2, 11));
                }
                return;
            case 2:
                BroadcastViewHolder broadcastViewHolder4 = this.holder;
                PlayInfoListItem playInfoListItem4 = (PlayInfoListItem) broadcastViewHolder4.getItem();
                // Uses the standard ACTION_SEND contract with plain text, offered through a
                // chooser so the user picks the target app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "샵몰");
                SyroTroMainItemModel syroTroMainItem3 = playInfoListItem4.syroTroMainItem;
                Item item3 = syroTroMainItem3.getItem();
                StringBuilder sb = new StringBuilder();
                sb.append("http://mitem.shop.example/Item?goodscode=");
                // A null item makes the link end in the text "null", because StringBuilder appends
                // a null String that way.
                sb.append(item3 != null ? item3.getNo() : null);
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                broadcastViewHolder4.itemView.getContext().startActivity(Intent.createChooser(intent, "샵몰 공유하기"));
                Tracking tracking2 = syroTroMainItem3.getTracking();
                // The share is tracked only after the chooser activity has been started.
                ClickTracker.track(view, tracking2 != null ? tracking2.getMainItemShare() : null, null, null, null, null, 60);
                return;
            case 3:
                // Modes 3 and 4 differ only in the boolean passed to the holder's trackClick.
                this.holder.trackClick(view, true);
                return;
            case 4:
                this.holder.trackClick(view, false);
                return;
            default:
                BroadcastViewHolder broadcastViewHolder3 = this.holder;
                SyroTroMainItemModel syroTroMainItem4 = ((PlayInfoListItem) broadcastViewHolder3.getItem()).syroTroMainItem;
                Tracking tracking3 = syroTroMainItem4.getTracking();
                ClickTracker.track(view, tracking3 != null ? tracking3.getMainItemConsultation() : null, null, null, null, null, 60);
                // The dialog gets a dispatcher with code 6 and a view-first DeselectAction, which
                // sends the close tracking.
                new SellerContactDialogKt(broadcastViewHolder3.itemView.getContext(), syroTroMainItem4, new app.dispatch.ActionDispatcher(view, 6, syroTroMainItem4, broadcastViewHolder3), new DeselectAction(view, syroTroMainItem4)).show();
                return;
        }
    }
}
