/*
 * Runs each startup stage's task graph and tracks run state per stage. runStage is the entry
 * point. It requires the main thread, refuses HOME_RENDERED until ASSEMBLE has fully initialized,
 * and either reuses an existing run or opens a new StartupRun on the stage's record. It then runs
 * the main-barrier tasks, launches background jobs, runs the main-sequential tasks, and returns a
 * StartupStageReceipt wrapped in a Result. runTask records a diagnostic per task and decides
 * whether its group goes on. The orchestrator lock guards released and the job set, and each stage
 * record's own lock guards that record's run fields.
 */
package com.ralmelix.elbenix.impl.startup;


import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.impl.startup.task.StartupTask;
import com.ralmelix.elbenix.impl.startup.task.StartupTaskOutcome;
import com.ralmelix.elbenix.impl.startup.task.StartupTaskResult;
import com.ralmelix.elbenix.impl.startup.task.StartupTaskState;

import kotlin.jvm.functions.Function0;
import app.im.host.ElbeNixHostContext;
import ui.shape.PlatformBridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class StartupOrchestrator {
    /**
     * When true, launchBackgroundJobs throws; it is read under lock.
     */
    public boolean released;
    public final AppInitSupplier mainThreadCheck;
    public final kotlinx.coroutines.CoroutineScope jobScope;
    /**
     * Supplies Number timestamps for run starts and receipts, while task durations use
     * System.nanoTime.
     */
    public final Function0 nanoTimeSource;
    public final StartupRecordSink outcomeRecorder;
    public final LinkedHashMap stageRecords;
    public final Object lock = new Object();
    /**
     * Every background job created by launchBackgroundJobs is added here under lock.
     */
    public final LinkedHashSet launchedJobs = new LinkedHashSet<>();
    /**
     * Set only by an ASSEMBLE run in which every main-thread task ended INITIALIZED, and checked
     * before HOME_RENDERED may run.
     */
    public final AtomicBoolean assembled = new AtomicBoolean(false);
    public final LinkedHashMap stageGraphs;

    public StartupOrchestrator(List list, AppInitSupplier appInitSupplier, kotlinx.coroutines.CoroutineScope coroutineScope, Function0 supplier, StartupRecordSink startupRecordSink) {
        this.mainThreadCheck = appInitSupplier;
        this.jobScope = coroutineScope;
        this.nanoTimeSource = supplier;
        this.outcomeRecorder = startupRecordSink;
        // There is one record per StartupStage constant, so getValue on stageRecords finds every
        // stage; capacity is the Kotlin map capacity for the entry count, floored at 16.
        Iterable entries = StartupStage.getEntries();
        int recordCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(recordCapacity < 16 ? 16 : recordCapacity);
        for (Object startupStage : entries) {
            linkedHashMap.put(startupStage, new StartupStageRecord());
        }
        this.stageRecords = linkedHashMap;
        Set backgroundGroups = StartupStageGraph.backgroundGroups;
        PlatformBridge.validateStartupPlans(list);
        Iterable iterable = (Iterable) list;
        int graphCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(graphCapacity >= 16 ? graphCapacity : 16);
        // Keyed by each graph's own stage field, so a later graph naming the same stage replaces
        // an earlier one.
        for (Object startupStageGraph : iterable) {
            linkedHashMap2.put(((StartupStageGraph) startupStageGraph).stage, startupStageGraph);
        }
        this.stageGraphs = linkedHashMap2;
    }

    /**
     * True when any task in any of the four groups is still UNINITIALIZED; runStage uses this to
     * refuse reuse of a COMPLETED run that left work undone.
     */
    public static boolean hasUninitializedTasks(StartupStageGraph startupStageGraph) {
        for (StartupTask task : (List<StartupTask>) startupStageGraph.mainBarrierTasks) {
            if (task.getState() == StartupTaskState.UNINITIALIZED) {
                return true;
            }
        }
        for (StartupTask task : (List<StartupTask>) startupStageGraph.mainSequentialTasks) {
            if (task.getState() == StartupTaskState.UNINITIALIZED) {
                return true;
            }
        }
        for (StartupTask task : (List<StartupTask>) startupStageGraph.backgroundSequentialTasks) {
            if (task.getState() == StartupTaskState.UNINITIALIZED) {
                return true;
            }
        }
        for (StartupTask task : (List<StartupTask>) startupStageGraph.backgroundParallelTasks) {
            if (task.getState() == StartupTaskState.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    // only the main-thread groups are checked
    public static boolean allTasksInitialized(StartupStageGraph startupStageGraph) {
        for (StartupTask task : (List<StartupTask>) startupStageGraph.mainBarrierTasks) {
            if (task.getState() != StartupTaskState.INITIALIZED) {
                return false;
            }
        }
        for (StartupTask task : (List<StartupTask>) startupStageGraph.mainSequentialTasks) {
            if (task.getState() != StartupTaskState.INITIALIZED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs one task at most once per run, records a StartupDiagnosticRecord through the sink, and
     * tells the caller whether the rest of the group should run.
     */
    public final StartupOrchestrator.TaskDisposition runTask(StartupTask startupTask, StartupStage startupStage, StartupTaskGroup startupTaskGroup, StartupRun startupRun, ElbeNixHostContext hostContext) {
        try {
            StartupRecordSink recorder = outcomeRecorder;
            String taskName = startupTask.name;
            // A blank name throws IllegalArgumentException, which reaches the outer catch and is
            // rethrown unchanged.
            if (StringsKt.isBlank(taskName)) {
                throw new IllegalArgumentException("taskName must not be blank");
            }
            // each task runs at most once per run
            if (!startupRun.startedTaskNames.add(taskName)) {
                return StartupOrchestrator.TaskDisposition.CONTINUE;
            }
            // Timing of a task that throws uses System.nanoTime, not nanoTimeSource.
            long startedAtNanos = System.nanoTime();
            String threadName = Thread.currentThread().getName();
            StartupTaskResult result;
            try {
                result = startupTask.run(hostContext);
            } catch (Throwable failure) {
                long finishedAtNanos = System.nanoTime();
                StartupTaskState state = startupTask.getState();
                long elapsed = finishedAtNanos - startedAtNanos;
                // Clamped so that a negative difference is recorded as 0.
                long duration = elapsed < 0L ? 0L : elapsed;
                recorder.record(new StartupDiagnosticRecord(startupStage, startupTaskGroup, startupTask.name, state, threadName, duration, StartupTaskOutcome.FAILURE, failure));
                // Cancellation, and any failure in a group whose getRunsOnMainThread is true,
                // propagate to the caller, where runStage turns them into a failure Result.
                if (failure instanceof CancellationException || startupTaskGroup.getRunsOnMainThread()) {
                    throw failure;
                }
                // A non-cancellation throw in a group not on the main thread ends just that group.
                return StartupOrchestrator.TaskDisposition.STOP_GROUP;
            }
            StartupTaskState state = startupTask.getState();
            // On a normal return the duration comes from the task's own result timestamps, with no
            // clamping.
            long duration = result.finishedAtNanos - result.startedAtNanos;
            recorder.record(new StartupDiagnosticRecord(startupStage, startupTaskGroup, result.taskName, state, result.threadName, duration, result.outcome, result.failure));
            Throwable failure = result.failure;
            // A failure carried inside the result propagates only if it is a cancellation; any
            // other failure is recorded and the group continues.
            if (failure instanceof CancellationException) {
                throw failure;
            }
            return StartupOrchestrator.TaskDisposition.CONTINUE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the original throwable propagates unwrapped; the throw
            // keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the stage's background jobs under the orchestrator lock, starts them after leaving
     * it, and returns how many were created.
     */
    public final int launchBackgroundJobs(StartupStageGraph startupStageGraph, StartupStageRecord startupStageRecord, StartupRun startupRun, ElbeNixHostContext hostContext) {
        List list;
        synchronized (lock) {
            if (released) {
                throw new IllegalStateException("Startup orchestrator has been released");
            }
            ListBuilder builder = new ListBuilder();
            // All background-sequential tasks share one job, and each background-parallel task
            // gets its own; for example, three sequential and two parallel tasks give three jobs,
            // and two empty groups give zero.
            if (!startupStageGraph.backgroundSequentialTasks.isEmpty()) {
                StartupOrchestrator$launchBackgroundTasks$jobs$1$2$1 block = new StartupOrchestrator$launchBackgroundTasks$jobs$1$2$1(this, startupStageGraph, startupRun, hostContext, null);
                // CoroutineStart.LAZY keeps the job from running until start() below, so handlers
                // attached here cannot miss its completion.
                Job job = kotlinx.coroutines.BuildersKt.launch(jobScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, block);
                launchedJobs.add(job);
                // Each job gets a completion handler built from this orchestrator and the job
                // itself.
                job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchingCallback(this, 23, job));
                builder.add(job);
            }
            for (StartupTask startupTask : (List<StartupTask>) startupStageGraph.backgroundParallelTasks) {
                StartupOrchestrator$launchBackgroundTasks$jobs$1$2$2$1 block = new StartupOrchestrator$launchBackgroundTasks$jobs$1$2$2$1(this, startupTask, startupStageGraph, startupRun, hostContext, null);
                Job job = kotlinx.coroutines.BuildersKt.launch(jobScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, block);
                launchedJobs.add(job);
                job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchingCallback(this, 23, job));
                builder.add(job);
            }
            list = builder.build();
            // The record lock is taken inside the orchestrator lock, and the counts are set only
            // if the record still holds this run in RUNNING, so a superseded run leaves them
            // alone.
            synchronized (startupStageRecord.lock) {
                if (startupStageRecord.activeRun == startupRun && startupStageRecord.state == StartupStageState.RUNNING) {
                    startupStageRecord.launchedJobCount = list.size();
                    startupStageRecord.pendingJobCount = list.size();
                }
            }
            for (Job job : (List<Job>) list) {
                // A second completion handler ties each job to the stage record and this run.
                job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchingCallback(startupStageRecord, 22, startupRun));
            }
        }
        // jobs are lazy and only started once registered outside the lock
        for (Job job : (List<Job>) list) {
            job.start();
        }
        return list.size();
    }

    /**
     * Checks before the task loop come back as failure Results rather than exceptions; a stage
     * with no graph throws NoSuchElementException from getValue.
     */
    public final Object runStage(StartupStage startupStage, ElbeNixHostContext hostContext) {
        boolean onMainThread;
        try {
            // A main-thread check that throws becomes a failure Result.
            onMainThread = (Boolean) mainThreadCheck.invoke();
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
        if (!onMainThread) {
            String message = ("Startup stage " + startupStage.name() + " must be triggered on the main thread");
            IllegalStateException illegalStateException = new IllegalStateException(message);
            return ResultJvm.constructor_impl(new Result.Failure(illegalStateException));
        }
        // Because assembled is set only by a fully initialized ASSEMBLE run, HOME_RENDERED fails
        // until one has happened.
        if (startupStage == StartupStage.HOME_RENDERED && !assembled.get()) {
            IllegalStateException illegalStateException2 = new IllegalStateException("Startup stage HOME_RENDERED requires ASSEMBLE to complete successfully");
            return ResultJvm.constructor_impl(new Result.Failure(illegalStateException2));
        }
        StartupStageGraph startupStageGraph = (StartupStageGraph) MapsKt.getValue(stageGraphs, startupStage);
        StartupStageRecord startupStageRecord = (StartupStageRecord) MapsKt.getValue(stageRecords, startupStage);
        StartupStageState runningState;
        StartupRun startupRun2;
        long nanos;
        long nextRunId;
        synchronized (startupStageRecord.lock) {
            StartupRun startupRun = startupStageRecord.activeRun;
            if (startupRun != null) {
                StartupStageState currentState = startupStageRecord.state;
                // an active or finished run with nothing left to initialize is reused
                if (currentState == StartupStageState.RUNNING || currentState == StartupStageState.COMPLETED && !hasUninitializedTasks(startupStageGraph)) {
                    long reusedAtNanos = ((Number) nanoTimeSource.invoke()).longValue();
                    // A reused receipt keeps the original run id and start time, uses now as its
                    // return time, reports the record's job count, and sets skipped.
                    return ResultJvm.constructor_impl(new StartupStageReceipt(startupStage, startupRun.runId, startupRun.startedAtNanos, reusedAtNanos, startupStageRecord.launchedJobCount, true));
                }
            }
            // Any other case opens a new run, with ids counting up from 1; for example, a failed
            // run 2 is followed by run 3.
            nextRunId = (startupRun != null ? startupRun.runId : 0L) + 1L;
            nanos = ((Number) nanoTimeSource.invoke()).longValue();
            startupRun2 = new StartupRun(nextRunId, nanos);
            startupStageRecord.activeRun = startupRun2;
            runningState = startupStageRecord.state = StartupStageState.RUNNING;
            // The job counts and the completed flag are reset for the new run before any task
            // runs.
            startupStageRecord.launchedJobCount = 0;
            startupStageRecord.pendingJobCount = 0;
            startupStageRecord.completed = false;
        }
        Throwable failure;
        try {
            StartupTaskGroup group2 = StartupTaskGroup.MAIN_BARRIER;
            Iterator it = startupStageGraph.mainBarrierTasks.iterator();
            // Main-barrier tasks run first, in order, until one returns STOP_GROUP.
            while (it.hasNext() && runTask((StartupTask) it.next(), startupStage, group2, startupRun2, hostContext) != StartupOrchestrator.TaskDisposition.STOP_GROUP) {
            }
            // Background jobs start only after the barrier group has finished, and they run while
            // the main-sequential group proceeds.
            int size = launchBackgroundJobs(startupStageGraph, startupStageRecord, startupRun2, hostContext);
            StartupTaskGroup group = StartupTaskGroup.MAIN_SEQUENTIAL;
            Iterator sequentialIterator = startupStageGraph.mainSequentialTasks.iterator();
            while (sequentialIterator.hasNext() && runTask((StartupTask) sequentialIterator.next(), startupStage, group, startupRun2, hostContext) != StartupOrchestrator.TaskDisposition.STOP_GROUP) {
            }
            long returnedAtNanos = ((Number) nanoTimeSource.invoke()).longValue();
            // If nanoTimeSource went backwards, the receipt constructor throws and the stage is
            // failed below just like a task failure.
            StartupStageReceipt receipt = new StartupStageReceipt(startupStage, nextRunId, nanos, returnedAtNanos, size, false);
            synchronized (startupStageRecord.lock) {
                // Another runStage call may have replaced this run in the meantime, so only the
                // current run marks the stage done.
                if (startupStageRecord.activeRun == startupRun2 && startupStageRecord.state == runningState) {
                    startupStageRecord.completed = true;
                    // ASSEMBLE unlocks HOME_RENDERED only when every main-thread task ended
                    // INITIALIZED.
                    if (startupStage == StartupStage.ASSEMBLE && allTasksInitialized(startupStageGraph)) {
                        assembled.set(true);
                    }
                    // While background jobs are still pending, the state stays RUNNING, so a new
                    // runStage call reuses this run.
                    if (startupStageRecord.completed && startupStageRecord.pendingJobCount == 0) {
                        startupStageRecord.state = StartupStageState.COMPLETED;
                    }
                }
            }
            return ResultJvm.constructor_impl(receipt);
        } catch (Throwable th) {
            failure = th;
        }
        // A failed run puts the stage back to PENDING so that the next call opens a new run,
        // unless a newer run has already replaced it.
        synchronized (startupStageRecord.lock) {
            if (startupStageRecord.activeRun == startupRun2) {
                startupStageRecord.state = StartupStageState.PENDING;
            }
        }
        return kotlin.ResultKt.createFailure(failure);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, which lets checked throwables pass
        // through runTask.
        throw (T) thrown;
    }

    /**
     * Whether the rest of a task group runs after a task.
     */
    public enum TaskDisposition {
        CONTINUE,
        /**
         * Only runTask returns this, for a non-cancellation throw in a group not on the main
         * thread.
         */
        STOP_GROUP
    }
}
