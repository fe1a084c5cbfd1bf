// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the account a sync task runs for.
package com.taobao.message.sync.common.filter;

public interface LoginDataProvider {
    int getNamespace();
    int getAccountType();
    String getUserId();
}
