// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the listener that
// MtopSetting.setMtopConfigListener installs to feed the SDK's remote switches.
package mtopsdk.common.util;

import android.content.Context;

public interface MtopConfigListener {
    void initConfig(Context context);
}
