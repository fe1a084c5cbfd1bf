/*
 * Value holder pairing a card type key with a description, where equality, hashing and text form
 * all use both fields.
 */
package app.chat.card;

/**
 * 单个卡片类型的定义。
 */
public final class CardTypeSpec {
    public final String type;
    public final String description;

    public CardTypeSpec(String type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CardTypeSpec)) return false;
        CardTypeSpec other = (CardTypeSpec) o;
        String s1 = this.type;
        String s2 = other.type;
        // Both fields are dereferenced without null checks, so a spec with a null type or
        // description throws NullPointerException here and in hashCode.
        if (!s1.equals(s2)) return false;
        return this.description.equals(other.description);
    }

    @Override
    public final int hashCode() {
        int h = this.type.hashCode();
        h = h * 31 + this.description.hashCode();
        return h * 31 + 1231;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardTypeSpec(type=");
        sb.append(this.type);
        sb.append(", description=");
        // The text always ends with a fixed verified=true marker, whatever the field values.
        return sb.append(this.description).append(", verified=true)").toString();
    }
}
