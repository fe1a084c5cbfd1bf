// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// as IResultListener, called on a worker thread.
package com.taobao.message.kit.network;

public interface IWorkThreadResultListener extends IResultListener {
}
