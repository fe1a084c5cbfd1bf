package androidx.compose.foundation.text.input.internal

import android.os.Bundle
import com.ebay.kr.ralmelix.base.webview.RewardShareWebBottomSheetFragment
import com.ebay.kr.vip.presentation.group.ui.GroupFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a screen's events; kind selects what is done with each value. Kind 10 (the item
 * group screen's share events, DetailViewModel.shareEvents): the share page at the emitted url
 * opens in the reward share bottom sheet over the group screen, as the item page opens it. Other
 * kinds drop the value.
 */
class b_2(
    val owner: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> {
                val url = value as String? ?: return
                val fragment = RewardShareWebBottomSheetFragment()
                fragment.arguments = Bundle().apply {
                    putString("PAGE_URL", url)
                    putBoolean("IS_WRAP_HEIGHT", true)
                }
                fragment.show((owner as GroupFragment).childFragmentManager, "rewardShareWebBottomSheetFragment")
            }
        }
    }
}
