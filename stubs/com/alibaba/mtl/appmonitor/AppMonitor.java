// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the registry of monitor
// points (module and point name, their measures and dimensions) and the statistics committed to
// them. Nothing is uploaded: commits that match their point's registration are kept in memory,
// the latest per point, for whoever reads them (getLastCommit).
package com.alibaba.mtl.appmonitor;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMonitor {
    /** One registered point. */
    public static final class Registration {
        public final MeasureSet measures;
        public final DimensionSet dimensions;
        public final boolean commitDetail;

        Registration(MeasureSet measures, DimensionSet dimensions, boolean commitDetail) {
            this.measures = measures;
            this.dimensions = dimensions;
            this.commitDetail = commitDetail;
        }
    }

    /** One accepted commit: its dimension and measure values. */
    public static final class Commit {
        public final DimensionValueSet dimensionValues;
        public final MeasureValueSet measureValues;

        Commit(DimensionValueSet dimensionValues, MeasureValueSet measureValues) {
            this.dimensionValues = dimensionValues;
            this.measureValues = measureValues;
        }
    }

    private static final Map<String, Registration> registrations = new ConcurrentHashMap<>();
    private static final Map<String, Commit> lastCommits = new ConcurrentHashMap<>();

    private static String key(String module, String monitorPoint) {
        return module + "/" + monitorPoint;
    }

    public static void register(String module, String monitorPoint, MeasureSet measures) {
        register(module, monitorPoint, measures, null, false);
    }

    public static void register(String module, String monitorPoint, MeasureSet measures, DimensionSet dimensions) {
        register(module, monitorPoint, measures, dimensions, false);
    }

    /** Registers (or registers again, replacing) a point; a module or point name missing registers nothing. */
    public static void register(String module, String monitorPoint, MeasureSet measures, DimensionSet dimensions, boolean commitDetail) {
        if (module == null || monitorPoint == null) {
            return;
        }
        registrations.put(key(module, monitorPoint), new Registration(measures, dimensions, commitDetail));
    }

    public static Registration getRegistration(String module, String monitorPoint) {
        return registrations.get(key(module, monitorPoint));
    }

    public static Commit getLastCommit(String module, String monitorPoint) {
        return lastCommits.get(key(module, monitorPoint));
    }

    /** The statistics of registered points. */
    public static final class Stat {
        private Stat() {
        }

        public static void commit(String module, String monitorPoint, double value) {
            commit(module, monitorPoint, null, MeasureValueSet.create().setValue(monitorPoint, value));
        }

        /**
         * Keeps the commit when the point is registered and the values match its dimensions and
         * measures (filling in the dimensions' constant values); otherwise it is dropped.
         */
        public static void commit(String module, String monitorPoint, DimensionValueSet dimensionValues, MeasureValueSet measureValues) {
            Registration registration = getRegistration(module, monitorPoint);
            if (registration == null) {
                return;
            }
            DimensionValueSet dimensions = dimensionValues != null ? dimensionValues : DimensionValueSet.create();
            if (registration.dimensions != null) {
                if (!registration.dimensions.valid(dimensions)) {
                    return;
                }
                registration.dimensions.setConstantValue(dimensions);
            }
            if (registration.measures != null && !registration.measures.valid(measureValues)) {
                return;
            }
            lastCommits.put(key(module, monitorPoint), new Commit(dimensions, measureValues));
        }
    }
}
