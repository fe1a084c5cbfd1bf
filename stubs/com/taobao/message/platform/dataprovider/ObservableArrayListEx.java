// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the observable
// list a data provider hands to its users, one that binders can remove ranges from.
package com.taobao.message.platform.dataprovider;

public class ObservableArrayListEx<T> extends ObservableTransmitList<T> {
}
