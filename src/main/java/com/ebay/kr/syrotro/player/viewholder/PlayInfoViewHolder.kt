/*
 * Binds a player item's product data into the info panel and handles the panel's action buttons.
 * bindItem fills in the image, title, price and on-air state, then wires the click listeners. Each
 * listener re-reads getItem() when tapped, so it acts on whichever item is bound at that moment.
 * Favorites go through SyroTroPlayerViewModel callbacks, alarms through the activity-scoped
 * manager, and purchase, contact and error results through ActionRegistry URLs. Most actions also
 * send a tracking event taken from the item's tracking data.
 */
package com.ebay.kr.syrotro.player.viewholder

import com.ebay.kr.montelena.util.sendTracking
import action.ActionRegistry
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ebay.kr.mage.arch.list.ButtonColors
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.PlayInfoBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.data.repository.SyroTroPlayerViewModel
import com.ebay.kr.syrotro.player.widget.SellerContactDialogKt
import com.ebay.kr.mage.common.extension.PriceFormatter
import dagger.hilt.android.EntryPointAccessors
import playinfo.PlayInfoItem

class PlayInfoViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroPlayerViewModel,
    override val binding: PlayInfoBinding = PlayInfoBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<PlayInfoItem, PlayInfoBinding>(binding.root) {

    // Resolved through the Hilt entry point of the hosting activity
    private val alarmLayerManager =
        getActivity()?.let {
            // This runs once, when the holder is constructed. If no activity is found, the manager
            // stays null and the alarm button only sends tracking.
            EntryPointAccessors.fromActivity(it, Marker::class.java).createSignInInjector()
        }

    override fun bindItem(item: PlayInfoItem) {
        with(binding) {
            val data = item.playerData
            // A null product or flag counts as not favorited. This selected state later decides
            // whether a tap adds or removes the favorite.
            favoriteButton.isSelected = data.product?.isFavorite ?: false

            productImage.displayImage(data.product?.imageUrl)
            titleText.text = data.product?.itemName
            // Sale price wins over list price: salePrice 9000 with price 12000 shows the formatted
            // 9000. With both null, the text is cleared.
            priceText.text = data.product?.salePrice?.let { PriceFormatter.formatPrice(it) }
                ?: data.product?.price?.let { PriceFormatter.formatPrice(it) }

            // When isOnAir is null, none of the three views change, so a recycled holder keeps the
            // visibility from its previous item.
            data.product?.isOnAir?.let { isOnAir ->
                offAirGroup.visibility = if (isOnAir) View.GONE else View.VISIBLE
                onAirGroup.visibility = if (isOnAir) View.VISIBLE else View.GONE
                onAirLabel.visibility = if (isOnAir) View.VISIBLE else View.GONE
            }
            // A null info or videoType falls to else, so the badge shows unless the type is
            // explicitly NOT_ON_AIR or NO_VIDEO.
            liveBadge.visibility = when (item.info?.videoType) {
                Broadcast.VideoType.NOT_ON_AIR,
                Broadcast.VideoType.NO_VIDEO -> View.GONE

                else -> View.VISIBLE
            }

            // The listeners are reassigned on every bind, replacing those set for the previously
            // bound item.
            bindClickListeners()
        }
    }

    private fun PlayInfoBinding.bindClickListeners() {
        // 좋아요
        favoriteButton.setOnClickListener {
            onClickFavorite(it)
        }

        // 알림
        alarmButton.setOnClickListener {
            showAlarmLayer(it)
        }

        // 공유
        shareButton.setOnClickListener { shareProduct(it) }

        // 바로구매
        buyButton.setOnClickListener { openPurchase(it, true) }

        orderButton.setOnClickListener { openPurchase(it, false) }

        // 연락하기
        contactButton.setOnClickListener { onClickCall(it) }
    }

    private fun onClickFavorite(view: View) {
        val data = getItem().playerData
        // When not logged in, the toast is shown and the method returns without calling the view
        // model.
        if (!LoginPreferences.isLoggedIn()) {
            Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(getContext())
            return
        }

        data.product?.itemId?.let { id ->
            if (!view.isSelected) {
                viewModel.addFavorite(id, {
                    // Tracking and the snackbar happen only after the add succeeds.
                    sendTracking(view, data.tracking?.favoriteTracking)
                    getActivity()?.window?.decorView?.let { ButtonColors.makeSnackbar(it).show() }
                    data.product.updateFavorite(true)
                    view.isSelected = true
                }, { e ->
                    ActionRegistry.create(
                        getContext(),
                        e.resultAction?.url,
                    ).execute(getContext())
                }, {
                    view.isEnabled = false
                }, {
                    view.isEnabled = true
                })
            } else {
                // Removing a favorite sends no tracking, unlike adding one.
                viewModel.removeFavorite(id, {
                    data.product.updateFavorite(false)
                    view.isSelected = false
                }, { e ->
                    ActionRegistry.create(
                        getContext(),
                        e.resultAction?.url,
                    ).execute(getContext())
                }, {
                    view.isEnabled = false
                }, {
                    view.isEnabled = true
                })
            }
        }
    }

    private fun openPurchase(view: View, isBuyButton : Boolean) {
        val data = getItem().playerData
        // Both purchase buttons open the same product link; only the tracking event differs.
        val track = if(isBuyButton) {
            data.tracking?.buyTracking
        } else {
            data.tracking?.orderTracking
        }
        sendTracking(view, track)
        ActionRegistry.create(
            getContext(),
            data.product?.linkUrl,
        ).execute(getContext())
    }

    private fun shareProduct(view: View) {
        val data = getItem().playerData
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "예시샵")
            // The share text is the app-link share URL built from the item id, which may be null.
            putExtra(Intent.EXTRA_TEXT, AppLinkRoutes.getShareUrl(data.product?.itemId))
        }
        val shareIntent = Intent.createChooser(sendIntent, "예시샵 공유하기")
        // The chooser is started before the share tracking is sent.
        getContext().startActivity(shareIntent)

        sendTracking(view, data.tracking?.shareTracking)
    }

    private fun onClickCall(view: View) {
        val data = getItem().playerData
        sendTracking(view, data.tracking?.contactTracking)
        // Contact tracking is sent when the dialog opens. The first callback sends call tracking
        // and then runs the value it receives as an ActionRegistry action; the second only records
        // the cancel.
        SellerContactDialogKt(
            getContext(),
            data,
            {
                sendTracking(view, data.tracking?.contactCallTracking)
                ActionRegistry.create(getContext(), it).execute(getContext())
            },
            {
                sendTracking(view, data.tracking?.contactCancelTracking)
            }
        ).show()
    }

    private fun showAlarmLayer(view: View) {
        val data = getItem().playerData
        sendTracking(view, data.tracking?.alarmTracking)
        // Both a new and an existing registration mark the alarm button selected; only
        // unregistering clears it.
        alarmLayerManager?.showLayer(getContext(), data.product?.itemId, object :
            AlarmCallback {
            override fun onRegistered() {
                binding.alarmButton.isSelected = true
            }

            override fun onAlreadyRegistered() {
                binding.alarmButton.isSelected = true
            }

            override fun onUnregistered() {
                binding.alarmButton.isSelected = false
            }
        })
    }
}
