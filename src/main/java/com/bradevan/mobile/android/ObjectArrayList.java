/*
 * A singleton whose size starts at 1 supplies the packet version read by
 * DeviceInfoBinder.getProtocolString. The same object also acts as an animation listener that
 * drives an ActionBarContextView held in elements through LibraryStatics and LibraryMembers calls
 * by class and member name. The dirty flag is shared: cancel sets it, start clears it, and end
 * does nothing while it is set. add also uses the flag to copy the array before its first write.
 */
package com.bradevan.mobile.android;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.internals.LibraryMembers;
import app.internals.LibraryStatics;

import java.util.Arrays;

public final class ObjectArrayList implements ViewPropertyAnimatorListener {
    public Object elements;
    public boolean dirty;
    public int size;
    public static volatile ObjectArrayList instance;

    /**
     * Returns false for ForceWifiMAC, OSVersionSDKLevel and GPSLocation and true for any other
     * tag; a null tag throws NullPointerException at tag.equals.
     */
    public Boolean resolveFlag(String tag) {
        Boolean resolve = Boolean.valueOf(true);
        if("ForceWifiMAC".equals(tag)){
            resolve = Boolean.valueOf(false);
        }else if("OSVersionSDKLevel".equals(tag)) {
            resolve = Boolean.valueOf(false);
        }
        if(resolve && tag.equals("GPSLocation")){
            resolve = Boolean.valueOf(false);
        }
        return resolve;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance. elements stays null
     * until it is assigned, and add needs it to hold an Object[] first.
     */
    public static ObjectArrayList getInstance() {
        if (instance == null) {
            synchronized (ObjectArrayList.class) {
                if (instance == null) {
                    ObjectArrayList instance2 = new ObjectArrayList();
                    instance2.size = 1;
                    instance2.dirty = true;
                    instance = instance2;
                }
            }
        }
        return instance;
    }

    @Override // androidx.core.view.l0_2
    public void onAnimationCancel(android.view.View view) {
        this.dirty = true;
    }

    @Override // androidx.core.view.l0_2
    public void onAnimationStart(android.view.View view) {
        LibraryStatics.call("androidx.appcompat.widget.AbsActionBarView", "access$001", (ActionBarContextView) this.elements, 0);
        this.dirty = false;
    }

    @Override // androidx.core.view.l0_2
    public void onAnimationEnd(android.view.View view) {
        if (this.dirty) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.elements;
        LibraryMembers.set(actionBarContextView, "mVisibilityAnim", null);
        LibraryStatics.call("androidx.appcompat.widget.AbsActionBarView", "access$101", actionBarContextView, this.size);
    }

    public void add(Object obj) {
        if (obj == null) {
            throw null;
        }
        int i = this.size;
        int i2 = i + 1;
        Object[] objArr = (Object[]) this.elements;
        int length = objArr.length;
        if (length < i2) {
            // grow by half, or to the next power of two when that is not enough
            int i3 = length + (length >> 1) + 1;
            // With length 0 and size 1, the first guess 0+0+1=1 is below the needed 2, so
            // highestOneBit(1)*2 gives 2.
            if (i3 < i2) {
                int highestOneBit = Integer.highestOneBit(i);
                i3 = highestOneBit + highestOneBit;
            }
            // Growth that passes Integer.MAX_VALUE wraps to a negative value and is clamped here.
            if (i3 < 0) {
                i3 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i3);
            this.dirty = false;
        } else if (this.dirty) {
            this.elements = objArr.clone();
            this.dirty = false;
        }
        ((Object[]) this.elements)[this.size++] = obj;
    }
}
