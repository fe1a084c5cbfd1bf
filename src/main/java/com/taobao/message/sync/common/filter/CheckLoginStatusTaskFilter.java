/*
 * A task filter that drops an item whenever ImReadinessChecker reports no login for the current
 * login adapter's identifier.
 */
package com.taobao.message.sync.common.filter;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.sync.common.TaskFilter;

public class CheckLoginStatusTaskFilter<E extends LoginDataProvider> implements TaskFilter<E>{

    @Override
    public boolean filter(E o) {
        boolean loginStauts = false;
        // Falls back to an empty identifier when no login adapter is configured.
        String identifier = "";
        if (ConfigManager.getInstance().getLoginAdapter() != null) {
            identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        }
        loginStauts = ImReadinessChecker.isLogin(identifier);
        return !loginStauts;
    }
}
