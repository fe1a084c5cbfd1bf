/*
 * Value type wrapping a non-null name: equals and hashCode depend only on name, and toString
 * prints it as Encoding{name="..."}.
 */
package app.events;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals, hashCode and toString use name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }

        Encoding encoding = (Encoding) o;

        return name.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return sb.append(name).append("\"}").toString();
    }
}
