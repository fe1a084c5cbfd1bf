package labels

import app.scale.ItemScaleModel

/** True when a card has no info labels to show: no labels model, or none in it. */
fun ItemScaleModel?.isNullOrEmpty(): Boolean = this == null || descriptor.isNullOrEmpty()
