/*
 * Runs a queued task that resumes a continuation with a stored state: run() takes the state
 * through takeState(), decides between a failure, a cancellation cause or a success value, and
 * resumes the delegate's inner continuation with it. Subclasses supply the state, the delegate and
 * the cleanup done on cancellation. getExceptionalResult and getSuccessfulResult may be overridden
 * to change how a state is split. Any throwable escaping the resume, and a null task context, are
 * gathered into handleFatalException, which reports them once against the delegate's context.
 */
package coroutines.dispatch

import cd.g_2
import dd.h_2
import h9.b_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import r7.e_2
import v1.m0_2
import coroutines.dispatch.n_2
import coroutines.dispatch.r0_2
import coroutines.dispatch.u_2
import coroutines.dispatch.z0_2

/**
 * resumeMode is read only in run(); values 1 and 2 make a non-failed state check the context's job
 * before resuming.
 */
abstract class DispatchedTaskBase<in T>(
    @JvmField
    public var resumeMode: Int
) : h_2(0L, dd.j_2.g) {

    abstract fun takeState(): Any?

    abstract fun cancelResult(state: Any?, cause: CancellationException)

    /**
     * A state counts as failed only when it is an n_2, whose a field is returned; any other state
     * gives null.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? n_2)?.a

    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    abstract val delegate: Continuation<T>

    final override fun run() {
        val taskContext = this.b
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as g_2<T>
            val continuation = delegate.x
            val context = continuation.context
            // The value returned here is handed back to m0_2.J in the inner finally, so the
            // context change is undone after resuming; b_2.X runs only when it is not identical to
            // m0_2.a.
            val oldValue = m0_2.N(context, delegate.D)
            val updatedState = if (oldValue !== m0_2.a) {
                b_2.X(continuation, context, oldValue)
            } else null
            try {
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // Only resume modes 1 and 2 look up the job to check for cancellation
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) continuation.context[e_2.F] as r0_2? else null
                // For example, with resumeMode 1, a non-failed state and a job whose b() returns
                // false, cancelResult runs and the continuation fails with the job's cause instead
                // of the stored value.
                if (job != null && !job.b()) {
                    val cause = (job as z0_2).x()
                    cancelResult(state, cause)

                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Restore thread context after resuming
                if (updatedState == null || updatedState.V()) {
                    m0_2.J(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // This instead catches everything that may happen as a consequence of handling coroutine
            // (including errors during continuation dispatch or state updates).
            fatalException = e
        } finally {
            // A missing task context is reported together with any fatal exception
            val result = runCatching { taskContext!! }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Returns quietly when neither a thrown error nor a missing task context occurred; when
        // both did, the second is attached as suppressed so one report carries both.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = u_2("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        d4.j_2.v(this.delegate.context, reason)
    }
}
