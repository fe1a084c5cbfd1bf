// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a provider the host app may hand in; the SDK's files here call none of its members.
package com.taobao.message.kit.provider;

public interface NewMessageUserTrackProvider {
}
