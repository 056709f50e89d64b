/*
 * Bundles many unrelated helpers behind one class: kind, fixed by the constructor, picks the role,
 * and first and second carry that role's state. Every method casts those fields back to the types
 * its constructor stored. Roles include resource string lookup, work-database queries and inserts,
 * a cross-process file lock, saved-state and activity-result registry updates, bottom-sheet inset
 * handling, stack-trace trimming, flow wrappers, crash-report and settings task steps, and
 * lifecycle events forwarded to a parent manager. Calling a method on an instance built for
 * another role fails at the first cast whose type differs. Some roles need a call order:
 * releaseLock only works on an object that acquireLock returned, and consumeRestoredStateForKey
 * requires the registry to be restored first.
 */
package app.core

import actions.CollectAction

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.j_2
import androidx.lifecycle.z_2
import androidx.work.impl.WorkDatabase_Impl

import app.bridge.MultiAdapter

import arch.MainExecutor

import bundles.BundleUtils

import checks.Checks

import client.InfoClient

import com.ardaulger.passwordgenerator.R
import com.google.android.gms.internal.ads.x2
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import component.Component

import contracts.ResultContract

import crash.CallableTask
import crash.CrashController
import crash.IoUtils

import flow.FlowErrors

import flowcontrol.AbortException

import flowops.ForwardingSink
import flowops.SinkTransform

import fragments.ScreenManager

import futures.SettableResult

import geometry.EdgeInsets

import insets.InsetsListener
import insets.InsetsSnapshot

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import layout.ChildBoundsHelper

import listeners.ListenerAdapter

import messaging.MessageClient
import messaging.MessagingExecutors
import messaging.ResponseHandlers

import operation.FailureStatus
import operation.OperationStatus
import operation.SuccessStatus

import options.ClientOptions

import org.json.JSONException
import org.json.JSONObject

import parsing.SettingsParser

import reports.FileLayout
import reports.ReportStore

import result.ResultRegistry

import runtime.RuntimeConfig
import runtime.RuntimeConfigProvider
import runtime.RuntimeContext

import savedstate.RecreatorRegistry
import savedstate.StateProvider

import settings.SettingsRequest

import shared.SharedSource

import sheet.SheetInsetsHandler

import stateregistry.StateRegistry

import storage.Database
import storage.SqlQuery

import store.InsertAdapter
import store.SettingsController
import store.StoreEntry

import taskutil.TaskResults

import tasks.CompletionListener
import tasks.ResultContinuation
import tasks.ResultSource
import tasks.SuccessHandler
import tasks.TaskExecutors
import tasks.TaskResult

import trace.MiddleTrimmer
import trace.TraceTrimmer

import widget.InitialPadding
import widget.ViewDirection

import workers.WorkerContext

/**
 * One class serves many unrelated roles; kind picks the role, and first and second hold
 * whatever that role needs, so every method casts them to the types its own constructor stored.
 */
class CoreHelper : InfoClient, InsetsListener, Flow<Any?>, OperationStatus, ResultContinuation, CompletionListener,
    SuccessHandler, Provider<Any?>, TraceTrimmer {
    /**
     * Set once by each constructor. collect branches on 3 and 23, onSuccess on 14 and toString on
     * 6; every other value takes the default branch of each.
     */
    val kind: Int
    var first: Any? = null
    /**
     * Mutable so a role can fill it lazily: registerRecreation replaces a null second with a new
     * RecreatorRegistry the first time it runs.
     */
    var second: Any? = null

    /**
     * With variant 9 the instance resolves strings by name for getString. Any other variant builds
     * a local client for getInfo and attaches the process-wide SharedClient.
     */
    constructor(context: Context, variant: Int) {
        kind = variant
        when (variant) {
            9 -> {
                Checks.notNull(context)
                val resources = context.resources
                first = resources
                // Keeps the app's own package name so getString looks names up in this app's
                // resources.
                second = resources.getResourcePackageName(R.string.app_name)
            }
            else -> {
                val options = ClientOptions.defaultOptions
                first = LocalClient(context, options)
                // Locking on the class object makes the null check and the creation one step, so
                // concurrent constructors share a single SharedClient built from the application
                // context.
                val client = synchronized(SharedClient::class.java) {
                    if (SharedClient.instance == null) {
                        SharedClient.instance = SharedClient(context.applicationContext)
                    }
                    SharedClient.instance
                }
                second = client
            }
        }
    }

    companion object {
        // Counts the groups needed for the given number of items when each group holds up to groupSize.
        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            var filled = 0
            var groups = 0
            // The second branch below only fires when groupSize is 0 or negative: then each item
            // closes a group and leaves filled at 1, so count 3 returns 4.
            for (index in 0 until count) {
                filled++
                if (filled == groupSize) {
                    groups++
                    filled = 0
                } else if (filled > groupSize) {
                    groups++
                    filled = 1
                }
            }
            // A partly filled last group counts too. Worked example: count 5, groupSize 2 closes two
            // groups and leaves filled at 1, so 3 is returned. With count 0 nothing is left, so 0.
            return if (filled > 0) groups + 1 else groups
        }

        // Takes an exclusive file lock shared between processes; returns null when it cannot be taken.
        @JvmStatic
        fun acquireLock(context: Context): CoreHelper? {
            // Declared outside the try so the catch block can undo whichever step succeeded before
            // the failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // A fixed name inside filesDir, so every process of the app contends for the same
                // file.
                val file = File(context.filesDir, "generatefid.lock")
                val openedChannel = RandomAccessFile(file, "rw").channel
                channel = openedChannel
                // FileChannel.lock blocks the calling thread until no other process holds the
                // lock.
                lock = openedChannel.lock()
                // Kind 29 stores the channel in first and the lock in second, the layout that
                // releaseLock casts back.
                return CoreHelper(openedChannel, 29, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and a lock already held within this same JVM are
                // swallowed; any other exception propagates.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Release comes before close, and each step ignores its own IOException so a
                // failure in one still lets the other run.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                // Null tells the caller that it proceeds without the cross-process lock and has
                // nothing to release.
                return null
            }
        }
    }

    /**
     * Resources.getIdentifier returns 0 for an unknown name, which this maps to null instead of
     * letting getString throw. Valid only on a kind 9 instance.
     */
    fun getString(name: String?): String? {
        val packageName = second as String?
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id is bound as SQL NULL, and work_spec_id=NULL never matches, so the result is an
        // empty list.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(id, 1)
        }
        val db: Database = first as WorkDatabase_Impl
        db.assertNotMainThread()
        val cursor = db.query(query)
        try {
            // Sized from the cursor's row count; DISTINCT removes duplicate tags, and rows keep
            // the cursor's order.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            // Runs after a successful read and after a failed one alike, so the cursor is closed
            // and the query released before any exception leaves.
            cursor.close()
            query.release()
        }
    }

    /**
     * Wraps the adapter's insert in a transaction: setTransactionSuccessful is reached only when
     * insert returns, and endTransaction runs in every case.
     */
    fun insert(entry: StoreEntry?) {
        val db: Database = first as WorkDatabase_Impl
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            (second as InsertAdapter).insert(entry)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Kind 27 holds two sparse arrays; only the one in first is emptied.
     */
    fun clear() {
        (first as SparseIntArray).clear()
    }

    /**
     * Writes the helper's parent edges and the view's edges into the object in second, sets its a
     * field to the fixed mask 24579 and returns what its a() reports. Because the mask is set on
     * every call, values left there by findViewInRange do not carry over.
     */
    fun isViewWithinBounds(view: View?): Boolean {
        val helper = first as ChildBoundsHelper
        val parentStart = helper.parentStart()
        val parentEnd = helper.parentEnd()
        val childStart = helper.childStart(view)
        val childEnd = helper.childEnd(view)
        val flags = second as x2
        flags.b = parentStart
        flags.c = parentEnd
        flags.d = childStart
        flags.e = childEnd
        flags.a = 24579
        return flags.a()
    }

    fun registerForActivityResult(key: String?, provider: StateProvider) {
        val registry = first as StateRegistry
        // The check and the put happen under the registry's lock, so two callers racing on one key
        // cannot both register. The loser gets IllegalArgumentException and the map keeps the
        // first provider.
        synchronized(registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.put(key, provider)
        }
    }

    /**
     * Undoes acquireLock on the instance it returned; an IOException is logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun registerRecreation() {
        // Fails once the registry no longer allows saving state, before any object is created.
        if (!(first as StateRegistry).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = second as RecreatorRegistry?
        second = recreator ?: RecreatorRegistry(this)
        try {
            // getDeclaredConstructor with no arguments throws NoSuchMethodException when the class
            // lacks a no-argument constructor; that exception is turned into an
            // IllegalArgumentException naming the class.
            j_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + j_2::class.java.simpleName
                        + " must have default constructor in order to be automatically recreated", e
            )
        }
        val registered = second as RecreatorRegistry?
        if (registered != null) {
            // Stored in a LinkedHashSet, so repeated calls add the name only once and registration
            // order is kept.
            val name = j_2::class.java.name
            (registered.classNames as LinkedHashSet<String>).add(name)
        }
    }

    fun setState(state: v1_2) {
        val liveData = first as z_2
        // The read of f, its identity comparison with z_2.k and the write all happen under lock a
        // as one step, so two racing callers cannot both observe the old value.
        val wasNotSet = synchronized(liveData.a) {
            val notSet = liveData.f === z_2.k
            liveData.f = state
            notSet
        }
        // Posts j to the main executor only when f held z_2.k before this write; calls that find
        // another value only replace f.
        if (wasNotSet) {
            MainExecutor.instance().post(liveData.j)
        }
        // Success and failure states also settle the SettableResult in second; any other state
        // leaves it untouched.
        if (state is SuccessStatus) {
            (second as SettableResult).set(state)
            return
        }
        if (state is FailureStatus) {
            (second as SettableResult).setException(state.error)
        }
    }

    /**
     * Clears what the registry holds for the key in first. The request-code mapping is dropped
     * only while the key is absent from launchedKeys; the callback and any pending or parsed
     * result are dropped in every case, each dropped result logged as a warning.
     */
    fun unregister() {
        val registry = second as ResultRegistry
        val launchedKeys = registry.launchedKeys
        val key = first as String?
        if (!launchedKeys.contains(key)) {
            val requestCode = registry.keyToRequestCode.remove(key) as Int?
            if (requestCode != null) {
                registry.requestCodeToKey.remove(requestCode)
            }
        }
        registry.keyToCallback.remove(key)
        val parsedPendingResults = registry.parsedPendingResults
        if (parsedPendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key)
            )
            parsedPendingResults.remove(key)
        }
        val pendingResults = registry.pendingResults
        if (pendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                "Dropping pending result for request " + key + ": " + pendingResults.getParcelable<Parcelable>(key)
            )
            pendingResults.remove(key)
        }
        if (registry.lifecycleContainers.get(key) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Chains a MultiAdapter of kind 15 wrapping this helper onto the local client's task, so the
     * returned task completes with whatever that continuation produces.
     */
    override fun getInfo(): TaskResult {
        val task = (first as LocalClient).getInfo()
        val continuation = MultiAdapter(15, this)
        return task.continueWithTask(TaskExecutors.direct, continuation)
    }

    fun consumeRestoredStateForKey(key: String?): Bundle? {
        val registry = first as StateRegistry
        if (!registry.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        // With no restored state there is nothing to consume, so null is returned without touching
        // the registry.
        val restored = registry.restoredState ?: return null
        val bundle = if (restored.containsKey(key)) BundleUtils.getBundle(key, restored) else null
        // The key is removed even when absent, so each restored bundle can be consumed once; a
        // second call for the same key returns null.
        restored.remove(key)
        // Clearing restoredState when its last key is taken makes later calls take the early null
        // return. Example: restored holds keys a and b; consuming a leaves b, and consuming b then
        // sets restoredState to null.
        if (restored.isEmpty) {
            registry.restoredState = null
        }
        return bundle
    }

    override fun onContinue(task: TaskResult): Any? {
        val client = first as MessageClient
        // A failed task passes through unchanged so its error reaches the caller.
        if (!task.isSuccessful()) {
            return task
        }
        val bundle: BaseBundle? = task.getResult() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            client.send(second as Bundle?).onSuccessTask(MessagingExecutors.direct, ResponseHandlers.unwrap)
        } else {
            task
        }
    }

    // Applies the configured trimmers until the trace is short enough, then falls back to the middle trimmer.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 elements or fewer come back as the same array. Example: a 3000-element
        // trace goes to the first trimmer; if more than 1024 elements remain, the middle trimmer
        // cuts that result.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = first as Array<TraceTrimmer>
        var trimmed = elements
        // The loop makes a single pass, so only trimmers[0] is consulted.
        for (index in 0 until 1) {
            val trimmer = trimmers[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleTrimmer).trim(trimmed)
        }
        return trimmed
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 3 wraps the collector with the transform in second and collects the CoreHelper
            // in first into it, so chained instances nest one sink per level.
            3 -> {
                val sink = ForwardingSink(collector, second as SinkTransform, 0)
                (first as CoreHelper).collect(sink)
            }
            23 -> {
                // catchUpstream returns the upstream failure, or null on normal completion. The
                // handler in second then runs with the same collector, so it can still emit values
                // after the error.
                val error = FlowErrors.catchUpstream(first as Flow<Any?>, collector)
                if (error != null) {
                    val action = second as suspend (FlowCollector<Any?>, Throwable) -> Unit
                    action(collector, error)
                }
            }
            else -> {
                // The default kind pushes the shared source's values through a sink bound to the
                // CollectAction in second.
                val source = first as SharedSource
                val sink = ForwardingSink(second as CollectAction, collector)
                try {
                    source.collect(sink)
                } catch (e: AbortException) {
                    // Only the abort raised by this sink ends the collection quietly.
                    if (e.owner !== sink) {
                        throw e
                    }
                }
            }
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        // Padding is rebuilt from the initial values on every pass rather than from the current
        // padding, so repeated inset dispatches do not stack. Example: initial bottom 16 and a 48
        // bottom inset give 64 every time, never 112.
        val padding = second as InitialPadding
        val start = padding.start
        val handler = first as SheetInsetsHandler
        val impl = insets.impl
        // Masks 7 and 32 select two inset sets. The first supplies top, left and right for
        // padding, margins and behavior.w; the second supplies only the bottom value written to
        // behavior.m.
        val systemInsets = impl.getInsets(7)
        val gestureInsets = impl.getInsets(32)
        val top = systemInsets.top
        val behavior = handler.behavior as BottomSheetBehavior<*>
        behavior.w = top
        val isRtl = ViewDirection.isRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        // behavior.o gates bottom padding, which uses systemWindowInsetBottom rather than the
        // mask-7 insets and also records that inset in behavior.v.
        val padBottom = behavior.o
        if (padBottom) {
            val bottomInset = insets.systemWindowInsetBottom()
            behavior.v = bottomInset
            paddingBottom = bottomInset + padding.bottom
        }
        val end = padding.end
        val padLeft = behavior.p
        val left = systemInsets.left
        if (padLeft) {
            // In right-to-left layouts the start and end paddings swap sides. Example: start 16,
            // end 8 and left inset 24 give a left padding of 40 left-to-right and 32
            // right-to-left; the right side mirrors this under flag q.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val padRight = behavior.q
        val right = systemInsets.right
        if (padRight) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        // The view's layout params must be MarginLayoutParams; any other type makes this cast
        // throw.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val marginLeft = behavior.s
        var changed = true
        var marginsChanged: Boolean
        // Flags s, t and u let the left, right and top margins follow the insets; each margin is
        // written only when it differs.
        if (marginLeft && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        } else {
            marginsChanged = false
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.u) {
            val topMargin = layoutParams.topMargin
            val insetTop = systemInsets.top
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop
            } else {
                changed = marginsChanged
            }
        } else {
            changed = marginsChanged
        }
        // Reassigning layoutParams requests a new layout, so it is skipped when no margin changed.
        // changed stays true only when the top margin was rewritten or marginsChanged was set.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val gestureInsetsEnabled = handler.gestureInsetsEnabled
        if (gestureInsetsEnabled) {
            behavior.m = gestureInsets.bottom
        }
        // behavior.J() runs only when bottom padding or gesture insets were applied; the insets
        // are returned unconsumed either way.
        if (!padBottom && !gestureInsetsEnabled) {
            return insets
        }
        behavior.J()
        return insets
    }

    /**
     * Builds a new RuntimeContext on every call, from the context held by the adapter in first and
     * the config from the provider in second.
     */
    override fun get(): Any? {
        val context = (first as MultiAdapter).delegate as Context
        val config = (second as RuntimeConfigProvider).get()
        return RuntimeContext(context, config as RuntimeConfig)
    }

    /**
     * The parent manager's dispatcher receives the event with recursive true before this
     * instance's own list is examined; with an empty list the call ends there.
     */
    fun dispatchActivityCreated(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchActivityCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            // Any registered callback fails here.
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Runs on any completion, success or failure, and removes the ResultSource in first from the
     * secondary map of the SharedSource in second.
     */
    override fun onComplete(task: TaskResult) {
        ((second as SharedSource).secondary as MutableMap<Any?, Any?>).remove(first as ResultSource?)
    }

    /**
     * Reads the host context, then forwards up to the parent before checking the local list, like
     * the other dispatch methods.
     */
    fun dispatchAttached(recursive: Boolean) {
        val manager = second as ScreenManager
        val context = manager.host.context
        val parent = manager.parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchAttached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same order as the other dispatch methods: parent first with recursive true, then the local
     * list.
     */
    fun dispatchCreated(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Destruction is forwarded up to the parent first, then the local list is checked.
     */
    fun dispatchDestroyed(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchDestroyed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Detach follows the same parent-first order.
     */
    fun dispatchDetached(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchDetached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Pause is forwarded to the parent before the local list is checked.
     */
    fun dispatchPaused(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchPaused(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Reads the host context, then forwards to the parent before checking the local list.
     */
    fun dispatchPreAttached(recursive: Boolean) {
        val manager = second as ScreenManager
        val context = manager.host.context
        val parent = manager.parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchPreAttached(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Forwards the pre-create event upward first, as the other dispatch methods do.
     */
    fun dispatchPreCreated(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchPreCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun onSuccess(value: Any?): TaskResult {
        when (kind) {
            14 -> {
                val flag = value as Boolean
                val controller = second as CrashController
                val task: TaskResult
                // False deletes every cached report file: those in the store directory that match
                // reportFilter, and all files in the pending, priority and native directories. It
                // then resolves unsentReportsHandled with null.
                if (!flag) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val filter = CrashController.reportFilter
                    for (file in FileLayout.safeList((controller.fileStore.directory as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val layout = (controller.reportManager.reportStore as ReportStore).files
                    ReportStore.deleteAll(FileLayout.safeList((layout.pendingDir as File).listFiles()))
                    ReportStore.deleteAll(FileLayout.safeList((layout.priorityDir as File).listFiles()))
                    ReportStore.deleteAll(FileLayout.safeList((layout.nativeDir as File).listFiles()))
                    controller.unsentReportsHandled.setResult(null)
                    task = TaskResults.completed(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val dataCollection = controller.dataCollection
                    if (!flag) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (dataCollection.tokenSource as ResultSource).setResult(null)
                    val executor = controller.workers.executor
                    val continuation = MultiAdapter(19, this)
                    task = (first as TaskResult).onSuccessTask(executor, continuation)
                }
                return task
            }
            else -> {
                // get() blocks the current thread until the CallableTask finishes on the worker
                // executor; its ExecutionException or InterruptedException propagates to the
                // caller.
                value as Void?
                val settingsJson = (first as WorkerContext).worker.executor.submit(CallableTask(1, this)).get() as JSONObject?
                var writer: FileWriter? = null
                // A null JSON result skips caching and leaves the stored settings untouched; the
                // method still returns a completed task.
                if (settingsJson != null) {
                    val controller = second as SettingsController
                    val settings = (controller.parser as SettingsParser).parse(settingsJson)
                    val expiresAt = settings.expiresAtMillis
                    val cache = controller.cache as MultiAdapter
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // The expiry from the parsed settings is written into the JSON before
                        // saving, so the cache file carries it. A failed write is only logged, and
                        // the steps below still run.
                        settingsJson.put("expires_at", expiresAt)
                        val cacheFile = cache.delegate as File
                        writer = FileWriter(cacheFile)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        // Receives null when the FileWriter constructor itself failed.
                        IoUtils.closeQuietly(writer, "Failed to close settings writer.")
                    }
                    SettingsController.logSettings("Loaded settings: ", settingsJson)
                    // After caching, the instance id goes to private shared preferences. The
                    // settings reference is then set before the current settings task is resolved,
                    // so anything woken by that task reads the new settings.
                    val instanceId = (controller.request as SettingsRequest).instanceId
                    val editor = (controller.context as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
                    editor.putString("existing_instance_identifier", instanceId)
                    editor.apply()
                    (controller.settings as AtomicReference<Any?>).set(settings)
                    ((controller.settingsTask as AtomicReference<*>).get() as ResultSource).setResult(settings)
                }
                return TaskResults.completed(null)
            }
        }
    }

    /**
     * Resume travels to the parent first, then the local list is checked.
     */
    fun dispatchResumed(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchResumed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Save-state events follow the same parent-first order.
     */
    fun dispatchSaveInstanceState(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchSaveInstanceState(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 6 prints its two EdgeInsets as lower and upper bounds; other kinds fall back to
            // the default toString.
            6 -> "Bounds{lower=" + (first as EdgeInsets?) + " upper=" + (second as EdgeInsets?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Start events go to the parent before the local list is checked.
     */
    fun dispatchStarted(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchStarted(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Stop events go to the parent before the local list is checked.
     */
    fun dispatchStopped(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchStopped(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * View creation is forwarded upward first.
     */
    fun dispatchViewCreated(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchViewCreated(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * View destruction is forwarded upward first.
     */
    fun dispatchViewDestroyed(recursive: Boolean) {
        val parent = (second as ScreenManager).parent
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchViewDestroyed(true)
        }
        val iterator = (first as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    // Walks the children from fromIndex towards toIndex; a preferred match returns at once, an acceptable one is kept as fallback.
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val helper = first as ChildBoundsHelper
        val parentStart = helper.parentStart()
        val parentEnd = helper.parentEnd()
        // toIndex is exclusive and the step follows the direction. Example: 0 to 3 visits 0, 1, 2;
        // 3 to -1 visits 3, 2, 1, 0; equal indexes visit nothing and return null.
        val step = if (toIndex > fromIndex) 1 else -1
        var found: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = helper.childAt(index)
            val childStart = helper.childStart(child)
            val childEnd = helper.childEnd(child)
            val flags = second as x2
            flags.b = parentStart
            flags.c = parentEnd
            flags.d = childStart
            flags.e = childEnd
            // A zero mask skips that test.
            if (preferredFlags != 0) {
                flags.a = preferredFlags
                if (flags.a()) {
                    return child
                }
            }
            // A later acceptable child overwrites an earlier one, so the fallback is the last
            // acceptable child on the walk.
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags
                if (flags.a()) {
                    found = child
                }
            }
            index += step
        }
        return found
    }

    fun getLongValue(key: String?): Long? {
        val query = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(key, 1)
        val db: Database = first as WorkDatabase_Impl
        db.assertNotMainThread()
        val cursor = db.query(query)
        try {
            // Returns null both when no row matches the key and when the stored long_value is
            // NULL; only the first row is read.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Kind 20 keeps the component in second and leaves first null.
     */
    constructor(component: Component?) {
        kind = 20
        second = component
    }

    /**
     * General form: variant becomes kind and both values are stored as given; acquireLock uses it
     * with 29.
     */
    constructor(firstValue: Any?, variant: Int, secondValue: Any?) {
        kind = variant
        first = firstValue
        second = secondValue
    }

    /**
     * Same as the general form with the values given in reverse order; flag is not stored.
     */
    constructor(secondValue: Any?, firstValue: Any?, variant: Int, flag: Boolean) {
        kind = variant
        second = secondValue
        first = firstValue
    }

    /**
     * Kind 10 registers a listener wrapping this helper on the handle, then sets first to an empty
     * HashSet; second keeps the source.
     */
    constructor(handle: MultiAdapter, source: SharedSource?) {
        kind = 10
        second = source
        handle.addOnEventListener(ListenerAdapter(0, this))
        first = HashSet<Any?>()
    }

    /**
     * Kind 1 holds the state registry used by registerForActivityResult, registerRecreation and
     * consumeRestoredStateForKey; second starts null.
     */
    constructor(registry: StateRegistry?) {
        kind = 1
        first = registry
    }

    /**
     * Kind 12 pairs the database with InsertAdapter variant 6, and any other variant uses variant
     * 1; insert uses whichever adapter second holds.
     */
    constructor(database: WorkDatabase_Impl?, variant: Int) {
        kind = variant
        when (variant) {
            12 -> {
                first = database
                second = InsertAdapter(database, 6)
            }
            else -> {
                first = database
                second = InsertAdapter(database, 1)
            }
        }
    }

    /**
     * Kind 22 serves trim, with a fresh middle trimmer as the last resort.
     */
    constructor(trimmers: Array<TraceTrimmer>?) {
        kind = 22
        first = trimmers
        second = MiddleTrimmer()
    }

    /**
     * Kind 16 serves unregister, with the key in first and the registry in second; the contract is
     * not kept.
     */
    constructor(registry: ResultRegistry?, key: String?, contract: ResultContract?) {
        kind = 16
        second = registry
        first = key
    }

    /**
     * Kinds 15, 25 and 27 get pairs of counters, rectangles and sparse arrays. Any other kind
     * builds a z_2 and a SettableResult.
     */
    constructor(variant: Int) {
        kind = variant
        when (variant) {
            15 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
            25 -> {
                first = Rect()
                second = Rect()
            }
            27 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
            else -> {
                first = z_2()
                second = SettableResult()
                // setState casts both fields, so they must be assigned before this call.
                setState(OperationStatus.initial)
            }
        }
    }

    /**
     * Kind 18 serves the dispatch methods: an empty copy-on-write list in first, whose iterator
     * reads a snapshot so additions during a dispatch do not disturb it, and the manager in
     * second.
     */
    constructor(manager: ScreenManager?) {
        kind = 18
        first = CopyOnWriteArrayList<Any?>()
        second = manager
    }

    // Detects whether the app runs on Unity or Flutter.
    constructor(source: SharedSource) {
        kind = 13
        // A nonzero id means the version string resource is present; its text becomes second, and
        // first records the platform name.
        val resourceId = IoUtils.getResourceId(source.primary as Context?, "com.google.firebase.crashlytics.unity_version", "string")
        val context = source.primary as Context
        if (resourceId != 0) {
            first = "Unity"
            val version = context.resources.getString(resourceId)
            second = version
            val message = "Unity Editor version is: " + version
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            if (context.assets != null) {
                try {
                    // Only existence matters: the asset is opened and closed at once, and an
                    // IOException means it is absent, which leaves both fields null.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                } catch (e: IOException) {
                    first = null
                    second = null
                    return
                }
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
                return
            }
            // Without an asset manager, neither platform is recorded.
            first = null
            second = null
        }
    }

    /**
     * Kind 28 serves isViewWithinBounds and findViewInRange; a starts at 0, and each query sets
     * its own mask before calling a().
     */
    constructor(helper: ChildBoundsHelper?) {
        kind = 28
        first = helper
        val flags = x2()
        flags.a = 0
        second = flags
    }
}
