package app.im.group;

/**
 * No equals or hashCode, so instances compare by identity.
 */
public final class AccountKey {
    public final String accountId;

    public AccountKey(String accountId) {
        this.accountId = accountId;
    }
}
