package tag

/** One tag of an item card (a short text such as a delivery or benefit tag) drawn as a label. */
data class ItemTagData(val text: String?)
