/*
 * Mutable holder for one monitor point: module, point name, measure and dimension sets, enabled
 * flag.
 */
package app.analytics.tasks;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;

public final class MonitorDefinition {
    public String module;
    public String monitorPoint;
    public MeasureSet measureSet;
    public boolean enabled;
    public DimensionSet dimensionSet;
}
