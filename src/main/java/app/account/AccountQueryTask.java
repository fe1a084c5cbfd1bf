/*
 * Answers an account query first from local storage and then, for whatever is still missing, from
 * the remote platform datasource in batches of 50. Local hits that pass isValid go to the listener
 * at once with DataInfo(0). Each remote batch reports through its own MultiResultListener, and
 * those listeners share one AtomicInteger so that the batch bringing it to zero sends onComplete.
 */
package app.account;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.listener.OnDataGetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.util.Env;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.profile.datasource.dataobject.AccountQueryDTO;
import com.taobao.message.ripple.DataSourceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import datasource.PlatformDatasource;
import datasourceimpl.DefaultDatasourceImpl;
import app.ui3.UiHelpers;

public final class AccountQueryTask extends BaseMsgRunnable {
    public final AccountDaoWrapper datasource;
    /**
     * Expected to hold AccountQueryDTOs; queryAccounts changes this list, removing duplicates and
     * cache hits.
     */
    public final List<?> dtos;
    public final CallContext callContext;
    public final OnDataGetResultListener listener;

    public AccountQueryTask(AccountDaoWrapper datasource, List<?> dtos, CallContext callContext, OnDataGetResultListener listener) {
        this.datasource = datasource;
        this.dtos = dtos;
        this.callContext = callContext;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // Copied before queryAccounts runs, so remaining still holds every requested DTO when the
        // local results are matched against it.
        List<AccountQueryDTO> remaining = new ArrayList<>();
        remaining.addAll((List<AccountQueryDTO>) this.dtos);
        List<Account> localAccounts = this.datasource.queryAccounts((List<?>) this.dtos);
        List<Account> invalids = new ArrayList<>();
        List<Account> validList = new ArrayList<>();
        if (localAccounts != null && !localAccounts.isEmpty()) {
            for (Account local : localAccounts) {
                // Only valid accounts strike a DTO off, so an invalid local account leaves its DTO
                // in remaining to be fetched remotely. Each valid account removes at most one DTO,
                // the last one matching it in both type and id.
                if (local.isValid()) {
                    validList.add(local);
                    for (int i = remaining.size() - 1; i >= 0; i--) {
                        AccountQueryDTO dto = remaining.get(i);
                        if (dto.getUserType() == local.getAccountType() && TextUtils.equals(dto.getUserId(), local.getAccountId())) {
                            remaining.remove(i);
                            break;
                        }
                    }
                } else {
                    invalids.add(local);
                }
            }
        }
        if (!validList.isEmpty()) {
            this.listener.onData(validList, new DataInfo(0), this.callContext);
        }
        // With nothing left, the query finishes here without any remote call.
        if (remaining.isEmpty()) {
            this.listener.onComplete(this.callContext);
        } else {
            PlatformDatasource ds = DataSourceManager.getInstance().get(PlatformDatasource.class, this.callContext.getIdentifier());
            if (ds != null) {
                int total = remaining.size();
                // The counter's starting value comes from UiHelpers.mapIndex on the remaining
                // count; each batch's listener decrements it once.
                AtomicInteger batchCount = new AtomicInteger(UiHelpers.mapIndex(total, 1, 50, 1));
                ImUtils.log(2, "AccountDatasourceImpl", "query account by net: " + total);
                int offset = 0;
                // Fetch the accounts missing locally from the remote side in batches of 50
                while (total > 0) {
                    List<AccountQueryDTO> batch = new ArrayList<>();
                    // Example with 120 remaining: the batches cover indices 0–50, 50–100 and
                    // 100–120, and the logged range is the end offset of each batch.
                    if (total > 50) {
                        batch.addAll(remaining.subList(offset, offset + 50));
                        offset += 50;
                        total -= 50;
                    } else {
                        batch.addAll(remaining.subList(offset, offset + total));
                        offset += total;
                        total = 0;
                    }
                    ImUtils.log(2, "AccountDatasourceImpl", "query account by net, range:" + offset);
                    MultiResultListener wrapper = new MultiResultListener(this, batchCount);
                    // ds must be a DefaultDatasourceImpl, or this cast throws ClassCastException.
                    DefaultDatasourceImpl dsImpl = (DefaultDatasourceImpl) ds;
                    DefaultDatasourceImpl.fetch(batch, wrapper, this.callContext);
                }
            } else if (Env.isDebug()) {
                throw new IllegalStateException("ProfileRemoteInterface not registered");
            } else {
                this.listener.onError("-1", "ProfileRemoteInterface not registered", this.callContext);
            }
        }
    }
}
