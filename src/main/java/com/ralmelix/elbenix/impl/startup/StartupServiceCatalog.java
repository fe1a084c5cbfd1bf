/*
 * Holds two fixed, ordered lists of service names and turns a list of names into startup tasks by
 * looking each name up in a map of service lifecycles.
 */
package com.ralmelix.elbenix.impl.startup;


import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;
import com.ralmelix.elbenix.impl.startup.task.ReflectiveStartupTask;

import components.ComponentLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class StartupServiceCatalog {
    public static final List coreServiceNames = kotlin.collections.CollectionsKt.listOf(new ElbeNixServiceName[]{ElbeNixServiceName.COMMON, ElbeNixServiceName.LOGGER, ElbeNixServiceName.STORAGE, ElbeNixServiceName.EVENT, ElbeNixServiceName.CONFIG, ElbeNixServiceName.MTOP});
    /**
     * Order matters, because buildServiceTasks emits tasks in the order the names are listed.
     */
    public static final List deferredServiceNames = kotlin.collections.CollectionsKt.listOf(new ElbeNixServiceName[]{ElbeNixServiceName.TRACK, ElbeNixServiceName.LAB, ElbeNixServiceName.IMAGE_LOADER, ElbeNixServiceName.NAVIGATION, ElbeNixServiceName.LOGIN, ElbeNixServiceName.IM, ElbeNixServiceName.PUSH, ElbeNixServiceName.CONVERSATION_LIST, ElbeNixServiceName.MESSAGE_LIST});

    // services missing from the map are skipped
    public static ArrayList buildServiceTasks(List list, HashMap map) {
        ArrayList tasks = new ArrayList<>();
        for (ElbeNixServiceName name : (Iterable<ElbeNixServiceName>) list) {
            ComponentLifecycle service = (ComponentLifecycle) map.get(name);
            // Output keeps the input order; for example, names COMMON and LOGGER with only LOGGER
            // mapped yield one task, and a name listed twice yields two tasks. A map value that is
            // not a ComponentLifecycle throws ClassCastException.
            ReflectiveStartupTask task = service != null ? new ReflectiveStartupTask(service) : null;
            if (task == null) continue;
            tasks.add(task);
        }
        return tasks;
    }
}
