/*
 * IABTest implementation with the same contract as AEABTest, but it calls UTABTest.activate
 * directly on each query and registers listeners through the com.alibaba.ut.abtest UTABTest.
 * Nothing is cached, so every getter activates again. When no set is returned, the id getters
 * yield 0L and the feature getters yield null.
 */
package anet.channel.ab;

import anet.channel.util.ALog;

import com.alibaba.ut.abtest.UTABDataListener;
import com.alibaba.ut.abtest.UTABTest;
import com.alibaba.ut.abtest.Variation;
import com.alibaba.ut.abtest.VariationSet;

public class NormalABTest implements IABTest {
    private static final String TAG = "awcn.NormalABTest";

    @Override // anet.channel.ab.IABTest
    public void addDataListener(String component, String module, final IABDataListener listener) {
        // The adapter forwards each updated component and module to the caller's listener with
        // null as the third argument, and unlike AEABTest it does not log.
        UTABTest.addDataListener(component, module, new UTABDataListener() {
            @Override // com.alibaba.ut.abtest.UTABDataListener
            public void onUpdate(String updatedComponent, String updatedModule) {
                listener.onUpdate(updatedComponent, updatedModule, null);
            }
        });
    }

    @Override // anet.channel.ab.IABTest
    public long getABGlobalExperimentBucketId(String component, String module) {
        // UTABTest.activate is called on every request, and a null set means no experiment is
        // active here.
        VariationSet variationSet = UTABTest.activate(component, module);
        if (variationSet != null) {
            long experimentBucketId = variationSet.getExperimentBucketId();
            ALog.i(TAG, "network AB, bucketId :" + experimentBucketId, null);
            return experimentBucketId;
        }
        // A missing set gives 0L, the same value a real bucket id of 0 would give.
        return 0L;
    }

    @Override // anet.channel.ab.IABTest
    public long getABGlobalExperimentId(String component, String module) {
        VariationSet variationSet = UTABTest.activate(component, module);
        if (variationSet != null) {
            long experimentId = variationSet.getExperimentId();
            ALog.i(TAG, "network AB, experimentId :" + experimentId, null);
            return experimentId;
        }
        // A missing set gives 0L for the experiment id as well.
        return 0L;
    }

    @Override // anet.channel.ab.IABTest
    public String getABGlobalFeature(String component, String module, String variationName) {
        // The result stays null if the set or the named variation is missing.
        String valueAsString = null;
        VariationSet variationSet = UTABTest.activate(component, module);
        if (variationSet != null) {
            Variation variation = variationSet.getVariation(variationName);
            if (variation != null) {
                valueAsString = variation.getValueAsString("");
            }
            // String concatenation logs a null result as "null".
            ALog.i(TAG, "network AB, " + variationName + ": " + valueAsString, null);
            return valueAsString;
        }
        ALog.i(TAG, "network AB, " + variationName + ": " + valueAsString, null);
        return valueAsString;
    }

    @Override // anet.channel.ab.IABTest
    public Boolean isABGlobalFeatureOpened(String component, String module, String variationName) {
        // null means the flag is unknown, which is different from a variation that evaluates to
        // false.
        Boolean featureOpened = null;
        VariationSet variationSet = UTABTest.activate(component, module);
        if (variationSet != null) {
            Variation variation = variationSet.getVariation(variationName);
            if (variation != null) {
                // getValueAsBoolean receives false as its argument, and its result is boxed.
                featureOpened = Boolean.valueOf(variation.getValueAsBoolean(false));
            }
            // Feature flag results are logged at error level, unlike the info-level logging in
            // getABGlobalFeature.
            ALog.e(TAG, "network AB, " + variationName + ": " + featureOpened, null);
            return featureOpened;
        }
        ALog.e(TAG, "network AB, " + variationName + ": " + featureOpened, null);
        return featureOpened;
    }
}
