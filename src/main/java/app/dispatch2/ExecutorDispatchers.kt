package app.dispatch2

import crashlytics.z_2
import kotlinx.coroutines.asCoroutineDispatcher
import w7.d_2
import w7.q_2
import java.util.concurrent.Executor

/**
 * Component factory that looks up a qualified [Executor] from the container
 * and wraps it as a coroutine dispatcher. [kind] selects the qualifier.
 */
class ExecutorDispatchers(val kind: Int) : d_2 {
    /**
     * Any kind other than 0, 1 or 2 uses the v7.d_2 qualifier. The cast throws if the container
     * returns a non-Executor for that qualifier.
     */
    override fun c(z: z_2): Any = when (kind) {
        0 -> (z.f(q_2(v7.a_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        1 -> (z.f(q_2(v7.c_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        2 -> (z.f(q_2(v7.b_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        else -> (z.f(q_2(v7.d_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }

    /**
     * Shared instances, one per kind from 0 to 3, so each qualifier maps to one factory object.
     */
    companion object {
        @JvmField
        val mainExecutor = ExecutorDispatchers(0)
        @JvmField
        val ioExecutor = ExecutorDispatchers(1)
        @JvmField
        val defaultExecutor = ExecutorDispatchers(2)
        @JvmField
        val unconfinedExecutor = ExecutorDispatchers(3)
    }
}
