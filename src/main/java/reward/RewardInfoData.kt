package reward

/**
 * The reward info section of the item page's response (ItemResponse.rewardInfo), which the page's
 * view model posts to its reward sheet (DetailViewModel.rewardInfoEvent) on every refresh. Its
 * contents are read by the sheet's web page, not by the app.
 */
class RewardInfoData
