/*
 * Turns each click on a corner product row into one action, chosen by the actionId given at
 * construction. Ids 0 and 1 lower or raise the item's quantity, 2 is the cart button, and 3 to 5
 * record a click and then open a page; any other id records an item-info click and opens the
 * detail page. All reads and writes go through the holder passed in, so that holder's current item
 * must be an EventAndBestItem before any click, or the casts throw.
 */
package app.binding

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.dialog.DialogButtonListener
import com.ebay.kr.lorriza.common.LorriZaSettingHelper as LazyHolder
import app.cart.CartItemRequest
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.RequestInfo
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import com.ebay.kr.lorriza.common.ExpressDialog
import com.ebay.kr.lorriza.corner.data.EventAndBestItem
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import java.util.Collections
import java.util.Locale

class ActionClickListener(val holder: CornerItemHolder, val actionId : Int) : View.OnClickListener {

    override fun onClick(view: View) {
        with(holder) {
            when(actionId) {
                0 -> {
                    // decreaseQuantity returns the new count. It is shown as a plain integer
                    // formatted for the default locale, and the same value feeds the spoken
                    // description.
                    val quantity = (item as EventAndBestItem).item.decreaseQuantity()
                    binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", quantity)
                    updateCountDescription(quantity)
                }

                1 -> {
                    val quantity = (item as EventAndBestItem).item.increaseQuantity()
                    binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", quantity)
                    updateCountDescription(quantity)
                }

                // The click is tracked before any check. Because the test is hasOption == false,
                // only an explicit false takes the add-to-cart path; true or null goes to the
                // detail page.
                2 -> {
                    ClickTracker.trackClick(view, (item as EventAndBestItem).item.tracking?.itemCart)
                    if ((item as EventAndBestItem).item.hasOption == false) {
                        // A non-member gets a toast, and the login intent is built. The method
                        // then returns without adding anything.
                        if (!LoginPreferences.isMemberSession()) {
                            Toast.makeText(itemView.context, R.string.need_login, Toast.LENGTH_SHORT).show()
                            LoginWebViewActivity.buildSpmIntent(itemView.context)
                            return
                        }

                        val item = (item as EventAndBestItem).item
                        val buyUnit = item.buyUnitCount ?: 1
                        // The quantity must be a whole multiple of buyUnitCount. For example, with
                        // a buy unit of 3, a quantity of 4 leaves 1, so the dialog shows and
                        // nothing is added, while 6 passes. A missing unit counts as 1, which
                        // skips the check.
                        if (buyUnit > 1 && (item.quantity % buyUnit) != 0) {
                            val dialog = ExpressDialog(itemView.context)

                            dialog.findViewById<TextView>(R.id.tv_message).text = itemView.context.getString(R.string.need_buy_unit, buyUnit)
                            val close = itemView.context.getString(R.string.common_confirm)
                            // This dialog has only an OK button: no confirm action is set and the
                            // cancel button is hidden.
                            dialog.onConfirm = null

                            dialog.findViewById<TextView>(R.id.tv_ok).also {
                                it.setOnClickListener(DialogButtonListener(dialog, 2))
                                it.text = close
                            }

                            dialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                            dialog.show()
                            return
                        }

                        // Each of the next three checks shows a message dialog and stops. They
                        // catch no stored branch zip code, a set NO_MART_TOWN flag, or an item
                        // without a branch code.
                        if (LazyHolder.sharedPreferences.getString("BRANCH_ZIP_CODE", "").isNullOrEmpty()) {
                            showMessageDialog(itemView.context.getString(R.string.choose_branch))
                            return
                        }

                        if (LazyHolder.sharedPreferences.getBoolean("NO_MART_TOWN", false)) {
                            showMessageDialog(itemView.context.getString(R.string.no_mart_town_marts))
                            return
                        }

                        if (item.branchCode.isNullOrEmpty()) {
                            showMessageDialog(itemView.context.getString(R.string.no_branch_items, item.shopName))
                            return
                        }

                        // Only one product, with its current quantity, is sent. The result comes
                        // back through the holder's liveData, which bindData observes.
                        cartController.addToCart(Collections.singletonList(CartItemRequest(item.productId, item.quantity)),
                            null, RequestInfo(null, isConvertToastToSnackBar = true), true)
                    } else {
                        openDetailPage()
                    }
                }

                3 -> {
                    ClickTracker.trackClick(view, (item as EventAndBestItem).item.tracking?.itemOption)
                    openDetailPage()
                }

                4 -> {
                    ClickTracker.trackClick(view, (item as EventAndBestItem).item.tracking?.itemImage)
                    openDetailPage()
                }

                5 -> {
                    ClickTracker.trackClick(view, (item as EventAndBestItem).item.tracking?.shopName)

                    // The shop name opens the item's shopUrl, not the landingUrl that
                    // openDetailPage uses.
                    UrlExecutorFactory.instance
                        .resolveExecutorFromString(itemView.context, (item as EventAndBestItem).item.shopUrl,
                            false, true).execute(itemView.context)
                }

                else -> {
                    // Of the ids CornerItemHolder wires, only 6 (the item-info area) lands here.
                    ClickTracker.trackClick(view, (item as EventAndBestItem).item.tracking?.itemInfo)
                    openDetailPage()
                }
            }
        }
    }
}
