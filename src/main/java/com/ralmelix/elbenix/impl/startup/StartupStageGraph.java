/*
 * Describes the tasks of one startup stage split into four groups and checks them at construction.
 * Each group list is passed through copyUnmodifiable. groupedTasks walks the groups in the fixed
 * order main barrier, main sequential, background sequential, background parallel. The constructor
 * rejects a task object listed twice, two tasks sharing a name, and a reflective task placed in a
 * background group of ASSEMBLE.
 */
package com.ralmelix.elbenix.impl.startup;


import com.ralmelix.elbenix.impl.startup.task.StartupTask;

import ui.shape.PlatformBridge;
import text.StringConcat;
import app.util.ItemTextUtils;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class StartupStageGraph {
    /**
     * Used to decide which groups ASSEMBLE may not hold reflective tasks in.
     */
    public static final Set backgroundGroups = ArraysKt.toSet(new StartupTaskGroup[]{StartupTaskGroup.BACKGROUND_SEQUENTIAL, StartupTaskGroup.BACKGROUND_PARALLEL});
    public static final Set rootStages = ArraysKt.toSet(new StartupStage[]{StartupStage.ASSEMBLE, StartupStage.HOME_RENDERED});
    public final StartupStage stage;
    public final List mainBarrierTasks;
    public final List mainSequentialTasks;
    public final List backgroundSequentialTasks;
    public final List backgroundParallelTasks;

    public StartupStageGraph(StartupStage stage, List mainBarrierTasks, List mainSequentialTasks, List backgroundSequentialTasks, EmptyList backgroundParallelTasks) {
        this.stage = stage;
        this.mainBarrierTasks = PlatformBridge.copyUnmodifiable(mainBarrierTasks);
        this.mainSequentialTasks = PlatformBridge.copyUnmodifiable(mainSequentialTasks);
        this.backgroundSequentialTasks = PlatformBridge.copyUnmodifiable(backgroundSequentialTasks);
        this.backgroundParallelTasks = PlatformBridge.copyUnmodifiable(backgroundParallelTasks);
        // An identity map, so the same task object is caught even if equals is overridden; each
        // task maps to the first group it was seen in.
        IdentityHashMap groupsByTask = new IdentityHashMap<>();
        HashSet taskNames = new HashSet<>();
        for (Pair pair : (List<Pair>) groupedTasks()) {
            StartupTaskGroup group = (StartupTaskGroup) pair.component1();
            for (StartupTask task : (List<StartupTask>) pair.component2()) {
                // put returns the earlier group only when this exact object has already been seen.
                StartupTaskGroup previousGroup = (StartupTaskGroup) groupsByTask.put(task, group);
                StartupStage currentStage = this.stage;
                if (previousGroup == null) {
                    // Names are checked only on a task object's first appearance, across all
                    // groups; two distinct tasks both named x throw.
                    boolean added = taskNames.add(task.name);
                    String taskName = task.name;
                    if (!added) {
                        String message = StringConcat.concat("Duplicate startup task name '", taskName, "' in stage ", currentStage.name());
                        throw new IllegalArgumentException(message);
                    }
                    // A reflective task may run in ASSEMBLE only in the two main groups.
                    if (currentStage == StartupStage.ASSEMBLE && task.reflective && backgroundGroups.contains(group)) {
                        String message = StringConcat.concat("Startup task '", taskName,
                                "' requires a published graph and cannot run in ASSEMBLE group ", group.getLogCode());
                        throw new IllegalArgumentException(message);
                    }
                    continue;
                }
                // The same object appearing twice names both groups in walk order, for example a
                // task listed in main barrier and again in background parallel.
                String taskName = task.name;
                String stageName = currentStage.name();
                String previousLogCode = previousGroup.getLogCode();
                String logCode = group.getLogCode();
                String message = ItemTextUtils.appendStrings("Startup task '", taskName, "' appears more than once in stage ", stageName, " (groups ")
                        .append(previousLogCode).append(" and ").append(logCode).append(")").toString();
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * A new list is built on each call, and its order decides which group counts as the earlier
     * one in the duplicate message.
     */
    public final List groupedTasks() {
        return kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair<>(StartupTaskGroup.MAIN_BARRIER, mainBarrierTasks), new Pair<>(StartupTaskGroup.MAIN_SEQUENTIAL, mainSequentialTasks), new Pair<>(StartupTaskGroup.BACKGROUND_SEQUENTIAL, backgroundSequentialTasks), new Pair<>(StartupTaskGroup.BACKGROUND_PARALLEL, backgroundParallelTasks)});
    }
}
