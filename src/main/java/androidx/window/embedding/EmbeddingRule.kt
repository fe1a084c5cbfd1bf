package androidx.window.embedding

/**
 * A contract that defines a rule to apply Activity-Activity Embedding.
 */
abstract class EmbeddingRule(
    /** Identifies the rule. */
    val tag: String?
) {
    /**
     * Compares this rule to another rule for equality. Two rules are considered equal if they
     * are both embedding rules and have the same tag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rules of different subclasses with equal tags compare equal.
        if (other !is EmbeddingRule) return false

        if (other.tag != this.tag) return false

        return true
    }

    /** Returns an integer hash code for this rule. */
    override fun hashCode(): Int {
        // Only the tag is hashed; a null tag gives 0, matching equals.
        return tag?.hashCode() ?: 0
    }
}
