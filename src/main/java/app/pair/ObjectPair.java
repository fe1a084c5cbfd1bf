/*
 * Immutable holder of two values whose equality and hash follow both components: two pairs are
 * equal only when both are exactly this class and each component matches by equals, with null
 * matching only null.
 */
package app.pair;

public final class ObjectPair<F, S> {
    public final F first;
    public final S second;

    public ObjectPair(F obj, S obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ObjectPair.class != obj.getClass()) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        Object first = this.first;
        Object obj2 = objectPair.first;
        if (first != null ? !first.equals(obj2) : obj2 != null) {
            return false;
        }
        Object obj3 = this.second;
        Object obj4 = objectPair.second;
        return obj3 != null ? obj3.equals(obj4) : obj4 == null;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Example: a first hash of 2 and a second hash of 5 give 31 * 2 + 5 = 67; a null component
        // counts as 0.
        int hash = 31 * (obj != null ? obj.hashCode() : 0);
        Object obj2 = this.second;
        return hash + (obj2 != null ? obj2.hashCode() : 0);
    }
}
