/*
 * Marks a processor host as a SearchEvent2, adding nothing further.
 */
package app.ats;

import plugin.SearchEvent2;

public interface AtsProcessorHost extends SearchEvent2 {
}
