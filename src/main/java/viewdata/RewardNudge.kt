package viewdata

/**
 * The nudge line that promotes a reward.
 */
interface RewardNudge
