// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a handler of the
// commands pushed over ACCS for one account, which can be closed while a sync runs and opened again.
package com.taobao.message.sync.sdk.pushandpullv2;

public interface IAccsDataCmdHandler {
    void open();

    void close();

    boolean isOpen();
}
