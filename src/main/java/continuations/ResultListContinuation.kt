package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * The continuation of `AppUtils.combineTasks` once all of [tasks] have completed. Kind 1 makes the
 * list of their results (a failed task's exception ends the combined task, as in Play services'
 * `Tasks.whenAllSuccess`); any other kind makes the list of the tasks themselves.
 */
class ResultListContinuation(private val kind: Int, private val tasks: List<Task<*>>) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        if (kind != 1) {
            return tasks
        }
        val results = ArrayList<Any?>(tasks.size)
        for (each in tasks) {
            results.add(each.result)
        }
        return results
    }
}
