// Stand-in for the MelsaLix (BlueKai) audience SDK, which no registry serves: told after each post
// of phints.
package com.melsalix.sdk.listeners;

public interface DataPostedListener {
    void onDataPosted(boolean success, String contextData);
}
