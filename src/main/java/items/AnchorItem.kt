package items

/**
 * Marks the item page's list entry that the header's second button scrolls to (the first entry of
 * this type; DetailScrollClickListener). Nothing in the tree builds one yet.
 */
interface AnchorItem
