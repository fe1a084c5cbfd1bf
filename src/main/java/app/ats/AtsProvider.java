/*
 * Exposes two getters: one returning ATSData and one an Initializer.
 */
package app.ats;

import plugin.Initializer;

public interface AtsProvider {
    ATSData getAtsData();

    Initializer getIntentProcessor();
}
