/*
 * Static helpers over Android SharedMemory for creating named regions and making them read-only,
 * plus a factory for a DelegateLastClassLoader over a dex path.
 */
package app.shared;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import dalvik.system.DelegateLastClassLoader;

public abstract class SharedMemoryUtils {
    public static SharedMemory createNamedSharedMemory(int size, String name) throws ErrnoException {
        // The argument order flips here because SharedMemory.create takes the name first, then the
        // size.
        return SharedMemory.create(name, size);
    }

    public static SharedMemory createBundleableMemory(int size) throws ErrnoException {
        return SharedMemory.create("BundleableByteArray", size);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String dexPath) {
        // The returned loader searches its own dex path before delegating to the parent.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void doNothing() {
    }

    public static void setReadOnly(SharedMemory sharedMemory) {
        // Keeps only read access, so later writes through this region's mappings are refused.
        sharedMemory.setProtect(OsConstants.PROT_READ);
    }
}
