/*
 * Runs one of two kinds of startup work, chosen by which constructor built the task. With no
 * arguments it stores a fixed class name (mode 0); execute then loads that class through the
 * application's class loader, constructs it, checks for a public instance init(ElbeNixHostContext)
 * and for the RalmelixIMPageRoutesStartup interface, and calls init. Each failed step is wrapped
 * in ReflectiveStartupDiagnosticException naming that step. Given a component (mode 1), execute
 * stores the host context on it, calls onInit and rethrows a failed result. Run-once state and
 * fail-fast handling come from StartupTask.run.
 */
package com.ralmelix.elbenix.impl.startup.task;

import components.ComponentLifecycle;

import app.util.ItemTextUtils;

import app.im.host.ElbeNixHostContext;

import com.ralmelix.elbenix.im.startup.RalmelixIMPageRoutesStartup;

import com.ralmelix.elbenix.impl.internal.BaseComponent;

import java.lang.reflect.Modifier;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Startup task that either loads a startup class by reflection (mode 0)
 * or initializes a service component (mode 1).
 */
public final class ReflectiveStartupTask extends StartupTask {

    /**
     * 0 selects reflective loading; any other value takes the component branch.
     */
    public final int mode;
    /**
     * A class name String in mode 0 or a ComponentLifecycle in mode 1; execute casts it according
     * to mode.
     */
    public final Object payload;

    public ReflectiveStartupTask(ComponentLifecycle component) {
        // Named "service:" plus the service key; fail-fast, not reflective.
        super(ItemTextUtils.concatStrings("service:", component.getServiceName().getKey()), true, false);
        this.mode = 1;
        this.payload = component;
    }

    @Override
    public final void execute(ElbeNixHostContext context) {
        switch (this.mode) {
            case 0: {
                String className = (String) this.payload;
                Class baseComponent;
                try {
                    baseComponent = context.application.getClassLoader().loadClass(className);
                } catch (Throwable th) {
                    throw new ReflectiveStartupDiagnosticException(className, "class loading", th);
                }
                Object instance;
                try {
                    // getConstructor with no parameter types requires a public no-argument
                    // constructor.
                    instance = baseComponent.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Throwable th) {
                    throw new ReflectiveStartupDiagnosticException(className, "construction", th);
                }
                try {
                    // init must be a public method taking ElbeNixHostContext. A missing method
                    // and a static one are both reported as "method lookup".
                    if (Modifier.isStatic(baseComponent.getMethod("init", new Class[]{ElbeNixHostContext.class}).getModifiers())) {
                        throw new IllegalStateException("init(ElbeNixHostContext) must be an instance method");
                    }
                } catch (Throwable th) {
                    throw new ReflectiveStartupDiagnosticException(className, "method lookup", th);
                }
                // The interface check is inside its own try so a mismatch is reported under the
                // contract label rather than as a ClassCastException.
                try {
                    if (!(instance instanceof RalmelixIMPageRoutesStartup)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(className);
                        sb.append(" must implement ");
                        sb.append(RalmelixIMPageRoutesStartup.class.getName());
                        throw new IllegalStateException(sb.toString().toString());
                    }
                } catch (Throwable th) {
                    throw new ReflectiveStartupDiagnosticException(className, "business startup interface contract", th);
                }
                ((RalmelixIMPageRoutesStartup) instance).init(context);
                break;
            }
            default: {
                BaseComponent component = (BaseComponent) (ComponentLifecycle) this.payload;
                // The context is stored before onInit runs, so the component already has it during
                // initialization.
                component.hostContext = context;
                Object result = component.onInit(context);
                // onInit returns a kotlin Result; throwOnFailure rethrows its exception, which run
                // then handles according to failFast.
                ResultKt.throwOnFailure(result);
                break;
            }
        }
    }

    public ReflectiveStartupTask() {
        // Named "reflect:" plus the class name; both fail-fast and reflective.
        super("reflect:com.ralmelix.elbenix.im.startup.RalmelixIMPageRoutesStartup", true, true);
        this.mode = 0;
        this.payload = "com.ralmelix.elbenix.im.startup.RalmelixIMPageRoutesStartup";
        // Checked after the fields are set; a blank name throws before the task can be used.
        if (StringsKt.isBlank("com.ralmelix.elbenix.im.startup.RalmelixIMPageRoutesStartup")) {
            throw new IllegalArgumentException("Reflective startup class name must not be blank");
        }
    }
}
