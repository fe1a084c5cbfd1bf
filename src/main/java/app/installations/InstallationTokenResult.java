/*
 * Immutable value holding an auth token with its expiration and creation numbers, with value-based
 * equality, hashing and a readable text form.
 */
package app.installations;

import app.util.ItemTextUtils;

public final class InstallationTokenResult {

    /**
     * Must be non-null, because equals and hashCode dereference it directly.
     */
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult that = (InstallationTokenResult) obj;
            return this.token.equals(that.token) && this.tokenExpirationTimestamp == that.tokenExpirationTimestamp && this.tokenCreationTimestamp == that.tokenCreationTimestamp;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int hash = this.token.hashCode();
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // multiplier 1000003, wrapping on overflow. For example, a token hash h with both longs 0
        // gives ((h ^ 1000003) * 1000003) * 1000003.
        return ((((hash ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        // The creation value, the closing brace and the builder are passed to
        // ItemTextUtils.appendLongAndString, and its return value is the result.
        return ItemTextUtils.appendLongAndString(this.tokenCreationTimestamp, "}", sb);
    }
}
