/*
 * Measures a group of composables, sizes itself to the incoming maximum width and the tallest
 * child's height, and records that height in an array shared with the host View. When the recorded
 * height changes, it posts a layout request on the View so the View side picks up the new content
 * height after the current pass.
 */
package app.tracking.view;

import android.view.View;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import app.task.RequestLayoutRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.compose.content.PlacementLambda;

public final class MaxWidthMeasurePolicy extends app.compose.jvm.JvmMeasurePolicy {
    public final int[] maxWidth;
    public final View hostView;

    public MaxWidthMeasurePolicy(int[] iArr, View view) {
        this.maxWidth = iArr;
        this.hostView = view;
    }

    @Override
    public final int b(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return defaultB(intrinsicScope, list, i);
    }

    @Override
    public final int c(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return defaultC(intrinsicScope, list, i);
    }

    @Override
    public final int d(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return defaultD(intrinsicScope, list, i);
    }

    @Override
    public final int e(IntrinsicMeasureScope intrinsicScope, List list, int i) {
        return defaultE(intrinsicScope, list, i);
    }

    @Override
    public final MeasureResult a(MeasureScope measureScope, List list, long constraints) {
        Iterable<Measurable> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each child is measured against a copy of the constraints with Integer.MAX_VALUE as the
        // maximum height, so the height it reports is not held to the incoming bound.
        for (Measurable measurable : iterable) {
            arrayList.add(app.compose.jvm.MeasureJvm.measure(measurable, app.compose.jvm.MeasureJvm.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 3)));
        }
        Iterator it = arrayList.iterator();
        Integer comparableMax;
        if (!it.hasNext()) {
            comparableMax = null;
        } else {
            comparableMax = ((Placeable) it.next()).getHeight();
            while (it.hasNext()) {
                Integer next = ((Placeable) it.next()).getHeight();
                if (comparableMax.compareTo(next) < 0) {
                    comparableMax = next;
                }
            }
        }

        // With no children the height is 0; with child heights 40, 120 and 80 it is 120.
        int intValue = comparableMax != null ? comparableMax : 0;
        int[] iArr = this.maxWidth;
        // Only a change is stored and posted: the first pass moves -1 to 120 and posts once, while
        // a later pass that finds 120 again posts nothing, so repeated layouts do not keep
        // requesting more.
        if (iArr[0] != intValue) {
            iArr[0] = intValue;
            View view = this.hostView;
            view.post(new RequestLayoutRunnable(view, 2));
        }

        // Width is the constraints' maximum width regardless of child widths; the measured
        // children are handed to PlacementLambda for placing.
        return measureScope.layout(app.compose.jvm.ConstraintsJvm.maxWidth(constraints), intValue, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda(6, arrayList));
    }
}
