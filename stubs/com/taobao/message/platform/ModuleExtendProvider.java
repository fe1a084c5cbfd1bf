// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the host's extensions that MessageInitializer.injectDependency takes (the platform's external
// provider).
package com.taobao.message.platform;

public interface ModuleExtendProvider {
    PlatformExternalProvider getPlatformExternalProvider();
}
