package viewdata

/**
 * The reward (points) block of an item page price area, as a tracked list row.
 */
interface Reward : ListItemModel<Reward>
