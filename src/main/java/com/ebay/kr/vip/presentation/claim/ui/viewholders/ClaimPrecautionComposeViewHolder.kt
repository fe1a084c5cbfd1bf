/*
 * Hosts the ClaimPrecaution composable in a recycler view holder, so each bound
 * PrecautionInfoSectionData is drawn by that composable, and exposes the optional receiver through
 * the base class's property.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData
import com.ebay.kr.vip.presentation.claim.ui.compose.ClaimPrecaution

class ClaimPrecautionComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker?,
) : MageRecyclerComposeViewHolder<PrecautionInfoSectionData>(parent) {

    @Composable
    override fun ItemComposable(data: PrecautionInfoSectionData) {
        ClaimPrecaution(data)
    }
}
