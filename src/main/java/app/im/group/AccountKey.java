package app.im.group;

/**
 * No equals or hashCode, so instances compare by identity.
 */
public final class AccountKey {
    public final String accountId;
    /** The same key, under the name the ripple datasources read it by (their database identifier). */
    public final String identifier;

    public AccountKey(String accountId) {
        this.accountId = accountId;
        this.identifier = accountId;
    }
}
