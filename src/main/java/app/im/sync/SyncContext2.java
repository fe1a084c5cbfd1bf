package app.im.sync;

import com.taobao.message.ripple.segment.helper.MixInboxHelper;

public final class SyncContext2 {
    public final MixInboxHelper helper;
    public final int limit;
    public final String sessionKey;
    public final int type;

    /**
     * The same values under the names the session syncer reads (SyncCommandTask): the context is
     * built from (namespace, accountType, accountId, identifier), so type is the namespace, limit
     * the account type, sessionKey the account id and helper the session's mix-inbox cache.
     */
    public final int namespace;
    public final int accountType;
    public final String accountId;
    public final MixInboxHelper sessionCache;

    /**
     * The helper is built once per context from helperDim; the other fields are stored as given.
     */
    public SyncContext2(int type, int limit, String sessionKey, String helperDim) {
        this.type = type;
        this.limit = limit;
        this.sessionKey = sessionKey;
        this.helper = new MixInboxHelper(helperDim);
        this.namespace = type;
        this.accountType = limit;
        this.accountId = sessionKey;
        this.sessionCache = this.helper;
    }
}
