/*
 * More-button row holding its click callback and the list position it reports; no data is wrapped.
 */
package com.ebay.kr.ralmelix.welmetec.viewdata

import android.view.View
import com.ebay.kr.mage.arch.list.ListItem
import kotlin.Unit

class WelmeTecMoreViewData(
    override val clickMoreBtn: (view: View, position: Int) -> Unit,
    val position: Int
) : ListItem<WelmeTecMoreViewData>, WelmeTecMoreViewInterface
