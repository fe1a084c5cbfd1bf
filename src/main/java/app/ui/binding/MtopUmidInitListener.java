package app.ui.binding;

import app.dispatch3.LoggerService;
import app.logging.AppLog;

import com.alibaba.wireless.security.open.umid.IUMIDInitListenerEx;

/**
 * The UMID initialization callback of the MTOP network setup (MtopNetworkInitializer.initUmid):
 * logs whether the SecurityGuard UMID came up (result code 200) or failed with its code.
 */
public final class MtopUmidInitListener implements IUMIDInitListenerEx {
    @Override
    public void onUMIDInitFinishedEx(String token, int resultCode) {
        LoggerService logger = AppLog.logger;
        if (logger == null) {
            return;
        }
        if (resultCode == 200) {
            logger.info("MtopInitializer", "UMID init succeeded");
        } else {
            logger.warn("MtopInitializer", "UMID init failed, resultCode=" + resultCode, null);
        }
    }
}
