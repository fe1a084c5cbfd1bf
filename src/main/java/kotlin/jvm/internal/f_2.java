/*
 * Copies a Collection into arrays in the manner of Collection.toArray. a returns a new Object[]; b
 * fills the caller's array when it is large enough, or else makes one of the same component type.
 * Both size the result from size() but follow the iterator, growing when it yields more and
 * trimming when it yields fewer.
 */
package kotlin.jvm.internal;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class f_2 {
    /**
     * Shared zero-length result for empty collections, returned as the same instance each time.
     */
    public static final Object[] a = new Object[0];

    public static final Object[] a(Collection receiver) {
        int count = receiver.size();
        if (count == 0) {
            return a;
        }
        Iterator it = receiver.iterator();
        if(!it.hasNext()){
            return a;
        }
        Object[] result = new Object[count];

        int size = 0;
        do {
            int index = size;
            size += 1;
            result[index] = it.next();
            if (size >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // grow by about half, capped just below Integer.MAX_VALUE
                int newSize = ((size * 3) + 1) >>> 1;
                // (size*3+1)>>>1 turns 4 into 6 and 10 into 15; a result not larger than size
                // means the int overflowed, so the length becomes 2147483645, or OutOfMemoryError
                // is thrown once already there.
                if (newSize <= size) {
                    if (size >= 2147483645)
                        throw new OutOfMemoryError();
                    newSize = 2147483645;
                }
                Object[] copyOf = Arrays.copyOf(result, newSize);

                result = Object[].class.cast(copyOf);
            }
        } while (it.hasNext());
        return Arrays.copyOf(result, size);
    }

    public static final Object[] b(Collection receiver, Object[] array) {
        int count = receiver.size();
        if(count == 0 ){
            // An empty collection still marks the caller's array with a null in slot 0.
            if ( array.length > 0 )
                array[0] = null ;
            return  array;
        }
        Iterator it = receiver.iterator();
        if(!it.hasNext())  {
            if( array.length > 0 )
                array[0]= null;
            return array;
        }

        Object[] result;
        if(count <= array.length ){
            result = array;
        }else{
            // The new array keeps the argument's runtime component type, so a String[] argument
            // yields a String[].
            Class<?> componentType = array.getClass().getComponentType();
            Object instance = Array.newInstance(componentType, count);
            result = Object[].class.cast(instance);
        }

        int size = 0;
        do {
            int index = size;
            size += 1;
            result[index] = it.next();
                if (size >= result.length) {
                    if (!it.hasNext()) {
                        return result;
                    }
                    // grow by about half, capped just below Integer.MAX_VALUE
                    int newSize = ((size * 3) + 1) >>> 1;
                    if (newSize <= size) {
                        if (size >= 2147483645)
                            throw new OutOfMemoryError();
                        newSize = 2147483645;
                    }
                    Object[] copyOf = Arrays.copyOf(result, newSize);
                    result = Object[].class.cast(copyOf);
                }
        } while (it.hasNext());
        // A full array already returned inside the loop, so size is a valid index here and the
        // null goes right after the last element.
        if (result == array) {
            result[size] = null;
            return Object[].class.cast(result);
        }
        return Arrays.copyOf(result, size);
     }

}
