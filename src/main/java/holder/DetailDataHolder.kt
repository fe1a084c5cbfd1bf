package holder

/**
 * Data a detail screen keeps for its own views (the group detail keeps its header's, whose close
 * button's tracking its close click sends).
 */
interface DetailDataHolder
