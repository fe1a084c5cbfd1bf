package app.coachmark;


/**
 * Value object for a coach mark event, holding the status key and whether it was shown (true) or
 * closed (false); equality and hash use both fields.
 */
public final class CoachMarkShowData {
    public final String key;
    public final boolean show;

    public CoachMarkShowData(String str, boolean show) {
        this.key = str;
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachMarkShowData)) {
            return false;
        }
        CoachMarkShowData coachMarkShowData = (CoachMarkShowData) obj;
        if (!this.key.equals(coachMarkShowData.key) || this.show != coachMarkShowData.show) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int showHash;
        // The hash follows Boolean.hashCode: the key's hash times 31, plus 1231 for true or 1237
        // for false, so the same key shown and closed hash apart by 6.
        int hashCode = this.key.hashCode() * 31;
        if (this.show) {
            showHash = 1231;
        } else {
            showHash = 1237;
        }
        return hashCode + showHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoachMarkShowData(key=").append(this.key).append(", isShow=").append(this.show).append(')').toString();
    }
}
