/*
 * Routes clicks from a Selecti container to the view model. The variant picks the type the
 * argument is cast to and the action object that is built. Variants 0, 1 and any other value wrap
 * title, item or footer data in ClickHeader, ClickItem or ClickMore, together with the navigator
 * and the holder's itemView. The action, the holder's viewModel and the view's context then go to
 * ExtendedInitializerSupport.initialize. Variant 2 handles the cart and may stop with a toast and
 * a login intent instead of sending ClickCart.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import plugin.ExtendedInitializerSupport;

import kotlin.Unit;

import app.listing.SelectiContainerItem;

public final class ClickHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final SelectiContainerViewHolder $holder;
    public final SelectiContainerItem $navigator;

    public ClickHandler(SelectiContainerViewHolder selectiContainerViewHolder, SelectiContainerItem navigator, int i) {
        this.variant = i;
        this.$holder = selectiContainerViewHolder;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument type must match the variant; a mismatch throws ClassCastException.
                ItemCardSelectiTitleData itemCardSelectiTitleData = (ItemCardSelectiTitleData) obj;
                SelectiContainerViewHolder holder = this.$holder;
                SrpViewModel viewModel = holder.viewModel;
                SelectiContainerItem navigator = this.$navigator;
                View itemView = holder.itemView;
                ClickHeader action = new ClickHeader(navigator, itemView, itemCardSelectiTitleData);
                Context context = itemView.getContext();
                ExtendedInitializerSupport.initialize(viewModel, action, context);
                return Unit.INSTANCE;
            }
            case 1: {
                ItemCardSelectiItemData itemCardSelectiItemData = (ItemCardSelectiItemData) obj;
                SelectiContainerViewHolder holder = this.$holder;
                SrpViewModel viewModel = holder.viewModel;
                SelectiContainerItem navigator = this.$navigator;
                View itemView = holder.itemView;
                ClickItem action = new ClickItem(navigator, itemView, itemCardSelectiItemData);
                Context context = itemView.getContext();
                ExtendedInitializerSupport.initialize(viewModel, action, context);
                return Unit.INSTANCE;
            }
            case 2: {
                // cartData is read before any login check, so a null cartData throws
                // NullPointerException on the next line.
                ItemCardSelectiCartData cartData = ((ItemCardSelectiItemData) obj).cartData;
                boolean isSmileFresh = cartData.isSmileFresh;
                SelectiContainerViewHolder holder = this.$holder;
                // Smile Fresh items require a logged-in member
                if (isSmileFresh && !LoginPreferences.INSTANCE.isMemberSession()) {
                    // The toast uses a fixed string resource with duration 0 (Toast.LENGTH_SHORT),
                    // and no cart action is sent on this path.
                    Toast.makeText(holder.itemView.getContext(), 2131887158, 0).show();
                    LoginWebViewActivity.Companion.buildSpmIntent(holder.itemView.getContext());
                } else {
                    SrpViewModel viewModel = holder.viewModel;
                    // Only the cart branch needs getActivity(); its support FragmentManager is
                    // handed to ClickCart.
                    FragmentManager supportFragmentManager = holder.getActivity().getSupportFragmentManager();
                    SelectiContainerItem navigator = this.$navigator;
                    View itemView = holder.itemView;
                    ClickCart action = new ClickCart(navigator, itemView, cartData, supportFragmentManager);
                    Context context = itemView.getContext();
                    ExtendedInitializerSupport.initialize(viewModel, action, context);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0, 1 and 2 treats the argument as footer data and sends
                // ClickMore.
                ItemCardSelectiFooterContainerData itemCardSelectiFooterContainerData = (ItemCardSelectiFooterContainerData) obj;
                SelectiContainerViewHolder holder = this.$holder;
                SrpViewModel viewModel = holder.viewModel;
                SelectiContainerItem navigator = this.$navigator;
                View itemView = holder.itemView;
                ClickMore action = new ClickMore(navigator, itemView, itemCardSelectiFooterContainerData);
                Context context = itemView.getContext();
                ExtendedInitializerSupport.initialize(viewModel, action, context);
                return Unit.INSTANCE;
            }
        }
    }
}
