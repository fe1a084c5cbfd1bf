/*
 * One nodes list serves three uses, and each one casts the elements to its own type: findOrCreate
 * reads RegisterEvent entries, applyTo reads TrimPathContent, and addPoint appends l objects built
 * from two floats. An instance should therefore be fed by one use only. getInstance keeps a single
 * shared instance, created on the first call with room for 3 entries.
 */
package app.registry;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.ui.graphics.vector.l;

import java.util.ArrayList;

import app.shape.TrimPathContent;
import app.stat.register.RegisterEvent;
import app.utils.DrawUtils;
import monitor.EventRegistry;

public final class PathNodeList {
    public static PathNodeList instance;
    public ArrayList nodes;

    public PathNodeList(int kind) {
        // Kind 1 gives an initial capacity of 32; any other kind gives an empty default list.
        switch (kind) {
            case 1:
                this.nodes = new ArrayList(32);
                return;
            case 2:
                this.nodes = new ArrayList();
                return;
            default:
                this.nodes = new ArrayList();
                return;
        }
    }

    public static PathNodeList getInstance() {
        if (instance == null) {
            PathNodeList nodeList = new PathNodeList();
            nodeList.nodes = new ArrayList(3);
            instance = nodeList;
        }
        return instance;
    }

    public RegisterEvent findOrCreate(String group, String name) {
        // A list left null by the no-argument constructor also yields null.
        if (group == null || name == null || this.nodes == null) {
            return null;
        }
        ArrayList arrayList = this.nodes;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            RegisterEvent registerEvent = (RegisterEvent) arrayList.get(i);
            if (registerEvent != null && registerEvent.getModule().equals(group) && registerEvent.getMonitorPoint().equals(name)) {
                return registerEvent;
            }
        }
        // When no entry matches both module and monitor point, a new event is created and appended
        // only if it is non-null, so a later call with the same pair finds it.
        EventRegistry.Companion.getClass();
        RegisterEvent event = EventRegistry.create(group, name);
        if (event != null) {
            arrayList.add(event);
        }
        return event;
    }

    public void applyTo(Path path) {
        ArrayList arrayList = this.nodes;
        // Runs from the last element to the first; start and end are percentages and offset is in
        // degrees, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = (TrimPathContent) arrayList.get(i);
            Matrix matrix = DrawUtils.scratchMatrix;
            if (trimPath != null && !trimPath.hidden) {
                float start = trimPath.startAnimation.getFloatValue() / 100.0f;
                float end = trimPath.endAnimation.getFloatValue() / 100.0f;
                float phase = trimPath.offsetAnimation.getFloatValue() / 360.0f;
                DrawUtils.trimPath(path, start, end, phase);
            }
        }
    }

    public void addPoint(float f, float f2) {
        this.nodes.add(new l(f, f2));
    }

    public PathNodeList() {
    }
}
