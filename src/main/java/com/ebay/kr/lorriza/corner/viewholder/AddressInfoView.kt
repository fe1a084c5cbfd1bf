/*
 * A custom RelativeLayout that shows a customer address bar and sends every tap on it to one
 * handler. bind keeps the model and points the container, the store name and the settings button
 * at openAddressBook, which reads that model, so bind must run before any tap. A visitor without a
 * member session gets a toast and the login screen; a member gets a web view, opened for a result,
 * that carries a return parameter.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import app.lorriza.content.CustAddrBarModel
import app.ui.binding.AddressInfoViewBinding
import util.AppUtils

internal class AddressInfoView : RelativeLayout {

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    /**
     * Inflated on first access with this view as parent, so the layout is attached the first time
     * bind touches it.
     */
    private val binding: AddressInfoViewBinding by lazy {
        AddressInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Set only by bind; openAddressBook reads it, so a click handled before bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: CustAddrBarModel

    fun bind(info: CustAddrBarModel) {
        data = info

        binding.addressContainer.setOnClickListener { openAddressBook() }
        binding.storeName.text = info.address
        binding.storeName.setOnClickListener { openAddressBook() }

        binding.settingsButton.run {
            // A null or false showButton hides the button as GONE, so it takes no space.
            visibility = if(info.showButton == true) View.VISIBLE else View.GONE
            contentDescription = info.buttonLabel
            setOnClickListener { openAddressBook() }
        }
    }

    @JvmName("openAddressBook")
    internal fun openAddressBook() {
        if (!LoginPreferences.isMemberSession()) {
            Toast.makeText(context, context.getString(R.string.please_login), Toast.LENGTH_SHORT).show()
            Intent(context, LoginWebViewActivity::class.java).let {
                // REORDER_TO_FRONT brings a login activity already in the task to the front
                // instead of stacking a second one.
                it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(it)
            }
            return
        } else {
            // A non-empty landingUrl is cut at its first "?returnUrl=" and the fixed return
            // parameter is appended: "a?returnUrl=x" keeps "a". Without the marker, the whole URL
            // gets the suffix. An empty landingUrl uses the fixed address-book URL.
            val landingUrl = if (AppUtils.isNotNullOrEmpty(data.landingUrl)) {
                data.landingUrl?.takeIf { it.isNotEmpty() }?.run {
                    "?returnUrl=".let { suffix ->
                        val index = indexOf(suffix)
                        if (index != -1) {
                            substring(0, index)
                        } else {
                            this
                        }
                    } + "?returnUrl=ralmelix://closeandrefresh"
                }.orEmpty()
            } else {
                "https://m.shop.example/n/lorriza/address-book?returnUrl=ralmelix://closeandrefresh"
            }

            // With no AppCompatActivity behind the context nothing opens; otherwise the result
            // comes back to that activity with request code 0.
            context.findAppCompatActivity()?.apply {
                val intent = Intent(this, CommonWebViewActivity::class.java)
                intent.putExtra("web_url", landingUrl)
                startActivityForResult(intent, 0)
            }
        }
    }
}
