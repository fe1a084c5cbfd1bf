package viewdata

/**
 * One reward amount row of the reward detail.
 */
interface RewardAmount
