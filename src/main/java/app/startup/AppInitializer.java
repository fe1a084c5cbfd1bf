/*
 * Creates app components from initializer classes listed in a Bundle and builds each one's
 * dependencies first. Every result is cached in createdComponents, keyed by its initializer class.
 * discoverInitializers picks the qualifying classes and hands each to initializeComponent.
 * initializeComponent instantiates the initializer reflectively, recurses into its dependencies,
 * calls create with the application context and stores the result. A set of classes still under
 * construction travels through the recursion to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK;
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap createdComponents;

    static {
        LOCK = new Object();
    }

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.createdComponents = new HashMap();
    }

    /**
     * The first caller's context fixes appContext, and later calls ignore their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object lock = LOCK;
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // An entry counts only when its value equals the string loaded from this resource and its
        // key names a class assignable to ComponentInitializer. All other entries are skipped, a
        // null bundle does nothing, and an unloadable key class becomes a StartupException.
        String string = this.appContext.getString(2131886268);
        if (bundle != null) {
            try {
                // One visiting set is shared by every top-level initialization. Each component
                // removes itself from the set on success.
                HashSet hashSet = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    HashSet discoveredInitializers = this.discoveredInitializers;
                    if (!hasNext) {
                        break;
                    }
                    String key = (String)iterator.next();
                    if (string.equals(bundle.getString(key, null))) {
                        Class<ComponentInitializer> initializerClass = ComponentInitializer.class;
                        Class newInstanceClass = Class.forName(key);
                        if (initializerClass.isAssignableFrom(newInstanceClass)) {
                            discoveredInitializers.add(newInstanceClass);
                        }
                    }
                }
                // HashSet iteration order is unspecified, so the order of top-level components is
                // not fixed. Only declared dependencies guarantee that one component is created
                // before another.
                Iterator iterator1 = discoveredInitializers.iterator();
                while (iterator1.hasNext()) {
                    initializeComponent((Class)iterator1.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class componentClass, HashSet visiting) {
        boolean tracing = ImReadinessChecker.isTracingEnabled();
        try {
            if (tracing) {
                Trace.beginSection(ImReadinessChecker.traceSectionLabel(componentClass.getSimpleName()));
            }
            // Example of a cycle: A lists B as a dependency and B lists A. Building A adds A and
            // then B to visiting, and B's recursive call for A throws here. The catch below wraps
            // that exception in StartupException.
            if (visiting.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            HashMap components = this.createdComponents;
            Object component;
            if (components.containsKey(componentClass)) {
                component = components.get(componentClass);
                return component;
            }
            visiting.add(componentClass);
            try {
                // Requires a no-argument constructor. A missing constructor, a constructor
                // failure, or a class that is not a ComponentInitializer each surfaces as
                // StartupException.
                Object instance = componentClass.getDeclaredConstructor(null).newInstance(null);
                ComponentInitializer componentInitializer = (ComponentInitializer)instance;
                List dependencies = componentInitializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator iterator = dependencies.iterator();
                    while (iterator.hasNext()) {
                        Class dependencyClass = (Class)iterator.next();
                        if (!components.containsKey(dependencyClass)) {
                            initializeComponent(dependencyClass, visiting);
                        }
                    }
                }
                component = componentInitializer.create(this.appContext);
                visiting.remove(componentClass);
                // Stored only after create returns, so a component whose create throws is never
                // cached.
                components.put(componentClass, component);
                return component;
            } catch (Throwable e) {
                throw new StartupException(e);
            }
        } finally {
            Trace.endSection();
        }
    }
}
