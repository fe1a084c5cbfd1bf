package reviewinfo

import k3.CardInfoData

/** True when the review row has nothing to show: no score, no review count and no purchase count. */
fun CardInfoData?.isEmpty(): Boolean =
    this == null || (score.isNullOrEmpty() && reviewCount.isNullOrEmpty() && purchaseCount.isNullOrEmpty())
