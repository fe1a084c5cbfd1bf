/*
 * IABTest implementation that answers experiment queries by activating a VariationSet through
 * IAEABTestFacade.getABTestFacade() and registers update listeners through UTABTest. Every query
 * activates again, and nothing is cached between calls. When no set is returned, the id getters
 * yield 0L and the feature getters yield null, so callers must handle those values as "no
 * experiment".
 */
package anet.channel.ab;

import anet.channel.util.ALog;

import com.aliexpress.android.abtest.UTABDataListener;
import com.aliexpress.android.abtest.UTABTest;
import com.aliexpress.android.abtest.Variation;
import com.aliexpress.android.abtest.VariationSet;
import com.aliexpress.framework.antiseptic.aeabtest.IAEABTestFacade;

public class AEABTest implements IABTest {
    private static final String TAG = "awcn.AEABTest";

    @Override // anet.channel.ab.IABTest
    public void addDataListener(final String component, String module, final IABDataListener listener) {
        // The anonymous adapter logs each update at error level, then forwards the updated
        // component and module to the caller's listener with null as the third argument.
        UTABTest.addDataListener(component, module, new UTABDataListener() {
            @Override // com.aliexpress.android.abtest.UTABDataListener
            public void onUpdate(String updatedComponent, String updatedModule) {
                ALog.e(AEABTest.TAG, "AB DataListener onUpdate", null);
                listener.onUpdate(updatedComponent, updatedModule, null);
            }
        });
    }

    @Override // anet.channel.ab.IABTest
    public long getABGlobalExperimentBucketId(String component, String module) {
        // A null set means no experiment is active for this component and module.
        VariationSet variationSet = IAEABTestFacade.getABTestFacade().activate(component, module);
        if (variationSet != null) {
            long experimentBucketId = variationSet.getExperimentBucketId();
            ALog.i(TAG, "network AB, bucketId :" + experimentBucketId, null);
            return experimentBucketId;
        }
        // A missing set gives 0L, which callers cannot tell apart from a real bucket id of 0.
        return 0L;
    }

    @Override // anet.channel.ab.IABTest
    public long getABGlobalExperimentId(String component, String module) {
        VariationSet variationSet = IAEABTestFacade.getABTestFacade().activate(component, module);
        if (variationSet != null) {
            long experimentId = variationSet.getExperimentId();
            ALog.i(TAG, "network AB, experimentId :" + experimentId, null);
            return experimentId;
        }
        return 0L;
    }

    @Override // anet.channel.ab.IABTest
    public String getABGlobalFeature(String component, String module, String variationName) {
        // The result stays null if either the set or the named variation is missing.
        String valueAsString = null;
        VariationSet variationSet = IAEABTestFacade.getABTestFacade().activate(component, module);
        if (variationSet != null) {
            Variation variation = variationSet.getVariation(variationName);
            if (variation != null) {
                valueAsString = variation.getValueAsString("");
            }
            // String concatenation logs a null result as "null".
            ALog.i(TAG, "network AB, " + variationName + ": " + valueAsString, null);
            return valueAsString;
        }
        // This path logs the same message at info level when no set exists.
        ALog.i(TAG, "network AB, " + variationName + ": " + valueAsString, null);
        return valueAsString;
    }

    @Override // anet.channel.ab.IABTest
    public Boolean isABGlobalFeatureOpened(String component, String module, String variationName) {
        // A boxed Boolean keeps three states, where null means unknown and differs from false.
        Boolean featureOpened = null;
        VariationSet variationSet = IAEABTestFacade.getABTestFacade().activate(component, module);
        if (variationSet != null) {
            Variation variation = variationSet.getVariation(variationName);
            if (variation != null) {
                // getValueAsBoolean receives false as its argument, and its result is boxed with
                // Boolean.valueOf.
                featureOpened = Boolean.valueOf(variation.getValueAsBoolean(false));
            }
            // This method logs at error level, while getABGlobalFeature uses info level for the
            // same kind of message.
            ALog.e(TAG, "network AB, " + variationName + ": " + featureOpened, null);
            return featureOpened;
        }
        ALog.e(TAG, "network AB, " + variationName + ": " + featureOpened, null);
        return featureOpened;
    }
}
