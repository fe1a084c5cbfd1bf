package viewdata

/**
 * An extra reward row of the reward detail (tag, texts, popup and landing).
 */
interface ExtraReward
