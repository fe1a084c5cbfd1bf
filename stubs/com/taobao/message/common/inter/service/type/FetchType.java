// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// which way a page of a list is fetched: newer or older than what is held.
package com.taobao.message.common.inter.service.type;

public enum FetchType {
    FetchTypeNew,
    FetchTypeOld,
}
