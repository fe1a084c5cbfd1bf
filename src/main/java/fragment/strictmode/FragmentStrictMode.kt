/*
 * Decides whether a fragment violation is reported and applies its penalties: reportFragmentReuse
 * logs it, asks getPolicy for a policy, filters through the detect flag and shouldReport, then
 * hands it to handleViolation, which logs it or runs the death runnable on the host's handler
 * thread. getPolicy walks the parent chain but returns DEFAULT_POLICY, which is set once in init.
 */
package fragment.strictmode

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation
import com.google.firebase.crashlytics.internal.common.i_2

object FragmentStrictMode {
    val DEFAULT_POLICY: Policy

    fun getPolicy(fragment: Fragment?): Policy {
        var tempFragment : Fragment? = fragment
        while (tempFragment != null) {
            if (tempFragment.isAdded) {
                tempFragment.parentFragmentManager
            }
            tempFragment = tempFragment.parentFragment
        }
        return DEFAULT_POLICY
    }

    /**
     * The penalties are independent: with both flags the violation is logged first, then the
     * runnable runs.
     */
    fun handleViolation(policy: Policy, violation: Violation) {
        val fragment = violation.fragment
        val name = fragment.javaClass.name
        if (policy.flags.contains(Flag.PENALTY_LOG)) {
            Log.d("FragmentStrictMode", "Policy violation in $name", violation)
        }
        if (policy.flags.contains(Flag.PENALTY_DEATH)) {
            val runnable = i_2(name, violation)
            // A fragment that isn't added is not asked for its parentFragmentManager, so the
            // runnable runs on the current thread.
            if (fragment.isAdded) {
                // Run on the host's thread: directly if already there, otherwise post to its handler
                val handler: Handler = fragment.parentFragmentManager.x.c
                if (handler.looper == Looper.myLooper()) {
                    runnable.run()
                } else {
                    handler.post(runnable)
                }
            } else {
                runnable.run()
            }
        }
    }

    fun logViolation(violation: Violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ${violation.fragment.javaClass.name}", violation)
        }
    }

    fun reportFragmentReuse(fragment: Fragment, str: String) {
        val violation = FragmentReuseViolation(fragment, str)
        logViolation(violation)
        val policy = getPolicy(fragment)
        if (policy.flags.contains(Flag.DETECT_FRAGMENT_REUSE) && shouldReport(
                policy,
                fragment.javaClass,
                FragmentReuseViolation::class.java
            )
        ) {
            handleViolation(policy, violation)
        }
    }

    fun shouldReport(
        policy: Policy,
        cSource: Class<*>,
        cViolation: Class<*>
    ): Boolean {
        // No entry for the fragment's class name means nothing is allowed, so the violation is
        // reported.
        val orDefault = policy.violationsByClass[cSource.name] ?: return true
        // A listed direct superclass suppresses its subclasses, unless that superclass is
        // Violation itself; otherwise only an exact class match suppresses.
        if (cViolation.superclass != Violation::class.java && orDefault.contains(cViolation.superclass)) {
            return false
        }
        return !orDefault.contains(cViolation)
    }

    init {
        DEFAULT_POLICY = Policy.DEFAULT
    }
}
