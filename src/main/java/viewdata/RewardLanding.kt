package viewdata

/**
 * The landing link of a reward row.
 */
interface RewardLanding
