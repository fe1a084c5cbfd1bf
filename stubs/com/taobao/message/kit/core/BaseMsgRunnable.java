// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a unit of background work; run() calls execute().
package com.taobao.message.kit.core;

public abstract class BaseMsgRunnable implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
