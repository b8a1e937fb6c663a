// Stand-in for the Anchors startup-graph library (com.effective.android:anchors), which is not served.
// Runs a task graph: roots first, each son once all its parents have finished; async tasks on a thread
// pool, sync tasks on the thread that called startUp() (the main thread). startUp() returns once every
// anchor task has finished; sync tasks that become ready after that are posted to the main looper.
package com.effective.android.anchors

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.effective.android.anchors.task.project.Project
import java.util.concurrent.Executors

class AnchorsManager private constructor() {

    internal var debug = false
    internal var factory: Project.TaskFactory? = null
    internal val sonsOf = LinkedHashMap<String, MutableList<String>>()
    internal var roots: Array<String> = emptyArray()
    private val anchors = HashSet<String>()

    private val lock = Object()
    private val pendingParents = HashMap<String, Int>()
    private val done = HashSet<String>()
    private val syncQueue = ArrayDeque<String>()
    private var waiting = true
    private var failure: Throwable? = null

    fun addAnchors(vararg ids: String): AnchorsManager {
        anchors.addAll(ids)
        return this
    }

    internal fun start() {
        sonsOf.values.flatten().forEach { pendingParents[it] = (pendingParents[it] ?: 0) + 1 }
        roots.forEach { dispatch(it) }
        while (true) {
            val id = synchronized(lock) {
                while (failure == null && !done.containsAll(anchors) && syncQueue.isEmpty()) lock.wait()
                failure?.let { throw it }
                if (done.containsAll(anchors)) {
                    waiting = false
                    syncQueue.forEach { post(it) }
                    syncQueue.clear()
                    return
                }
                syncQueue.removeFirst()
            }
            execute(id)
        }
    }

    private fun post(id: String) {
        Handler(Looper.getMainLooper()).post { execute(id) }
    }

    private fun dispatch(id: String) {
        if (factory!!.getTask(id).isAsyncTask) {
            executor.execute { execute(id) }
            return
        }
        synchronized(lock) {
            if (waiting) {
                syncQueue.addLast(id)
                lock.notifyAll()
            } else {
                post(id)
            }
        }
    }

    private fun execute(id: String) {
        val start = System.currentTimeMillis()
        try {
            factory!!.getTask(id).run(id)
        } catch (t: Throwable) {
            synchronized(lock) {
                if (waiting) {
                    failure = t
                    lock.notifyAll()
                    return
                }
            }
            throw t
        }
        if (debug) Log.d(TAG, "$id finished in ${System.currentTimeMillis() - start} ms on ${Thread.currentThread().name}")
        val ready = synchronized(lock) {
            done.add(id)
            lock.notifyAll()
            sonsOf[id].orEmpty().filter { son ->
                pendingParents[son] = pendingParents[son]!! - 1
                pendingParents[son] == 0
            }
        }
        ready.forEach { dispatch(it) }
    }

    companion object {
        private const val TAG = "Anchors"
        private val executor = Executors.newCachedThreadPool { r -> Thread(r, "anchors-task").apply { isDaemon = true } }
        internal var building: AnchorsManager? = null

        fun getInstance() = AnchorsManager()
    }
}

fun AnchorsManager.debuggable(block: () -> Boolean): AnchorsManager = apply { debug = block() }

fun AnchorsManager.taskFactory(block: () -> Project.TaskFactory): AnchorsManager = apply { factory = block() }

/**
 * The block declares edges with String.sons and returns the root task ids.
 */
fun AnchorsManager.graphics(block: () -> Array<String>): AnchorsManager = apply {
    AnchorsManager.building = this
    try {
        roots = block()
    } finally {
        AnchorsManager.building = null
    }
}

fun String.sons(vararg ids: String) {
    AnchorsManager.building!!.sonsOf.getOrPut(this) { mutableListOf() }.addAll(ids)
}

fun AnchorsManager.startUp() = start()
