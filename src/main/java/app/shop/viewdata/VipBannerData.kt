package app.shop.viewdata

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarket.feature.vip.data.detail.VipGLiveBannerViewData
import com.ebay.kr.vip.presentation.detail.data.LiveBanner

/**
 * The live banner player row's data as its binding (app/vip VipPlayerBinding) reads it: the
 * [banner] (its casting description, intro image and name), the player's state ([playerType]:
 * whether the on-air or the VOD mark shows; not yet playing at first) and the line under it
 * ([subTitle]), both observed by the binding.
 */
class VipBannerData(
    @JvmField val banner: LiveBanner?,
) {
    @JvmField
    val playerType: MutableLiveData<VipGLiveBannerViewData.PlayerType> =
        MutableLiveData(VipGLiveBannerViewData.PlayerType.NotYet)

    @JvmField
    val subTitle: MutableLiveData<String> = MutableLiveData()
}
