/*
 * Callback for a banner tap, receiving the view that was tapped.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.View

interface WelmeTecBannerClickListener {
    fun onClickBanner(view: View)
}
