/*
 * Placement blocks for Compose layouts, each invoked with a PlacementScope, with the strategy
 * chosen by kind. Kinds 0, 1, 4 and 5 stack every placeable at the origin with placeRelative,
 * which mirrors in right-to-left layouts. The default does the same with place, which does not
 * mirror. Kind 2 lays children out left to right. Kind 3 places each measured pager page's
 * placeables at their stored offsets.
 */
package app.compose.content;

import app.internals.LibraryMembers;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PlacementLambda implements Function1 {
    public final int kind;
    /**
     * Holds Placeable objects for every kind except 3, which expects MeasuredPage objects.
     */
    public final ArrayList placeables;

    public PlacementLambda(int i, ArrayList arrayList) {
        this.kind = i;
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlacementScope layout = (PlacementScope) obj;
                Iterator it = this.placeables.iterator();
                while (it.hasNext()) {
                    layout.placeRelative((Placeable) it.next(), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            case 1:
                PlacementScope layout2 = (PlacementScope) obj;
                Iterator it2 = this.placeables.iterator();
                while (it2.hasNext()) {
                    layout2.placeRelative((Placeable) it2.next(), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            case 2:
                // Places the children side by side.
                PlacementScope layout3 = (PlacementScope) obj;
                Iterator it3 = this.placeables.iterator();
                int x = 0;
                while (it3.hasNext()) {
                    Placeable placeable = (Placeable) it3.next();
                    // x grows by each width, so widths 40 and 60 are placed at x 0 and 40; place
                    // does not mirror for right-to-left.
                    layout3.place(placeable, x, 0, 0.0f);
                    x += placeable.getWidth();
                }
                return Unit.INSTANCE;
            case 3:
                PlacementScope layout4 = (PlacementScope) obj;
                ArrayList arrayList = this.placeables;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MeasuredPage page = (MeasuredPage) arrayList.get(i);
                    // MIN_VALUE marks a page whose position has not been computed; the helper
                    // throws, so placement stops there.
                    if (LibraryMembers.<Integer>get(page, "mainAxisLayoutSize") == Integer.MIN_VALUE) {
                        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("position() should be called first");
                    }
                    List list2 = LibraryMembers.get(page, "placeables");
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Placeable placeable2 = (Placeable) list2.get(i2);
                        // placeableOffsets stores pairs, x at 2*i2 and y at 2*i2+1. y is masked to
                        // its low 32 bits so a negative value such as -1 cannot spread its sign
                        // bits over x.
                        int i3 = i2 * 2;
                        int[] offsets = LibraryMembers.get(page, "placeableOffsets");
                        // Packs the x and y offsets into one long.
                        long offset = app.compose.jvm.IntOffsetJvm.plus((long) offsets[i3] << 32 | offsets[i3 + 1] & 0xffffffffL, LibraryMembers.<Long>get(page, "visualOffset"));
                        // Vertical pagers use placeWithLayer, horizontal ones
                        // placeRelativeWithLayer so they mirror in right-to-left layouts; each
                        // offset already includes the page's visualOffset.
                        if (LibraryMembers.<Boolean>get(page, "isVertical")) {
                            app.compose.jvm.MeasureJvm.placeWithLayer(layout4, placeable2, offset);
                        } else {
                            app.compose.jvm.MeasureJvm.placeRelativeWithLayer(layout4, placeable2, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                PlacementScope layout5 = (PlacementScope) obj;
                Iterator it4 = this.placeables.iterator();
                while (it4.hasNext()) {
                    layout5.placeRelative((Placeable) it4.next(), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            case 5:
                PlacementScope layout6 = (PlacementScope) obj;
                Iterator it5 = this.placeables.iterator();
                while (it5.hasNext()) {
                    layout6.placeRelative((Placeable) it5.next(), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            default:
                PlacementScope layout7 = (PlacementScope) obj;
                Iterator it6 = this.placeables.iterator();
                while (it6.hasNext()) {
                    layout7.place((Placeable) it6.next(), 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
