// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a change to hand to the list adapter on the main thread.
package com.taobao.message.platform.dataprovider;

public interface RefreshToAdapter {
    void notifyDataSetChanged();
}
