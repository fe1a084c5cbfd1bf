/*
 * Supplies the messaging platform's module extension with a do-nothing external provider.
 */
package com.ralmelix.elbenix.impl.im.init;

import com.taobao.message.platform.ModuleExtendProvider;
import com.taobao.message.platform.PlatformExternalProvider;

/**
 * [ModuleExtendProvider] impl supplying a no-op [PlatformExternalProvider].
 */
public final class ModuleExtendProviderImpl implements ModuleExtendProvider {

    /**
     * Created with each instance; the getter returns this same object on every call.
     */
    public final NoOpPlatformExternalProvider platformExternalProvider = new NoOpPlatformExternalProvider();

    public ModuleExtendProviderImpl() {
    }

    @Override
    public PlatformExternalProvider getPlatformExternalProvider() {
        return this.platformExternalProvider;
    }
}
