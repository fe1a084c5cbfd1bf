package bootstrap;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.ripple.protocol.RippleProtocolRegister;

/**
 * Ripple's set-up that needs no identifier, run in the background by RippleManager's first use:
 * the sync protocol's body handlers are registered (again, if an identifier's init did it first).
 */
public final class RippleInitTask extends BaseMsgRunnable {

    @Override
    public void execute() {
        RippleProtocolRegister.registerRippleBodyHandler();
    }
}
