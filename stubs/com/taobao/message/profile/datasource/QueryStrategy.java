// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// where a profile query looks (the app asks only for the local store).
package com.taobao.message.profile.datasource;

public enum QueryStrategy {
    LOCAL_ONLY
}
