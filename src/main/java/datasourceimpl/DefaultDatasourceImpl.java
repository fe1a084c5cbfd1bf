package datasourceimpl;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;

import datasource.PlatformDatasource;

import java.util.List;

/**
 * The remote account lookup. The app registers no remote profile service for the messaging SDK,
 * so every lookup answers at once, on the calling thread, with an error (code "-1"); callers then
 * read their local accounts.
 */
public class DefaultDatasourceImpl implements PlatformDatasource {

    public static final String ERROR_NO_PROFILE_SERVICE = "-1";

    /**
     * Looks up one batch of accounts remotely and tells the listener.
     */
    public static void fetch(List<AccountQueryDTO> queryDTOs, GetResultListener listener, CallContext callContext) {
        if (listener != null) {
            listener.onError(ERROR_NO_PROFILE_SERVICE, "no remote profile service", callContext);
        }
    }

    @Override
    public void listAccounts(List<AccountQueryDTO> queryDTOs, GetResultListener<List<Account>, Object> listener,
            CallContext callContext) {
        fetch(queryDTOs, listener, callContext);
    }
}
