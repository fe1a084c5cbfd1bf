package viewdata

/**
 * One content block of a reward row's popup.
 */
interface RewardPopupContent
