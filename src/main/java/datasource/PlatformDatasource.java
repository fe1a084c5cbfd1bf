package datasource;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;

import java.util.List;

/**
 * The messaging SDK's remote account lookup of one identifier (registered by MessageInitializer as
 * a DefaultDatasourceImpl): the accounts that match a list of AccountQueryDTOs, told to the
 * listener.
 */
public interface PlatformDatasource {

    void listAccounts(List<AccountQueryDTO> queryDTOs, GetResultListener<List<Account>, Object> listener,
            CallContext callContext);
}
