/*
 * Binds an address row to its view data and handles taps on it. At construction the holder
 * registers itself as the binding's viewInterface, which gives the layout a callback target for
 * clickAddressLayout. bindItem copies the current data and the address text built by
 * getAddressSequence into the binding. A tap opens the data's landingUrl in CommonWebViewActivity,
 * then calls launchTrackClickNow, passing a name provider only when a tracking uniqueName is
 * present.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.gmarket.databinding.SmileDeliveryAddressBinding
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewInterface
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.montelena.TrackingNameProvider

/**
 * Binds the address row; the layout calls back through WelmeTecAddressViewInterface, so this
 * holder serves as that interface.
 */
class WelmeTecAddressViewHolder(parent: ViewGroup) : DataBindingViewHolder<NewWelmeTecSearchResult.AddressDisplay, WelmeTecAddressViewData, SmileDeliveryAddressBinding>(SmileDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)), WelmeTecAddressViewInterface {

    init {
        runOnBinding {
            this.viewInterface = this@WelmeTecAddressViewHolder
        }
    }

    override fun clickAddressLayout() {
        runOnBinding {
            runOnData {
                // The same data item supplies both the landing URL here and the tracking name used
                // below.
                CommonWebViewActivity.open(10001, context, it.landingUrl, false, null, null)
                itemView.launchTrackClickNow {
                    it.tracking?.uniqueName?.run {
                        // A null tracking, a null uniqueName or an empty name skips
                        // setNameProvider entirely.
                        if (isNotEmpty()) {
                            setNameProvider(object : TrackingNameProvider {
                                // this@run is the uniqueName string, returned unchanged on every
                                // build call.
                                override fun build(): String = this@run
                            })
                        }
                    }
                }
            }
        }
    }

    override fun bindItem(item: WelmeTecAddressViewData) {
        runOnBinding {
            // The item parameter is not read; the values come from runOnData instead.
            runOnData {
                this.data = it
                // When getAddressSequence returns null, addressText keeps whatever value the
                // binding already held.
                getAddressSequence(context, it, 2131099854)?.run {
                    addressText = this
                }
            }
        }
    }
}
