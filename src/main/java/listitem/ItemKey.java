package listitem;

import java.util.Objects;

/** The key of a list entry: entries with equal keys are the same entry. */
public final class ItemKey {
    public final String value;

    public ItemKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && Objects.equals(value, ((ItemKey) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ItemKey(" + value + ")";
    }
}
