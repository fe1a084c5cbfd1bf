package bootstrap;

import com.taobao.message.ripple.RippleManager;

/**
 * Holds the one RippleManager, whose set-up (getLazy) runs once, on first use.
 */
public final class RippleManagerHolder {

    public static final RippleManager instance = new RippleManager();

    private RippleManagerHolder() {
    }
}
