/*
 * Contract for a more button: its callback receives the clicked view and a position.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import kotlin.Unit

interface WelmeTecMoreViewInterface {
    val clickMoreBtn: (view: View, position: Int) -> Unit
}
