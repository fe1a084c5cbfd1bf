/*
 * One ArrayList serves two roles: as grid cells each item is a Dp converted to a pixel size, and
 * as an animatable value the items are keyframes. addItem and addSpread fill the list, spreading
 * arrays, collections, iterables and iterators element by element. The keyframe methods read the
 * same list, so its contents must suit whichever role the caller uses.
 */
package app.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import animation.model.AnimatableValue;
import app.anim.Keyframe;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class ObjectSpreadList implements androidx.compose.foundation.lazy.grid.GridCells, AnimatableValue {
    public final ArrayList items;

    public ObjectSpreadList(ArrayList list) {
        this.items = list;
    }

    public ObjectSpreadList() {
        this.items = new ArrayList();
    }

    public void addItem(Object item) {
        this.items.add(item);
    }

    public void addSpread(Object obj) {
        // Null adds nothing, and an empty array adds nothing either.
        if (obj == null) {
            return;
        }
        ArrayList arrayList = this.items;
        if (obj instanceof Object[]) {
            Object[] arr = (Object[]) obj;
            if (arr.length > 0) {
                arrayList.ensureCapacity(arr.length + arrayList.size());
                Collections.addAll(arrayList, arr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable, so collections are added in one addAll call rather
        // than element by element.
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            Iterator iterator = ((Iterable) obj).iterator();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
        } else if (obj instanceof Iterator) {
            Iterator iterator2 = (Iterator) obj;
            while (iterator2.hasNext()) {
                arrayList.add(iterator2.next());
            }
        } else {
            // Anything else, such as a Map or a single plain object, is rejected.
            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
    }

    @Override // androidx.compose.foundation.lazy.grid.b_2
    public ArrayList calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        Iterable iterable = this.items;
        // items is an ArrayList, so this is its size; the default of 10 would only apply to an
        // iterable that is not a collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each Dp becomes pixels in order. availableSize and spacing are not used.
            arrayList.add(Integer.valueOf(app.compose.jvm.DpJvm.roundToPx(density, app.compose.jvm.DpJvm.value(it.next()))));
        }
        return arrayList;
    }

    @Override // animation.model.AnimatableValue
    public final BaseKeyframeAnimation createContent() {
        ArrayList arrayList = this.items;
        // The first keyframe alone decides the animation type; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (((Keyframe) arrayList.get(0)).hasNoInterpolator()) {
            return new PointKeyframeAnimation(arrayList);
        }
        return new PathKeyframeAnimation(arrayList);
    }

    @Override // animation.model.AnimatableValue
    public final List getKeyframes() {
        // The live list is returned, so later addItem calls show through it.
        return this.items;
    }

    @Override // animation.model.AnimatableValue
    public final boolean isStatic() {
        ArrayList arrayList = this.items;
        // The size test runs first, so an empty list gives false instead of throwing; two or more
        // keyframes are never static.
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).hasNoInterpolator();
    }

    public ObjectSpreadList(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }
}
