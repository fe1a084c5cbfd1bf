// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the config listener that
// reads the SDK's switches from Orange. The Orange stand-in holds no MTOP namespace, so the
// switches keep RemoteConfig's defaults.
package mtopsdk.config;

import android.content.Context;

import mtopsdk.common.util.MtopConfigListener;

public class MtopConfigOrangeListenerImpl implements MtopConfigListener {
    @Override
    public void initConfig(Context context) {
    }
}
