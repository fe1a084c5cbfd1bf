package holder;

import java.util.Objects;

/** The key of a Compose list entry: entries with equal keys are the same entry. */
public final class ComposeKey {
    public final String value;

    public ComposeKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeKey && Objects.equals(value, ((ComposeKey) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "ComposeKey(" + value + ")";
    }
}
