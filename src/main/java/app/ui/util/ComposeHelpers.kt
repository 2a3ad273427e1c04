package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.work.impl.model.WorkSpec
import animation.AnimatedValue
import animation.AnimationSpecRef
import animation.AnimationSpecs
import animation.Easings
import animation.EnumOrdinals
import animation.FloatAnimations
import animation.TransitionRef
import animation.VectorConverter
import animvector.VectorLambdas
import activity.BaseComponentActivity
import app.data.dao.ChannelDaoHolder
import app.data.dao.ChannelQueryCallable
import app.data.dao.ChannelWriteBlock
import borders.BorderModifiers
import brushes.Gradients
import builders.HashSetBuilder
import cards.ChannelClickHandler
import channeltasks.ChannelDeleteBlock
import clip.ClipModifiers
import com.calveren.mp.R
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.YouTubeVideo
import app.shared.AppUtils
import common.RuntimeSupport
import common.UiSupport
import composablelambda.ContentLambdas
import composesupport.ComposerSupport
import composesupport.SelectionColors
import composesupport.SelectionColorsLocal
import composeutil.GroupHelpers
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import drawing.DrawContext
import editing.TextValue
import extras.EmptyExtras
import focus.FocusRequest
import focus.FocusStatus
import focus.FocusTarget
import focus.FocusTransactions
import font.FontWeightValue
import geometry.ConstraintBits
import graphics.CanvasHandle
import graphics.ColorValue
import graphics.GraphicsDefaults
import graphics.ImageHandle
import grid.AdaptiveCells
import grid.ChannelCardRestarter
import grid.DispatchingLambda
import grid.ReloadButtonRestarter
import grid.RowItemsContent
import grid.VideoCardRestarter
import groups.GroupEnds
import home.ContentRowRestarter
import home.HomeAction
import home.HomeUiState
import app.home.HomeViewModel
import image.AsyncImages
import interactions.InteractionHandle
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedBy
import lazylayout.ClickKeyHandler
import lazylayout.DefaultItemKey
import lazylayout.IntervalList
import lazylayout.ScreenContentLambda
import lazylayout.SearchScreenRestarter
import lazylayout.TrailingIconLambda
import lazyui.ResultKeyHandler
import lists.LazyLists
import material.ColorSchemes
import material.FieldColors
import material.IconButtons
import material.ProgressIndicators
import material.Scheme
import material.TextComponents
import material.TextFields
import measure.LayoutSupport
import measure.ScaleModes
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierNode
import modifier.UiModifier
import nav.ChannelOpener
import nodes.DelegatingNode
import nodes.NodeSupport
import nodes.UiNodeSetters
import observers.FocusObserverLambda
import platform.FocusKeyHandler
import platform.PlatformLocals
import platform.PoolingListener
import pooling.PoolingListenerHolder
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import runtime.Composer
import runtime.ComposerMarkers
import runtime.Effects
import runtime.SkippableUpdate
import runtime.Updaters
import runtimeutil.FocusEvents
import app.ui.playlist.PlayerActions
import screens.QueryChangeAction
import screens.ResultFocusEffect
import screens.SearchBackAction
import screens.SearchLambdas
import screens.VoiceButtonRestarter
import screens.VoiceIconContent
import shape.RoundedShapes
import textinput.KeyboardActionSet
import textinput.KeyboardSettings
import textinput.SearchResultsContent
import textlayout.TextRanges
import textlayout.TextStyleValue
import textutil.RestartCallback
import uikit.UiStates
import vectors.NodeVector
import app.sync.PlayerViewModel
import viewmodellocal.ViewModelLocals
import viewtree.ViewDescendants
import voice.VoiceAction
import workdb.LayoutStatics
import workdb.NoBackupDirs
import workdb.WorkPaths
import workmodel.PagingFlow
import androidx.work.impl.model.WorkGenerationalId
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Instances only map a global item index onto the intervals returned by itemProvider. Every other
 * member lives in the companion and needs no instance, so a subclass only has to supply
 * itemProvider.
 */
abstract class ComposeHelpers {
    /**
     * Each function here carries JvmStatic, so Java callers reach it as a static method on
     * ComposeHelpers without going through the companion.
     */
    companion object {
        /**
         * This field and the two below are plain static fields because of JvmField, with no
         * accessors. Each starts as null.
         */
        @JvmField
        var imageHandle: ImageHandle? = null

        @JvmField
        var canvasHandle: CanvasHandle? = null

        @JvmField
        var drawContext: DrawContext? = null

        // Replaces each "%s" in order; arguments left over are appended in brackets.
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The cast reuses the vararg array itself. The loop below overwrites each slot with
            // the text form of its argument, and both the placeholder pass and the bracketed tail
            // then read those strings.
            val values = args as Array<Any?>
            for (i in values.indices) {
                val arg = values[i]
                val text: Any
                // A null argument becomes the text null instead of failing.
                if (arg == null) {
                    text = "null"
                } else {
                    // If toString throws, the exception is logged as a warning and the slot gets a
                    // marker holding the class name, the identity hash in hex and the exception
                    // class. A single faulty argument therefore cannot stop the whole message from
                    // being built.
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                        "<" + objectName + " threw " + e.javaClass.name + ">"
                    }
                }
                values[i] = text
            }
            // The capacity is only an estimate of 16 characters per argument plus the template
            // length. The builder grows past it when needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var argIndex = 0
            var start = 0
            // Each pass copies the text up to the next %s, appends the next argument and resumes
            // two characters after the placeholder. The loop stops when the arguments run out or
            // no placeholder is left. Example: template a=%s b=%s with the single argument 7 gives
            // a=7 b=%s, with the unused placeholder copied literally.
            while (argIndex < values.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(template, start, placeholder)
                builder.append(values[argIndex])
                start = placeholder + 2
                argIndex++
            }
            // Whatever follows the last consumed placeholder is copied unchanged, including any
            // placeholders that had no argument.
            builder.append(template, start, template.length)
            // Arguments with no placeholder are listed at the end in brackets, separated by
            // commas. Example: template done with arguments 1 and 2 gives done [1, 2].
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Linear interpolation written as a weighted sum. A fraction of 0 returns start, 1 returns
         * stop, and values outside 0..1 extrapolate. Example: start 10, stop 20 and fraction 0.25
         * give 0.75*10 + 0.25*20 = 12.5.
         */
        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
            return (1.0f - fraction) * start + fraction * stop
        }

        /**
         * Here the first parameter is the fraction and from and to are the end points. The span is
         * scaled in double precision and rounded through roundToInt, so a NaN fraction throws and
         * results beyond the Int range clamp. Example: fraction 0.25, from 10 and to 30 give
         * round(20*0.25) + 10 = 15.
         */
        @JvmStatic
        fun lerpInt(start: Float, from: Int, to: Int): Int {
            return roundToInt((to - from).toDouble() * start) + from
        }

        /**
         * Wraps the two-argument pager in a RestartCallback and hands that adapter, together with
         * the scope function, to PagingFlow. Nothing runs here beyond building the two objects.
         */
        @JvmStatic
        fun createPagingFlow(pager: (Any?, Any?) -> Any?, scope: (Any?) -> Any?): PagingFlow {
            val adapter = RestartCallback(pager)
            return PagingFlow(adapter, scope)
        }

        /**
         * Moves the work database and its companion files from the default database directory into
         * the no-backup directory. When the old database file does not exist the method does
         * nothing, so once a move has succeeded, later calls find nothing to move.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                androidx.work.Logger.get()
                val oldDb = context.getDatabasePath("androidx.work.workdb")
                // The destination keeps the same file name; only the directory changes.
                val newDb = File(NoBackupDirs.INSTANCE.noBackupDir(context), "androidx.work.workdb")
                val suffixes = WorkPaths.SUFFIXES
                // Each suffix from WorkPaths.SUFFIXES is appended to both the old and the new
                // path. The main database pair is added after the suffix pairs, so the loop visits
                // the suffix files first and the database file last.
                val migrationPaths = suffixes.associate { suffix ->
                    File(oldDb.path + suffix) to File(newDb.path + suffix)
                } + (oldDb to newDb)
                // A pair whose old file is missing is skipped. An existing file at the destination
                // is not removed first, so the result then depends on what renameTo does.
                for ((oldFile, newFile) in migrationPaths) {
                    if (oldFile.exists()) {
                        if (newFile.exists()) {
                            androidx.work.Logger.get()
                            newFile.toString()
                        }
                        // A failed rename leaves the old file where it was and the loop goes on
                        // with the next pair. No exception is raised either way.
                        if (oldFile.renameTo(newFile)) {
                            oldFile.toString()
                            newFile.toString()
                        } else {
                            oldFile.toString()
                            newFile.toString()
                        }
                        androidx.work.Logger.get()
                    }
                }
            }
        }

        // Focus state ordinals: 0 active, 1 active parent, 2 captured, 3 inactive.
        @JvmStatic
        fun visitFocusChildState(node: FocusTarget): Int {
            // Returns a code, not a status. Active and Inactive nodes give 1, Captured gives 2,
            // and ActiveParent defers to its focused child. The codes feed visitAncestorsState
            // and, through it, the decision in requestFocusSafely.
            when (node.focusStatus().ordinal) {
                0, 3 -> {}
                1 -> {
                    // An ActiveParent must have an active child. A missing child breaks that
                    // invariant and throws.
                    val focusedChild = RuntimeSupport.activeChild(node)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    var result = visitFocusChildState(focusedChild)
                    // A child result of 1 is folded into 0, so only a 2, or any other non-zero
                    // code from deeper down, is passed straight up. Example: a Captured node
                    // anywhere along the focused path yields 2 at every level above it.
                    if (result == 1) {
                        result = 0
                    }
                    if (result != 0) {
                        return result
                    }
                    // The flag guards against re-entry. While the exit property is read the flag
                    // is set, and the finally block clears it even if the read throws. A nested
                    // call that finds the flag already set skips the read and falls through to the
                    // final return 1.
                    if (!node.isProcessingCustomExit) {
                        node.isProcessingCustomExit = true
                        try {
                            node.focusProperties().exit
                        } finally {
                            node.isProcessingCustomExit = false
                        }
                        return 1
                    }
                }
                // A Captured node answers 2 at once without consulting anything below it.
                2 -> return 2
                else -> throw NoWhenBranchMatchedException()
            }
            // Reached for Active and Inactive nodes, and for an ActiveParent whose exit read was
            // skipped because the flag was already set.
            return 1
        }

        /**
         * Only reads the enter property of the node's focus properties, guarded by
         * isProcessingCustomEnter so a re-entrant call skips the read. No focus status changes
         * here. visitAncestorsState calls it on a parent target before returning 1.
         */
        @JvmStatic
        fun deactivateFocusChild(node: FocusTarget) {
            if (!node.isProcessingCustomEnter) {
                node.isProcessingCustomEnter = true
                try {
                    node.focusProperties().enter
                } finally {
                    node.isProcessingCustomEnter = false
                }
                return
            }
        }

        /**
         * Computes the same kind of code as visitFocusChildState but looks upward. Active and
         * Captured give 1, ActiveParent asks its focused child, and Inactive finds the nearest
         * enclosing focus target and decides by that target's status, recursing further up while
         * ancestors stay inactive.
         */
        @JvmStatic
        fun visitAncestorsState(node: FocusTarget): Int {
            when (node.focusStatus().ordinal) {
                0, 2 -> {}
                1 -> {
                    val focusedChild = RuntimeSupport.activeChild(node)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    // ActiveParent looks downward only: the answer is whatever its focused child
                    // reports.
                    return visitFocusChildState(focusedChild)
                }
                3 -> {
                    // The upward search needs an attached node. A detached node throws before any
                    // tree access.
                    val start = node.node
                    if (!start.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Walk up the ancestors to the nearest focus target.
                    var ancestor = start.parent
                    // The outer loop goes one layout node at a time. The inner loop walks modifier
                    // nodes from this node's parent upward within that layout node, and for each
                    // match a depth-first walk covers its delegates. The same walk appears in
                    // requestFocusOnNode and twice in requestFocusInternal, so a change to one
                    // copy has to be made in all four.
                    var layoutNode: androidx.compose.ui.node.a_2? = NodeSupport.requireLayoutNode(node)
                    var found: ModifierNode? = null
                    search@ while (layoutNode != null) {
                        // The 0x400 kind bit in the head's aggregate child set is a shortcut. When
                        // it is clear, nothing in this layout node's J can match, and the whole
                        // chain is skipped.
                        if ((layoutNode.J.head.aggregateChildKindSet and 0x400) != 0) {
                            while (ancestor != null) {
                                // Only nodes carrying the 0x400 kind bit are examined. The others
                                // are stepped over through parent.
                                if ((ancestor.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = ancestor
                                    var pending: NodeVector? = null
                                    while (candidate != null) {
                                        // The first FocusTarget reached ends all three loops
                                        // through the labelled break, so the nearest match wins.
                                        if (candidate is FocusTarget) {
                                            found = candidate
                                            break@search
                                        }
                                        // For a DelegatingNode the delegate chain is scanned and
                                        // the delegates with the 0x400 bit are counted. With one
                                        // match, candidate is replaced directly and the continue
                                        // re-examines it without allocating. With two or more, the
                                        // current candidate and every further match are pushed
                                        // onto pending, which is created on first need with room
                                        // for 16. With zero matches, candidate is replaced by the
                                        // next entry taken from pending.
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate)
                                                            candidate = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // The next candidate is whatever NodeSupport.popOrNull
                                        // returns from pending. The walk for this ancestor ends
                                        // once that is null.
                                        candidate = NodeSupport.popOrNull(pending)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        // The loop moves on to the layout node that r() yields and restarts from
                        // the tail of its J. A null ends the outer loop with nothing found.
                        layoutNode = layoutNode.r()
                        ancestor = layoutNode?.J?.tail
                    }
                    // With no enclosing focus target the result is 1.
                    val parentTarget = found as FocusTarget? ?: return 1
                    when (parentTarget.focusStatus().ordinal) {
                        // Parent Active: its enter property is read through deactivateFocusChild
                        // and the code is 1.
                        0 -> {
                            deactivateFocusChild(parentTarget)
                            return 1
                        }
                        // Parent ActiveParent: the same question is asked one level higher, and
                        // its answer is returned unchanged.
                        1 -> return visitAncestorsState(parentTarget)
                        2 -> return 2
                        // Parent Inactive: the parent's own upward result is computed, with 1
                        // folded into 0. A 0 triggers the enter read and returns 1, while 2 or any
                        // other code passes through unchanged. Example: a Captured grandparent
                        // makes the parent's call return 2, so this node returns 2 as well.
                        3 -> {
                            var result = 0
                            val parentResult = visitAncestorsState(parentTarget)
                            if (parentResult != 1) {
                                result = parentResult
                            }
                            if (result == 0) {
                                deactivateFocusChild(parentTarget)
                                return 1
                            }
                            return result
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return 1
        }

        /**
         * Makes node the focused node and reports whether that worked. On success
         * FocusEvents.refresh(node) runs once at the end. Active and Captured nodes are left as
         * they are and count as granted.
         */
        @JvmStatic
        fun requestFocusOnNode(node: FocusTarget): Boolean {
            var granted = true
            when (node.focusStatus().ordinal) {
                0, 2 -> {}
                1 -> {
                    val focusedChild = RuntimeSupport.activeChild(node)
                    // ActiveParent: the focused subtree is cleared first with
                    // deactivateFocusTree(child, false, true). A Captured node inside it refuses,
                    // and then focus is not granted. A null active child counts as success.
                    if (if (focusedChild != null) deactivateFocusTree(focusedChild, false, true) else true) {
                        requestFocusActive(node)
                    } else {
                        granted = false
                    }
                }
                // Inactive: the nearest enclosing focus target is found with the same walk as in
                // visitAncestorsState.
                3 -> {
                    val start = node.node
                    if (!start.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var ancestor = start.parent
                    var layoutNode: androidx.compose.ui.node.a_2? = NodeSupport.requireLayoutNode(node)
                    var found: ModifierNode? = null
                    search@ while (layoutNode != null) {
                        if ((layoutNode.J.head.aggregateChildKindSet and 0x400) != 0) {
                            while (ancestor != null) {
                                if ((ancestor.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = ancestor
                                    var pending: NodeVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate)
                                                            candidate = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeSupport.popOrNull(pending)
                                    }
                                }
                                ancestor = ancestor.parent
                            }
                        }
                        layoutNode = layoutNode.r()
                        ancestor = layoutNode?.J?.tail
                    }
                    val parentTarget = found as FocusTarget?
                    if (parentTarget != null) {
                        val previousStatus = parentTarget.focusStatus()
                        // With a parent target, the request goes through requestFocusInternal,
                        // which activates ancestors as needed. The parent's status is compared
                        // before and after, so refresh runs on the parent only when its status
                        // actually changed.
                        granted = requestFocusInternal(parentTarget, node)
                        if (granted && previousStatus != parentTarget.focusStatus()) {
                            FocusEvents.refresh(parentTarget)
                        }
                    } else {
                        // Without a parent target, the request goes to the value reached through
                        // coordinator, layoutNode and v. A missing value throws. Node becomes
                        // Active only if that value's requestFocus() returns true.
                        val owner = node.coordinator?.layoutNode?.v
                            ?: throw IllegalStateException("Owner not initialized.")
                        if (owner.requestFocus()) {
                            requestFocusActive(node)
                        } else {
                            granted = false
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            if (granted) {
                FocusEvents.refresh(node)
            }
            return granted
        }

        /**
         * Wraps a focus request in a focus transaction. A transaction that is still ongoing is
         * cancelled first, the new one is marked ongoing, and commit runs in finally whatever
         * happens, exceptions included.
         */
        @JvmStatic
        fun requestFocusSafely(node: FocusTarget): Boolean {
            val transactions = LayoutStatics.focusTransactions(node)
            var granted: Boolean
            try {
                if (transactions.ongoing) {
                    FocusTransactions.cancel(transactions)
                }
                granted = true
                transactions.ongoing = true
                // The code from visitAncestorsState is mapped through EnumOrdinals.ordinalOf and
                // picks the action. Ordinal 0 performs the request, 1 and 3 refuse, and 2 returns
                // true without changing focus. The commit still runs on that early return because
                // the return is inside the try.
                when (EnumOrdinals.ordinalOf(visitAncestorsState(node))) {
                    0 -> granted = requestFocusOnNode(node)
                    1, 3 -> granted = false
                    2 -> return granted
                    else -> throw NoWhenBranchMatchedException()
                }
            } finally {
                FocusTransactions.commit(transactions)
            }
            return granted
        }

        /**
         * Grants focus to child on behalf of its focus parent node, first activating node and its
         * own ancestors when needed. Returns false when a node on the path refuses, for example a
         * Captured one.
         */
        @JvmStatic
        fun requestFocusInternal(node: FocusTarget, child: FocusTarget): Boolean {
            val childStart = child.node
            if (!childStart.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // Finds child's nearest enclosing focus target with the same walk used elsewhere. That
            // target must be node itself, otherwise the call throws, so callers may pass only the
            // direct focus parent.
            var ancestor = childStart.parent
            var layoutNode: androidx.compose.ui.node.a_2? = NodeSupport.requireLayoutNode(child)
            var childParent: ModifierNode? = null
            search@ while (layoutNode != null) {
                if ((layoutNode.J.head.aggregateChildKindSet and 0x400) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and 0x400) != 0) {
                            var candidate: ModifierNode? = ancestor
                            var pending: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is FocusTarget) {
                                    childParent = candidate
                                    break@search
                                }
                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeSupport.popOrNull(pending)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                layoutNode = layoutNode.r()
                ancestor = layoutNode?.J?.tail
            }
            if (childParent != node) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            val activeParent = FocusStatus.ActiveParent
            when (node.focusStatus().ordinal) {
                // node Active: child becomes Active and node becomes ActiveParent. This produces
                // the parent-with-focused-child shape that the ActiveParent branches rely on.
                0 -> {
                    requestFocusActive(child)
                    node.setFocusStatus(activeParent)
                    return true
                }
                // node ActiveParent: the current focused child must exist, and its subtree is
                // deactivated before child is activated. Node keeps its ActiveParent status
                // throughout.
                1 -> {
                    if (RuntimeSupport.activeChild(node) == null) {
                        throw IllegalArgumentException("ActiveParent with no focused child")
                    }
                    val focusedChild = RuntimeSupport.activeChild(node)
                    if (if (focusedChild != null) deactivateFocusTree(focusedChild, false, true) else true) {
                        requestFocusActive(child)
                        return true
                    }
                    return false
                }
                // A Captured node keeps focus where it is, so the request fails.
                2 -> return false
                // node Inactive: node needs focus first, either from its own parent target or,
                // when it has none, from the owner.
                3 -> {
                    val start = node.node
                    if (!start.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var nodeAncestor = start.parent
                    var nodeLayout: androidx.compose.ui.node.a_2? = NodeSupport.requireLayoutNode(node)
                    var found: ModifierNode? = null
                    search@ while (nodeLayout != null) {
                        if ((nodeLayout.J.head.aggregateChildKindSet and 0x400) != 0) {
                            while (nodeAncestor != null) {
                                if ((nodeAncestor.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = nodeAncestor
                                    var pending: NodeVector? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTarget) {
                                            found = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var delegate = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (pending == null) {
                                                            pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (candidate != null) {
                                                            pending.add(candidate)
                                                            candidate = null
                                                        }
                                                        pending.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = NodeSupport.popOrNull(pending)
                                    }
                                }
                                nodeAncestor = nodeAncestor.parent
                            }
                        }
                        nodeLayout = nodeLayout.r()
                        nodeAncestor = nodeLayout?.J?.tail
                    }
                    val parentTarget = found as FocusTarget?
                    if (parentTarget == null) {
                        // With no parent target, the owner's requestFocus() decides. On success
                        // node is set Active and the call recurses, this time taking the Active
                        // branch. If the owner refuses, the test below fails because parentTarget
                        // is null, and false is returned.
                        val owner = node.coordinator?.layoutNode?.v
                            ?: throw IllegalStateException("Owner not initialized.")
                        if (owner.requestFocus()) {
                            node.setFocusStatus(FocusStatus.Active)
                            return requestFocusInternal(node, child)
                        }
                    }
                    // With a parent, activation is requested recursively up the tree, and then
                    // child is handled. Afterwards node must be ActiveParent, otherwise the call
                    // throws. Trace: the parent's Active branch makes node Active through
                    // requestFocusActive, then the second call's Active branch turns node into
                    // ActiveParent.
                    if (parentTarget != null && requestFocusInternal(parentTarget, node)) {
                        val result = requestFocusInternal(node, child)
                        if (node.focusStatus() != activeParent) {
                            throw IllegalStateException("Deactivated node is focused")
                        }
                        if (result) {
                            // Refresh runs on the parent only when the whole chain succeeded.
                            FocusEvents.refresh(parentTarget)
                        }
                        return result
                    }
                    return false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Clamps to the Int range instead of overflowing, and rejects NaN. Examples: 3e9 gives
         * Int.MAX_VALUE and -3e9 gives Int.MIN_VALUE. 2.5 rounds to 3 and -2.5 to -2, because
         * Math.round rounds halves toward positive infinity.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (!java.lang.Double.isNaN(value)) {
                if (value > 2.147483647E9) {
                    return Int.MAX_VALUE
                }
                return if (value < -2.147483648E9) {
                    Int.MIN_VALUE
                } else {
                    Math.round(value).toInt()
                }
            }
            throw IllegalArgumentException("Cannot round NaN value.")
        }

        /**
         * NaN is rejected. Other values go to Math.round, which already saturates at the Int range
         * for infinite or huge floats.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (!java.lang.Float.isNaN(value)) {
                return Math.round(value)
            }
            throw IllegalArgumentException("Cannot round NaN value.")
        }

        /**
         * Same rule for doubles into Long. Math.round saturates at the Long range, and only NaN
         * throws.
         */
        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (!java.lang.Double.isNaN(value)) {
                return Math.round(value)
            }
            throw IllegalArgumentException("Cannot round NaN value.")
        }

        /**
         * Kotlin setOf drops duplicates and keeps first-seen order. Example: values 1, 2, 1 give a
         * set of size 2 that iterates 1 then 2.
         */
        @JvmStatic
        fun setOfValues(vararg values: Any?): Set<Any?> {
            return setOf(*values)
        }

        // Rotation 1 keeps the width/height bounds; any other value swaps them.
        @JvmStatic
        fun rotateRectCorners(rotation: Int, size: Long): Long {
            // Takes the packed bounds apart with ConstraintBits and rebuilds them with
            // LayoutStatics.createConstraints. Example: with width bounds 0..100 and height bounds
            // 0..50, rotation 1 returns the same bounds, and any other rotation value returns
            // width 0..50 and height 0..100.
            if (rotation == 1) {
                return LayoutStatics.createConstraints(
                    ConstraintBits.minWidth(size), ConstraintBits.maxWidth(size),
                    ConstraintBits.minHeight(size), ConstraintBits.maxHeight(size)
                )
            }
            return LayoutStatics.createConstraints(
                ConstraintBits.minHeight(size), ConstraintBits.maxHeight(size),
                ConstraintBits.minWidth(size), ConstraintBits.maxWidth(size)
            )
        }

        /**
         * Reports the whole text to the input method. startOffset is 0, the partial end covers the
         * full length, and partialStartOffset is -1, which in the Android ExtractedText contract
         * means the full text is sent rather than a changed range.
         */
        @JvmStatic
        fun toExtractedText(state: TextValue): ExtractedText {
            val extractedText = ExtractedText()
            val string = state.annotated.text
            extractedText.text = string
            extractedText.startOffset = 0
            extractedText.partialEndOffset = string.length
            extractedText.partialStartOffset = -1
            val selection = state.selection
            // The selection ends come from the packed range in state.selection, read through
            // TextRanges.
            extractedText.selectionStart = TextRanges.start(selection)
            extractedText.selectionEnd = TextRanges.end(selection)
            // Flag 1 is set only for text without a newline. A single newline anywhere leaves the
            // flags at 0.
            extractedText.flags = if (!state.annotated.text.contains('\n')) 1 else 0
            return extractedText
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // decimals is 1 here, so factor is 10.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up by comparing the dropped fraction with 0.5. Example: 1.25 scales to
            // 12.5, truncates to 12, the remainder 0.5 qualifies, and 13 / 10 gives 1.3. For 1.24
            // the remainder 0.4 keeps 12, giving 1.2. A negative value has a remainder of 0 or
            // less, so it is truncated toward zero: -2.36 gives -23 and then -2.3.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        // Replaces stored channels of a source with the given list, keeping ids and viewing state of known URLs.
        @JvmStatic
        suspend fun syncChannelUrls(dao: ChannelDaoHolder, sourceUrl: String?, channels: List<TvChannel>) {
            // The query is acquired with one bind slot, filled from sourceUrl, with bindNull used
            // for a null source.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE sourceUrl = ?", 1)
            if (sourceUrl == null) {
                query.bindNull(1)
            } else {
                query.bindString(1, sourceUrl)
            }
            val signal = CancellationSignal()
            // Loads the channels currently stored for this source. The CancellationSignal is
            // handed to the query helper and is not cancelled here.
            val existing = AppUtils.queryWithCancellation<Any?>(dao.database, signal, ChannelQueryCallable(dao, query, 5)) as List<TvChannel>
            // Stored channels are indexed by URL. If two stored rows share a URL, the later one in
            // the list wins.
            val existingByUrl = existing.associateBy { it.url }
            val added = ArrayList<TvChannel>()
            val updated = ArrayList<TvChannel>()
            val incomingUrls = channels.map { it.url }.toSet()
            // Each incoming channel is matched by URL. A match keeps the incoming fields but
            // carries over the stored id, favourite flag, last-watched value and playback
            // position. An unmatched channel is queued for insertion. Example: stored a and b with
            // incoming b and c give b updated, c added and a stale.
            for (channel in channels) {
                val stored = existingByUrl[channel.url]
                if (stored != null) {
                    updated.add(
                        channel.copy(
                            id = stored.id,
                            isFavorite = stored.isFavorite,
                            lastWatched = stored.lastWatched,
                            lastPositionMs = stored.lastPositionMs
                        )
                    )
                    continue
                }
                added.add(channel)
            }
            // Stale rows are stored channels whose URL is absent from the incoming list.
            val stale = existing.filter { it.url !in incomingUrls }
            if (stale.isNotEmpty()) {
                // Deletes, updates and inserts run in that order, each as its own transaction
                // through CoroutinesRoom.execute. Each step is skipped when its list is empty. A
                // failure in a later step leaves the earlier steps committed.
                CoroutinesRoom.execute(dao.database, true, ChannelDeleteBlock(dao, stale, 6))
            }
            if (updated.isNotEmpty()) {
                CoroutinesRoom.execute(dao.database, true, ChannelWriteBlock(dao, updated, 1))
            }
            if (added.isNotEmpty()) {
                CoroutinesRoom.execute(dao.database, true, ChannelWriteBlock(dao, added, 0))
            }
        }

        /**
         * Indices 0 to 5 pick table entries 1 to 6, that is index + 1. Any other index, negatives
         * included, gives 1. Example: 3 gives 4 and 9 gives 1.
         */
        @JvmStatic
        fun indexToPowerOfTwo(index: Int): Int {
            return if (index >= 0 && index < 6) {
                intArrayOf(1, 2, 3, 4, 5, 6)[index]
            } else {
                1
            }
        }

        /**
         * Packs x's raw bits into the high 32 bits and y's into the low 32. The mask matters
         * because toLong sign-extends: y = -1f has raw bits 0xBF800000, which without the mask
         * would fill the high half with ones and overwrite x.
         */
        @JvmStatic
        fun packFloatPairA(x: Float, y: Float): Long {
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Same layout as packFloatPairA, with x high and y masked into the low 32 bits.
         */
        @JvmStatic
        fun packFloatPairB(x: Float, y: Float): Long {
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * A focusable text button whose look depends on a focus state collected from an
         * interaction source kept in the slot table, so the focus state survives recomposition.
         */
        @JvmStatic
        fun RetryButton(onRetry: HomeAction, composer: Composer, changed: Int) {
            composer.startRestartGroup(-247149433)
            // Dirty bits are the caller's changed plus 32 when onRetry differs from the stored
            // instance, or 16 when it is the same.
            val dirty = changed or (if (composer.changedInstance(onRetry)) 32 else 16)
            // Skips only when the masked bits equal 18, that is 16 set (onRetry unchanged) and 2
            // set from changed, with 1, 8 and 64 clear, and the composer allows skipping. Example:
            // changed 6 with the same onRetry gives 22, masked to 18, so it skips. A new onRetry
            // gives 38, masked to 2, so it recomposes.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1719878411)
                val remembered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // On first composition the slot holds the EMPTY marker and a new interaction
                // source is created. Later compositions reuse the stored one.
                val interactionSource = (if (remembered === empty) ComposerSupport.rememberInteractionSource(composer) else remembered) as InteractionHandle
                composer.endGroup(false)
                val focused = UiStates.collectFocused(interactionSource, composer, 6)
                // Focus switches text colour, weight, background and border together. When
                // unfocused, the border has width 0 and a transparent colour.
                val textColor = if (focused.value as Boolean) ColorValue.WHITE else GraphicsDefaults.color(4294901760L)
                val fontSize = UiStates.sp(16)
                val fontWeight = if (focused.value as Boolean) FontWeightValue.BOLD else FontWeightValue.NORMAL
                val background = if (focused.value as Boolean) GraphicsDefaults.color(4294901760L) else ColorValue.TRANSPARENT
                val radius = 4f
                val shape = RoundedShapes.rounded(radius)
                val backgroundModifier = androidx.compose.foundation.a_2.b(EmptyModifier.INSTANCE, background, shape)
                val focusModifier = androidx.compose.foundation.b_2.c(
                    BorderModifiers.border(
                        if (focused.value as Boolean) 2f else 0f,
                        if (focused.value as Boolean) ColorValue.WHITE else ColorValue.TRANSPARENT,
                        RoundedShapes.rounded(radius), backgroundModifier
                    ),
                    interactionSource, 1
                )
                composer.startReplaceableGroup(-1719877620)
                // The key handler is rebuilt only when onRetry changed (bit 32) or nothing is
                // stored yet, so an unchanged callback keeps the same handler instance.
                val actionChanged = (dirty and 0x70) == 32
                var keyHandler = composer.rememberedValue()
                if (actionChanged || keyHandler === empty) {
                    keyHandler = DispatchingLambda(4, onRetry)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKey = keyHandler as (Any?) -> Any?
                composer.endGroup(false)
                TextComponents.text(
                    "Th\u1eed l\u1ea1i",
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.input.key.a_2.a(focusModifier, onKey), 12f, 6f),
                    textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131024
                )
            }
            // A non-null scope gets a block built from onRetry and changed. Nothing is stored when
            // the scope is null.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartCallback(onRetry, changed, 2)
            }
        }

        /**
         * Card for one channel. Unlike the buttons it has no dirty-bit check, so its body runs
         * whenever it is called, and changed is only forwarded to the restart block.
         */
        @JvmStatic
        fun ChannelCard(channel: TvChannel, modifier: UiModifier, onClick: ChannelClickHandler, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1557467503)
            composer.startReplaceableGroup(1885239162)
            val remembered = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            val interactionSource = (if (remembered === empty) ComposerSupport.rememberInteractionSource(composer) else remembered) as InteractionHandle
            composer.endGroup(false)
            val focused = UiStates.collectFocused(interactionSource, composer, 6)
            val sizeModifier = androidx.compose.foundation.layout.c_2.k(modifier, 200f)
            val radius = 12f
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                ClipModifiers.clip(sizeModifier, RoundedShapes.rounded(radius)),
                if (focused.value as Boolean) ColorValue.withAlpha(ColorValue.WHITE, 0.2f) else ColorValue.TRANSPARENT,
                GraphicsDefaults.RECTANGLE_SHAPE
            )
            val borderModifier = androidx.compose.foundation.b_2.c(
                BorderModifiers.border(
                    2f, if (focused.value as Boolean) ColorValue.WHITE else ColorValue.TRANSPARENT,
                    RoundedShapes.rounded(radius), backgroundModifier
                ),
                interactionSource, 1
            )
            composer.startReplaceableGroup(1885239664)
            // The key handler is rebuilt when composer.changed reports a different onClick, or on
            // first composition.
            val clickChanged = composer.changed(onClick)
            var keyHandler = composer.rememberedValue()
            if (clickChanged || keyHandler === empty) {
                keyHandler = FocusKeyHandler(15, onClick)
                composer.updateRememberedValue(keyHandler)
            }
            val onKey = keyHandler as (Any?) -> Any?
            composer.endGroup(false)
            val keyModifier = androidx.compose.ui.input.key.a_2.a(borderModifier, onKey)
            val padding = 8f
            val paddedModifier = androidx.compose.foundation.layout.b_2.g(keyModifier, padding)
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            composer.startReplaceableGroup(-483455358)
            // A column of logo box, spacer and name. Every layout block in this file follows the
            // same sequence: measure policy, compound key and local map read, a reusable node
            // created when inserting or reused otherwise, policy and locals written, the compound
            // key written only when inserting or when the stored key differs, then the modifier
            // materialized.
            val columnPolicy = ColumnPolicies.column(Arrangements.TOP, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val constructor = UiNodeSetters.CONSTRUCTOR
            val columnContent = LayoutSupport.modifierMaterializer(paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            Updaters.set(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
            Updaters.set(columnLocals, composer, setLocalMap)
            val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
            // Comparing with the remembered value avoids rewriting the composite key on each
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
            val modifierBase = EmptyModifier.INSTANCE
            val logoBoxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), 110f),
                GraphicsDefaults.color(4280427042L), RoundedShapes.rounded(padding)
            )
            val center = Alignments.CENTER
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.box(center, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxContent = LayoutSupport.modifierMaterializer(logoBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(boxPolicy, composer, setMeasurePolicy)
            Updaters.set(boxLocals, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, boxContent, composer, 0, 2058660585)
            val logo = channel.logo
            // A null or blank logo takes the text branch. The two branches use different
            // replaceable group keys, so switching between them replaces the content instead of
            // reusing its slots.
            if (logo != null && !logo.isBlank()) {
                composer.startReplaceableGroup(248903634)
                AsyncImages.asyncImage(
                    channel.logo, channel.name,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, radius), ScaleModes.FIT,
                    composer, 1573248, 4024
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(248903970)
                // Without a logo the first letter of the name is shown.
                val initial = channel.name.firstOrNull()?.toString() ?: "?"
                val fontSize = UiStates.sp(40)
                TextComponents.text(initial, null, ColorValue.WHITE, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                composer.endGroup(false)
            }
            // Closes the logo box. The four endGroup calls after the name text balance, innermost
            // first, the groups and the node opened for the column, with endGroup(true) ending the
            // reusable node.
            GroupEnds.close(composer, false, true, false, false)
            UiSupport.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, padding))
            TextComponents.text(
                channel.name, null, ColorValue.WHITE, UiStates.sp(16),
                if (focused.value as Boolean) FontWeightValue.BOLD else FontWeightValue.NORMAL, 0L, null, 0L, 0, false, 1, 0, null, composer,
                3456, 3072, 122834
            )
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
            // The scope keeps channel, modifier, onClick and changed, the same inputs this call
            // received.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChannelCardRestarter(changed, 10, channel, modifier, onClick)
            }
        }

        /**
         * Full-screen search made of a close button, a query field and, below it, one of four
         * contents chosen from the listening flag, the result list and the query. Query, listening
         * state and results are collected from the view model as state, so a change in any of them
         * recomposes this group.
         */
        @JvmStatic
        fun SearchScreen(
            viewModel: PlayerViewModel,
            actions: PlayerActions,
            onChannelSelected: ChannelOpener,
            onVoice: VoiceAction,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-391026031)
            val query = UiSupport.collectState(viewModel.query, composer)
            val listening = UiSupport.collectState(viewModel.listening, composer)
            val results = UiSupport.collectState(viewModel.results, composer)
            composer.startReplaceableGroup(-1544945810)
            // Two focus requests are remembered for the lifetime of the group. One is attached to
            // the text field, and the other goes to the results grid, the field's key handler, the
            // keyboard actions and the result effect.
            var rememberedSearchFocus = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (rememberedSearchFocus === empty) {
                rememberedSearchFocus = FocusRequest()
                composer.updateRememberedValue(rememberedSearchFocus)
            }
            val searchFocus = rememberedSearchFocus as FocusRequest
            var rememberedResultsFocus = GroupHelpers.nextRemembered(composer, false, -1544945746)
            if (rememberedResultsFocus === empty) {
                rememberedResultsFocus = FocusRequest()
                composer.updateRememberedValue(rememberedResultsFocus)
            }
            val resultsFocus = rememberedResultsFocus as FocusRequest
            composer.endGroup(false)
            // Back handling is delegated to SearchBackAction with the view model, actions and
            // listening state. The close button below builds the same class with a different last
            // argument.
            UiSupport.backHandler(false, SearchBackAction(viewModel, actions, listening, 0), composer, 0, 1)
            composer.startReplaceableGroup(-1544945589)
            val listeningChanged = composer.changed(listening)
            var searchFocusEffect = composer.rememberedValue()
            // The effect block is rebuilt when listening changes or on first composition, and is
            // then passed to launchedEffect keyed on Unit.
            if (listeningChanged || searchFocusEffect === empty) {
                searchFocusEffect = ResultFocusEffect(searchFocus, listening, null, 2)
                composer.updateRememberedValue(searchFocusEffect)
            }
            val searchFocusBlock = searchFocusEffect as (Any?, Any?) -> Any?
            composer.endGroup(false)
            Effects.launchedEffect(Unit, composer, searchFocusBlock)
            val resultList = results.value as List<*>
            composer.startReplaceableGroup(-1544945429)
            val resultsChanged = composer.changed(results)
            var resultsFocusEffect = composer.rememberedValue()
            // The second effect block is rebuilt when the results state changes, and
            // launchedEffect below is keyed on the current list value.
            if (resultsChanged || resultsFocusEffect === empty) {
                resultsFocusEffect = ResultFocusEffect(resultsFocus, results, null, 3)
                composer.updateRememberedValue(resultsFocusEffect)
            }
            val resultsFocusBlock = resultsFocusEffect as (Any?, Any?) -> Any?
            composer.endGroup(false)
            Effects.launchedEffect(resultList, composer, resultsFocusBlock)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                fillMaxSize, ColorValue.withAlpha(ColorValue.BLACK, 0.95f), GraphicsDefaults.RECTANGLE_SHAPE
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxPolicies.box(Alignments.TOP_START, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKey = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val constructor = UiNodeSetters.CONSTRUCTOR
            val boxContent = LayoutSupport.modifierMaterializer(backgroundModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            Updaters.set(boxPolicy, composer, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
            Updaters.set(boxLocals, composer, setLocalMap)
            val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
            if (composer.inserting || composer.rememberedValue() != boxKey) {
                ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, boxContent, composer, 0, 2058660585)
            // The close button sits at the top end of the box with a faint circular backdrop and
            // calls SearchBackAction.
            val closeAction = SearchBackAction(viewModel, actions, listening, 1)
            val topEnd = Alignments.TOP_END
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val modifierBase = EmptyModifier.INSTANCE
            val closeModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(modifierBase, topEnd), 24f)
            val white = ColorValue.WHITE
            IconButtons.iconButton(
                closeAction, androidx.compose.foundation.a_2.b(closeModifier, ColorValue.withAlpha(white, 0.1f), RoundedShapes.CIRCLE),
                false, null, null, SearchLambdas.CLOSE_ICON, composer, 196608, 28
            )
            val columnModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 48f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnContent = LayoutSupport.modifierMaterializer(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(columnPolicy, composer, setMeasurePolicy)
            Updaters.set(columnLocals, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
            val queryText = query.value as String
            // The field is bound to searchFocus. Its key handler, rebuilt when results change,
            // receives resultsFocus and the results state.
            val fieldModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), searchFocus)
            composer.startReplaceableGroup(-1951331571)
            val resultsChangedForKeys = composer.changed(results)
            var fieldKeyHandler = composer.rememberedValue()
            if (resultsChangedForKeys || fieldKeyHandler === empty) {
                fieldKeyHandler = ResultKeyHandler(resultsFocus, results, 6)
                composer.updateRememberedValue(fieldKeyHandler)
            }
            val onFieldKey = fieldKeyHandler as (Any?) -> Any?
            composer.endGroup(false)
            val keyedFieldModifier = androidx.compose.ui.input.key.a_2.a(fieldModifier, onFieldKey)
            val textStyle = TextStyleValue.copyStyle(
                composer.consume(TextComponents.LOCAL_TEXT_STYLE) as TextStyleValue,
                white, UiStates.sp(24), null, null, 0L, 0L, null, 16777212
            )
            val fieldRadius = 32f
            val fieldShape = RoundedShapes.rounded(fieldRadius)
            val transparent = ColorValue.TRANSPARENT
            val halfWhite = ColorValue.withAlpha(white, 0.5f)
            composer.startReplaceableGroup(1513344955)
            val unset = ColorValue.UNSPECIFIED
            val scheme = composer.consume(ColorSchemes.LOCAL) as Scheme
            composer.startReplaceableGroup(1341970309)
            // Default field colours are built once per colour scheme object and cached on it. Once
            // cachedFieldColors is set, later compositions skip the long constructor.
            var defaultColors = scheme.cachedFieldColors
            if (defaultColors == null) {
                defaultColors = FieldColors(
                    ColorSchemes.colorFor(scheme, 18), ColorSchemes.colorFor(scheme, 18),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 18),
                    ColorSchemes.colorFor(scheme, 44), ColorSchemes.colorFor(scheme, 44), ColorSchemes.colorFor(scheme, 44),
                    ColorSchemes.colorFor(scheme, 44), ColorSchemes.colorFor(scheme, 26), ColorSchemes.colorFor(scheme, 2),
                    composer.consume(SelectionColorsLocal.LOCAL) as SelectionColors, ColorSchemes.colorFor(scheme, 26),
                    ColorSchemes.colorFor(scheme, 19), ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f),
                    ColorSchemes.colorFor(scheme, 2), ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 19),
                    ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 2),
                    ColorSchemes.colorFor(scheme, 26), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 2),
                    ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 19),
                    ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 18), 0.38f), ColorSchemes.colorFor(scheme, 2),
                    ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 19), 0.38f), ColorSchemes.colorFor(scheme, 19),
                    ColorSchemes.colorFor(scheme, 19), ColorSchemes.colorFor(scheme, 19),
                    ColorValue.withAlpha(ColorSchemes.colorFor(scheme, 19), 0.38f), ColorSchemes.colorFor(scheme, 19)
                )
                scheme.cachedFieldColors = defaultColors
            }
            composer.endGroup(false)
            // The cached defaults are adjusted through copyColors with white, transparent and
            // half-white values in the leading positions and UNSPECIFIED in the rest. The result
            // is used only for this field.
            val fieldColors = defaultColors.copyColors(
                white, white, unset, unset, transparent, transparent, transparent, unset, white, unset, white, halfWhite,
                unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                unset, unset, unset, unset
            )
            composer.endGroup(false)
            val keyboardOptions = KeyboardSettings(23)
            // Keyboard actions carry the view model, resultsFocus and the results state into
            // ScreenContentLambda.
            val keyboardActions = KeyboardActionSet(ScreenContentLambda(viewModel, resultsFocus, results, 13), 47)
            // The query value and QueryChangeAction make this a controlled field: the text shown
            // is always the collected query state.
            TextFields.textField(
                queryText, QueryChangeAction(viewModel, 0), keyedFieldModifier, false, textStyle, null,
                ContentLambdas.composable(composer, 134540358, RestartCallback(16, listening)),
                SearchLambdas.PLACEHOLDER,
                ContentLambdas.composable(composer, 1669937028, TrailingIconLambda(onVoice, listening, 14)),
                null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape,
                fieldColors, composer, 918552576, 12779520, 1866840
            )
            UiSupport.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, fieldRadius))
            // Order decides which content wins. Listening with no results shows the listening text
            // even if a query is typed. Any results show the grid. Otherwise a non-empty query
            // shows the not-found text with the query inserted, and an empty query shows the hint.
            if (unboxBoolean(listening) && (results.value as List<*>).isEmpty()) {
                composer.startReplaceableGroup(-1951329241)
                TextComponents.text(
                    "\ud83c\udf99 \u0110ang nghe, h\u00e3y n\u00f3i t\u00ean k\u00eanh...", null, ColorValue.withAlpha(white, 0.7f),
                    UiStates.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                )
                composer.endGroup(false)
            } else if (!(results.value as Collection<*>).isEmpty()) {
                composer.startReplaceableGroup(-1951328953)
                // The grid uses AdaptiveCells(200f) for columns and 16 spacing both ways.
                // SearchResultsContent receives the results state, resultsFocus, the view model
                // and onChannelSelected.
                val columns = AdaptiveCells(200f)
                val spacing = 16f
                val verticalSpacing = SpacedBy(spacing)
                UiSupport.lazyGrid(
                    columns, fillMaxSize, null, null, SpacedBy(spacing), verticalSpacing, null, false,
                    SearchResultsContent(results, resultsFocus, viewModel, onChannelSelected, 7), composer, 1769520
                )
                composer.endGroup(false)
            } else if ((query.value as String).length > 0) {
                composer.startReplaceableGroup(-1951327932)
                TextComponents.text(
                    GroupHelpers.concat("Kh\u00f4ng t\u00ecm th\u1ea5y k\u00eanh n\u00e0o cho \"", query.value as String, "\""),
                    null, ColorValue.GRAY, UiStates.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-1951327681)
                TextComponents.text(
                    "G\u1ee3i \u00fd: 'vtv3', 'bong da', 'phim'", null, ColorValue.withAlpha(white, 0.5f), UiStates.sp(18), null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                )
                composer.endGroup(false)
            }
            // Closes the column. The endGroup calls that follow close the outer box in reverse
            // order of opening.
            GroupEnds.close(composer, false, true, false, false)
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchScreenRestarter(viewModel, actions, onChannelSelected, onVoice, changed, 2)
            }
        }

        /**
         * Reads the state's current value and casts it. A value that is not a Boolean makes the
         * cast throw.
         */
        @JvmStatic
        fun unboxBoolean(state: runtime.StateValue): Boolean {
            return state.value as Boolean
        }

        /**
         * Negative ends are rejected with both values in the message, while start greater than end
         * is accepted. Example: start 2 and end 5 pack to 0x0000000200000005.
         */
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
            require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        /**
         * An icon button with a pulsing circle behind it while listening.
         */
        @JvmStatic
        fun VoiceButton(listening: Boolean, onClick: VoiceAction, composer: Composer, changed: Int) {
            composer.startRestartGroup(1651721714)
            // listening contributes 4 when it changed since the last composition, or 2 otherwise.
            // onClick contributes 32 or 16 the same way.
            val dirty = (if (composer.changedBoolean(listening)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            // Skipping needs 2 and 16 set (both inputs unchanged) with 1, 8 and 64 clear. Example:
            // changed 0 with the same listening and onClick gives 2 | 16 = 18, so it may skip.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // While listening, the target is 1.4 with an 800 ms tween repeated through
                // AnimationSpecs.repeatable. Otherwise the value returns to 1.0 with a spring. The
                // circle below reads scale.value, so its size follows the animation.
                val scale = FloatAnimations.animateFloat(
                    if (listening) 1.4f else 1.0f,
                    if (listening) AnimationSpecs.repeatable(AnimationSpecs.tween(800, 2, Easings.LINEAR), 2, 4) else AnimationSpecs.spring(7, null),
                    "voice_scale", composer, 3136
                )
                val center = Alignments.CENTER
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.box(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val constructor = UiNodeSetters.CONSTRUCTOR
                val modifierBase = EmptyModifier.INSTANCE
                val boxContent = LayoutSupport.modifierMaterializer(modifierBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(boxPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                Updaters.set(boxLocals, composer, UiNodeSetters.SET_LOCAL_MAP)
                val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
                }
                ComposerSupport.materializeModifierUpdate(0, boxContent, SkippableUpdate(composer), composer, 2058660585)
                // This group wraps the conditional circle, so adding or removing the circle does
                // not shift the slots of the icon button that follows.
                composer.startReplaceableGroup(-858825487)
                if (listening) {
                    // Pulsing circle behind the button while listening.
                    BoxPolicies.emptyBox(
                        androidx.compose.foundation.a_2.b(
                            LazyLists.scale(androidx.compose.foundation.layout.c_2.h(modifierBase, 40f), (scale.value as Number).toFloat()),
                            ColorValue.withAlpha(ColorValue.RED, 0.3f), RoundedShapes.CIRCLE
                        ),
                        composer, 0
                    )
                }
                composer.endGroup(false)
                // iconButton's flags take onClick's 16 or 32 bit, shifted right by 3 into the 2 or
                // 4 slot, plus 0x30000. Example: dirty containing 32 gives (32 shr 3) and 0xe = 4.
                IconButtons.iconButton(
                    onClick, null, false, null, null, ContentLambdas.composable(composer, 516232047, VoiceIconContent(listening, 0)), composer,
                    ((dirty shr 3) and 0xe) or 0x30000, 30
                )
                GroupEnds.close(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = VoiceButtonRestarter(listening, onClick, changed)
            }
        }

        /**
         * The home page shows one of three states read from the view model's uiState: loading,
         * error, or a lazy column of content.
         */
        @JvmStatic
        fun HomeScreen(viewModel: HomeViewModel?, composer: Composer, changed: Int) {
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val center = Alignments.CENTER
            composer.startRestartGroup(-872666979)
            val resolvedViewModel: HomeViewModel?
            if (((changed or 2) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                composer.startDefaults()
                // Inside the defaults block, bit 1 of changed with still-valid defaults also keeps
                // the passed value. Otherwise the view model is taken from the provider below and
                // the argument is not used.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedViewModel = viewModel
                } else {
                    // Resolves the view model through Hilt from the nearest ViewModelStoreOwner.
                    composer.startReplaceableGroup(1890788296)
                    composer.startReplaceableGroup(-584162872)
                    // The owner is looked up in the composition local first, then in the view tree
                    // of the current view. With neither, the call throws IllegalStateException.
                    var owner = composer.consume(ViewModelLocals.STORE_OWNER) as androidx.lifecycle.ViewModelStoreOwner?
                    if (owner == null) {
                        owner = (composer.consume(PlatformLocals.LOCAL_VIEW) as View).findViewTreeViewModelStoreOwner()
                    }
                    composer.endGroup(false)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    composer.startReplaceableGroup(1770922558)
                    val hasDefaults = owner is androidx.lifecycle.HasDefaultViewModelProviderFactory
                    var factory: androidx.lifecycle.ViewModelProvider.Factory? = null
                    // The context chain is unwrapped through baseContext until a
                    // BaseComponentActivity is found. The first context on the chain that is not a
                    // ContextWrapper throws. The loop leaves only through that break or by
                    // throwing.
                    if (hasDefaults) {
                        var context = composer.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                        val delegateFactory = (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                        while (true) {
                            if (context !is ContextWrapper) {
                                throw IllegalStateException(
                                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                                )
                            }
                            if (context is BaseComponentActivity) {
                                factory = HiltViewModelFactory.createInternal(context, delegateFactory)
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        factory = null
                    }
                    composer.endGroup(false)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (hasDefaults) {
                        (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    composer.startReplaceableGroup(-1439476281)
                    val provider: androidx.lifecycle.ViewModelProvider
                    // The provider uses the Hilt factory when one was built, then the owner's
                    // default factory, and otherwise the shared instance in e1_2.a, created on
                    // first use, with EmptyExtras when the owner supplies no defaults.
                    if (factory != null) {
                        val store = owner.viewModelStore
                        provider = androidx.lifecycle.ViewModelProvider(store, factory, extras)
                    } else if (hasDefaults) {
                        val store = owner.viewModelStore
                        val defaultFactory = (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                        provider = androidx.lifecycle.ViewModelProvider(store, defaultFactory, extras)
                    } else {
                        val store = owner.viewModelStore
                        val defaultFactory: androidx.lifecycle.ViewModelProvider.Factory
                        if (hasDefaults) {
                            defaultFactory = (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                        } else {
                            if (androidx.lifecycle.e1_2.a == null) {
                                androidx.lifecycle.e1_2.a = androidx.lifecycle.e1_2()
                            }
                            defaultFactory = androidx.lifecycle.e1_2.a!!
                        }
                        val fallbackExtras = if (hasDefaults) (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                        provider = androidx.lifecycle.ViewModelProvider(store, defaultFactory, fallbackExtras)
                    }
                    // ViewModelProvider returns the instance already held in the owner's store for
                    // this class or creates one there, so repeated compositions get the same view
                    // model.
                    val created = provider[HomeViewModel::class.java]
                    composer.endGroup(false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolvedViewModel = created as HomeViewModel
                }
                composer.endDefaults()
                val context = composer.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                // uiState is collected as state, so every new value recomposes the branches below.
                val uiState = Updaters.collectAsState(resolvedViewModel!!.uiState, composer)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, GraphicsDefaults.color(4279176975L), GraphicsDefaults.RECTANGLE_SHAPE)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.box(Alignments.TOP_START, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val constructor = UiNodeSetters.CONSTRUCTOR
                val boxContent = LayoutSupport.modifierMaterializer(backgroundModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                Updaters.set(boxPolicy, composer, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
                Updaters.set(boxLocals, composer, setLocalMap)
                val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
                }
                ComposerSupport.materializeModifier(composer, boxContent, composer, 0, 2058660585)
                // Loading takes precedence: the error shows only when isLoading is false, and the
                // content only when there is neither loading nor error.
                val isLoading = (uiState.value as HomeUiState).isLoading
                val modifierBase = EmptyModifier.INSTANCE
                val boxScope = androidx.compose.foundation.layout.a_2.a
                if (isLoading) {
                    composer.startReplaceableGroup(-210392551)
                    val centeredModifier = boxScope.a(modifierBase, center)
                    val spacing = SpacedBy(16f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.column(spacing, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnContent = LayoutSupport.modifierMaterializer(centeredModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(columnPolicy, composer, setMeasurePolicy)
                    Updaters.set(columnLocals, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
                    }
                    ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
                    val indicatorColor = GraphicsDefaults.color(4294901760L)
                    ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.h(modifierBase, 56f), indicatorColor, 0.0f, 0L, 0, composer, 54, 28)
                    TextComponents.text(
                        "\u0110ang t\u1ea3i...", null, ColorValue.withAlpha(ColorValue.WHITE, 0.6f), UiStates.sp(16), null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3462, 0, 131058
                    )
                    GroupEnds.close(composer, false, true, false, false)
                    composer.endGroup(false)
                } else if ((uiState.value as HomeUiState).error != null) {
                    composer.startReplaceableGroup(-210391853)
                    val centeredModifier = boxScope.a(modifierBase, center)
                    val spacing = SpacedBy(12f)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.column(spacing, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnContent = LayoutSupport.modifierMaterializer(centeredModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(columnPolicy, composer, setMeasurePolicy)
                    Updaters.set(columnLocals, composer, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
                    }
                    ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
                    TextComponents.text(
                        "\u26a0\ufe0f Kh\u00f4ng t\u1ea3i \u0111\u01b0\u1ee3c d\u1eef li\u1ec7u", null, ColorValue.WHITE,
                        UiStates.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                    )
                    // The retry action is a HomeAction over the resolved view model. The value 6
                    // passed as changed feeds RetryButton's skip check; see the worked example
                    // there.
                    RetryButton(HomeAction(resolvedViewModel, 0), composer, 6)
                    // Five endGroup calls. The first four balance the column, and the last closes
                    // this branch's replaceable group.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceableGroup(-210391169)
                    val spacing = SpacedBy(24f)
                    // The content branch is a lazy column with 24 spacing whose items come from
                    // ScreenContentLambda, given the view model, the uiState state and the
                    // context.
                    LazyLists.lazyColumn(
                        fillMaxSize, null, androidx.compose.foundation.layout.b_2.a(0.0f, 32f, 1), spacing, null, null, false,
                        ScreenContentLambda(resolvedViewModel, uiState, context, 2), composer, 24966, 234
                    )
                    composer.endGroup(false)
                }
                GroupEnds.close(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the resolved view model: the provider's instance after a
                // full run, or the passed value when the body was skipped.
                scope.updateBlock = RestartCallback(resolvedViewModel, changed, 3)
            }
        }

        /**
         * A focusable text button whose background colour and border change with focus.
         */
        @JvmStatic
        fun ReloadButton(onReload: HomeAction, composer: Composer, changed: Int) {
            composer.startRestartGroup(822818230)
            // When the caller left onReload's three bits (0xe) at zero, the composer compares
            // instances and sets 4 for different or 2 for same. Otherwise the caller's bits are
            // used as given.
            val dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changedInstance(onReload)) 4 else 2)
            } else {
                changed
            }
            // Skips when bit 2 is set and bits 1 and 8 are clear. Example: changed 0 with the same
            // onReload gives dirty 2, so it can skip. A new onReload gives 4, so it recomposes.
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(413870980)
                val remembered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                val interactionSource = (if (remembered === empty) ComposerSupport.rememberInteractionSource(composer) else remembered) as InteractionHandle
                composer.endGroup(false)
                val focused = UiStates.collectFocused(interactionSource, composer, 6)
                val background = GraphicsDefaults.color(if (focused.value as Boolean) 4294901760L else 4280427042L)
                val radius = 8f
                val shape = RoundedShapes.rounded(radius)
                val backgroundModifier = androidx.compose.foundation.a_2.b(EmptyModifier.INSTANCE, background, shape)
                val focusModifier = androidx.compose.foundation.b_2.c(
                    BorderModifiers.border(
                        if (focused.value as Boolean) 2f else 0f,
                        if (focused.value as Boolean) ColorValue.WHITE else ColorValue.TRANSPARENT,
                        RoundedShapes.rounded(radius), backgroundModifier
                    ),
                    interactionSource, 1
                )
                composer.startReplaceableGroup(413871592)
                // The handler is rebuilt only for bit 4 (onReload differs) or on first
                // composition.
                val actionChanged = (dirty and 0xe) == 4
                var keyHandler = composer.rememberedValue()
                if (actionChanged || keyHandler === empty) {
                    keyHandler = DispatchingLambda(5, onReload)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKey = keyHandler as (Any?) -> Any?
                composer.endGroup(false)
                val paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.input.key.a_2.a(focusModifier, onKey), 16f, radius)
                val center = Alignments.CENTER
                composer.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.box(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val constructor = UiNodeSetters.CONSTRUCTOR
                val boxContent = LayoutSupport.modifierMaterializer(paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(boxPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                Updaters.set(boxLocals, composer, UiNodeSetters.SET_LOCAL_MAP)
                val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
                }
                // The box content is materialized through materializeModifierUpdate with a
                // SkippableUpdate, rather than materializeModifier as in most other blocks.
                ComposerSupport.materializeModifierUpdate(0, boxContent, SkippableUpdate(composer), composer, 2058660585)
                TextComponents.text(
                    "\u21bb T\u1ea3i l\u1ea1i", null, ColorValue.WHITE, UiStates.sp(14),
                    if (focused.value as Boolean) FontWeightValue.BOLD else FontWeightValue.NORMAL, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3462, 0, 131026
                )
                GroupEnds.close(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReloadButtonRestarter(onReload, changed, 1)
            }
        }

        /**
         * A titled row: a header that gets key and click handling only when seeAll is present,
         * followed by a lazy row built from items and itemContent.
         */
        @JvmStatic
        fun ContentRow(
            title: String,
            items: List<*>,
            itemContent: (Any?) -> Any?,
            onSeeAll: (() -> Any?)?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-496011850)
            // Bit 8 of defaults means the caller omitted onSeeAll, so null is used regardless of
            // the value passed.
            val seeAll = if ((defaults and 8) != 0) {
                null
            } else {
                onSeeAll
            }
            composer.startReplaceableGroup(1018868051)
            val remembered = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            val interactionSource = (if (remembered === empty) ComposerSupport.rememberInteractionSource(composer) else remembered) as InteractionHandle
            composer.endGroup(false)
            // The focus state drives both the header tint and the title and see-all colours.
            val focused = UiStates.collectFocused(interactionSource, composer, 6)
            val padding = 8f
            val modifierBase = EmptyModifier.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.b_2.i(modifierBase, 0.0f, padding, 1)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKey = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val constructor = UiNodeSetters.CONSTRUCTOR
            val columnContent = LayoutSupport.modifierMaterializer(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            Updaters.set(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
            Updaters.set(columnLocals, composer, setLocalMap)
            val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
            if (composer.inserting || composer.rememberedValue() != columnKey) {
                ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val horizontalPadding = 48f
            val clippedModifier = ClipModifiers.clip(androidx.compose.foundation.layout.b_2.h(modifierBase, horizontalPadding, padding), RoundedShapes.rounded(padding))
            // The header background is a light white tint only while focused, and transparent
            // otherwise.
            val headerBackground = if (focused.value as Boolean) {
                ColorValue.withAlpha(ColorValue.WHITE, 0.15f)
            } else {
                ColorValue.TRANSPARENT
            }
            val backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, headerBackground, GraphicsDefaults.RECTANGLE_SHAPE)
            composer.startReplaceableGroup(203474942)
            val clickModifier: UiModifier
            // Without seeAll only padding is applied, so the header has no click or key handling
            // and the interaction source is not passed to its modifiers.
            if (seeAll != null) {
                val focusableModifier = androidx.compose.foundation.b_2.c(modifierBase, interactionSource, 1)
                composer.startReplaceableGroup(203475122)
                // Rebuild test on onSeeAll's bits (0x1c00). With those bits zero, the xor gives
                // 3072 > 2048, so composer.changed decides. With 0x800 set, the second test forces
                // a rebuild. With 0x400 alone the xor gives 2048, and with 0xc00 it gives 0, so
                // neither of these rebuilds.
                val actionChanged = (((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(seeAll)) || (changed and 0xc00) == 2048
                var keyHandler = composer.rememberedValue()
                if (actionChanged || keyHandler === empty) {
                    keyHandler = ClickKeyHandler(seeAll, 1)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKey = keyHandler as (Any?) -> Any?
                composer.endGroup(false)
                clickModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.ui.input.key.a_2.a(focusableModifier, onKey), interactionSource, null, false, null, seeAll, 28
                    ),
                    12f, 6f
                )
            } else {
                clickModifier = androidx.compose.foundation.layout.b_2.h(modifierBase, 12f, 6f)
            }
            composer.endGroup(false)
            val headerModifier = backgroundModifier.then(clickModifier)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.row(Arrangements.START, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKey = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowContent = LayoutSupport.modifierMaterializer(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updaters.set(rowPolicy, composer, setMeasurePolicy)
            Updaters.set(rowLocals, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                ComposerSupport.applyCompositeKey(rowKey, composer, rowKey, setCompositeKey)
            }
            ComposerSupport.materializeModifier(composer, rowContent, composer, 0, 2058660585)
            // The title's own bits (0xe of changed) are forwarded to the text call together with
            // fixed flags. Focus switches its colour.
            TextComponents.text(
                title, null, if (focused.value as Boolean) GraphicsDefaults.color(4294901760L) else ColorValue.WHITE, UiStates.sp(22),
                FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, (changed and 0xe) or 0x30c00, 0, 131026
            )
            composer.startReplaceableGroup(203476306)
            // The see-all text and its spacer appear only when seeAll exists, inside their own
            // group so the row's other slots keep their positions.
            if (seeAll != null) {
                UiSupport.spacer(composer, androidx.compose.foundation.layout.c_2.k(modifierBase, 12f))
                TextComponents.text(
                    "Xem t\u1ea5t c\u1ea3 \u203a", null,
                    if (focused.value as Boolean) ColorValue.WHITE else ColorValue.withAlpha(ColorValue.WHITE, 0.5f), UiStates.sp(14),
                    FontWeightValue.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
                )
            }
            // Closes the header row. The endGroup calls after the lazy row then close the outer
            // column.
            GroupEnds.close(composer, false, false, true, false)
            composer.endGroup(false)
            val itemSpacing = SpacedBy(16f)
            val rowPadding = androidx.compose.foundation.layout.b_2.a(horizontalPadding, 0.0f, 2)
            // Items are rendered through RowItemsContent(items, itemContent) with 16 spacing
            // between them.
            LazyLists.lazyRow(
                androidx.compose.foundation.b_2.a(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f)), null, rowPadding, itemSpacing,
                null, null, false, RowItemsContent(items, itemContent), composer, 24966, 234
            )
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // defaults is passed to the restart block unchanged, so a restart still treats an
                // omitted onSeeAll as null.
                scope.updateBlock = ContentRowRestarter(title, items, itemContent, seeAll, changed, defaults)
            }
        }

        /**
         * Card for one video: scaled on focus, a thumbnail with a gradient overlay and badge, then
         * a title and subtitle.
         */
        @JvmStatic
        fun VideoCard(video: YouTubeVideo, onClick: () -> Any?, composer: Composer, changed: Int) {
            composer.startRestartGroup(779175663)
            // The bits for video (0xe) and onClick (0x70) are computed only when the caller left
            // them zero: video through equality with composer.changed, onClick through instance
            // comparison.
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changed(video)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // Skipping requires 2 and 16 set with 1, 8 and 64 clear. Example: changed 0 with an
            // equal video and the same onClick gives 2 | 16 = 18.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-1477486514)
                val remembered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                val interactionSource = (if (remembered === empty) ComposerSupport.rememberInteractionSource(composer) else remembered) as InteractionHandle
                composer.endGroup(false)
                val focused = UiStates.collectFocused(interactionSource, composer, 6)
                // Focus scales the whole card to 1.08 over a 150 ms tween, and it returns to 1.0
                // when focus leaves.
                val scale = FloatAnimations.animateFloat(
                    if (focused.value as Boolean) 1.08f else 1.0f, AnimationSpecs.tween(150, 6, null),
                    "scale", composer, 3120
                )
                val modifierBase = EmptyModifier.INSTANCE
                val cardModifier = LazyLists.scale(androidx.compose.foundation.layout.c_2.k(modifierBase, 280f), (scale.value as Number).toFloat())
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val constructor = UiNodeSetters.CONSTRUCTOR
                val columnContent = LayoutSupport.modifierMaterializer(cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                Updaters.set(columnPolicy, composer, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
                Updaters.set(columnLocals, composer, setLocalMap)
                val setCompositeKey = UiNodeSetters.SET_COMPOSITE_KEY
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    ComposerSupport.applyCompositeKey(columnKey, composer, columnKey, setCompositeKey)
                }
                ComposerSupport.materializeModifier(composer, columnContent, composer, 0, 2058660585)
                val thumbnailModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), 158f)
                val radius = 8f
                val clippedModifier = ClipModifiers.clip(thumbnailModifier, RoundedShapes.rounded(radius))
                // The focus border, 3 wide and white only while focused, is drawn on the clipped
                // thumbnail, which also carries the key handling.
                val focusModifier = androidx.compose.foundation.b_2.c(
                    BorderModifiers.border(
                        if (focused.value as Boolean) 3f else 0f,
                        if (focused.value as Boolean) ColorValue.WHITE else ColorValue.TRANSPARENT,
                        RoundedShapes.rounded(radius), clippedModifier
                    ),
                    interactionSource, 1
                )
                composer.startReplaceableGroup(-646606388)
                // The handler is rebuilt only when onClick's bits show 32, or on first
                // composition.
                val clickChanged = (dirty and 0x70) == 32
                var keyHandler = composer.rememberedValue()
                if (clickChanged || keyHandler === empty) {
                    keyHandler = ClickKeyHandler(onClick, 2)
                    composer.updateRememberedValue(keyHandler)
                }
                val onKey = keyHandler as (Any?) -> Any?
                composer.endGroup(false)
                val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, onKey)
                composer.startReplaceableGroup(733328855)
                val topStart = Alignments.TOP_START
                val boxPolicy = BoxPolicies.box(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxContent = LayoutSupport.modifierMaterializer(keyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(boxPolicy, composer, setMeasurePolicy)
                Updaters.set(boxLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    ComposerSupport.applyCompositeKey(boxKey, composer, boxKey, setCompositeKey)
                }
                ComposerSupport.materializeModifier(composer, boxContent, composer, 0, 2058660585)
                val thumbnail = video.thumbnail
                val title = video.title
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                AsyncImages.asyncImage(thumbnail, title, fillMaxSize, ScaleModes.CROP, composer, 1573248, 4024)
                val transparent = ColorValue.TRANSPARENT
                // The overlay gradient runs from transparent to this shade colour through
                // Gradients.vertical and covers the whole thumbnail.
                val shade = GraphicsDefaults.color(2566914048L)
                // Darkening gradient over the thumbnail.
                BoxPolicies.emptyBox(
                    androidx.compose.foundation.a_2.a(fillMaxSize, Gradients.vertical(12, listOf(ColorValue(transparent), ColorValue(shade)))),
                    composer, 6
                )
                // The badge is placed at the top end of the thumbnail box and holds a small text
                // glyph.
                val topEnd = Alignments.TOP_END
                val badgeModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.a_2.a.a(modifierBase, topEnd), radius),
                    GraphicsDefaults.color(4294901760L), RoundedShapes.rounded(4f)
                )
                val badgePadding = 2f
                val paddedBadge = androidx.compose.foundation.layout.b_2.h(badgeModifier, 6f, badgePadding)
                composer.startReplaceableGroup(733328855)
                val badgePolicy = BoxPolicies.box(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val badgeKey = composer.compoundKeyHash
                val badgeLocals = composer.currentLocalMap()
                val badgeContent = LayoutSupport.modifierMaterializer(paddedBadge)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(badgePolicy, composer, setMeasurePolicy)
                Updaters.set(badgeLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != badgeKey) {
                    ComposerSupport.applyCompositeKey(badgeKey, composer, badgeKey, setCompositeKey)
                }
                ComposerSupport.materializeModifier(composer, badgeContent, composer, 0, 2058660585)
                val white = ColorValue.WHITE
                TextComponents.text("\u25b6", null, white, UiStates.sp(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                // Two closes: first the badge box, then the thumbnail box.
                GroupEnds.close(composer, false, true, false, false)
                GroupEnds.close(composer, false, true, false, false)
                UiSupport.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, radius))
                TextComponents.text(
                    video.title, null, white, UiStates.sp(14),
                    if (focused.value as Boolean) FontWeightValue.BOLD else FontWeightValue.NORMAL, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, 3456, 3120, 120786
                )
                // Subtitle: channel name and publish date, separated by a dot when both are present.
                val builder = StringBuilder()
                // Example: channelName A and publishedAt B give A, the dot separator, then B. A
                // blank publishedAt gives just A, and both blank give an empty subtitle.
                if (!video.channelName.isBlank()) {
                    builder.append(video.channelName)
                }
                if (!video.channelName.isBlank() && !video.publishedAt.isBlank()) {
                    builder.append(" \u00b7 ")
                }
                if (!video.publishedAt.isBlank()) {
                    builder.append(video.publishedAt)
                }
                val subtitle = builder.toString()
                val subtitleColor = ColorValue.withAlpha(white, 0.5f)
                val subtitleSize = UiStates.sp(12)
                TextComponents.text(
                    subtitle, androidx.compose.foundation.layout.b_2.k(modifierBase, 0.0f, badgePadding, 0.0f, 0.0f, 13), subtitleColor,
                    subtitleSize, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3504, 3120, 120816
                )
                // Closes the card column.
                GroupEnds.close(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps video, onClick and changed.
                scope.updateBlock = VideoCardRestarter(video, onClick, changed, 2)
            }
        }

        /**
         * Animates a colour on a transition through AnimationSpecs.animateValue, using a vector
         * converter kept in the slot table.
         */
        @JvmStatic
        fun animateColor(
            transition: TransitionRef,
            initialColor: Long,
            targetColor: Long,
            spec: AnimationSpecRef,
            label: String,
            composer: Composer
        ): AnimatedValue {
            composer.startReplaceableGroup(1901963533)
            composer.startReplaceableGroup(-492369756)
            var converter = composer.rememberedValue()
            // The converter is created only on first composition, from targetColor's colour space
            // at that moment. Later calls reuse it for any targets that follow.
            if (converter === ComposerMarkers.EMPTY) {
                // Converts in the color space of the target color.
                val colorSpace = ColorValue.colorSpaceOf(targetColor)
                val toVector = VectorLambdas.COLOR_TO_VECTOR
                val fromVector = DispatchingLambda(29, colorSpace)
                converter = VectorConverter(toVector, fromVector)
                composer.updateRememberedValue(converter)
            }
            composer.endGroup(false)
            val animated = AnimationSpecs.animateValue(
                transition, ColorValue(initialColor), ColorValue(targetColor), converter as VectorConverter, spec, label, composer, 0
            )
            composer.endGroup(false)
            return animated
        }

        /**
         * Finalizes the backing builder, then returns the builder when it has elements and the
         * shared HashSetBuilder.EMPTY otherwise, so an empty result is always that same instance.
         */
        @JvmStatic
        fun finishSet(builder: HashSetBuilder): HashSetBuilder {
            builder.backing.build()
            if (builder.size > 0) {
                return builder
            }
            return HashSetBuilder.EMPTY
        }

        /**
         * Visits the views produced by ViewDescendants for view and calls release on each
         * registered listener's callback, from the last index down to 0. Because
         * getPoolingContainerListener is used, a visited view that had no holder gets an empty one
         * attached.
         */
        @JvmStatic
        fun releasePoolingContainers(view: View) {
            val views = iterator(ViewDescendants(view, null, 0))
            while (views.hasNext()) {
                val listeners = getPoolingContainerListener(views.next()).listeners
                for (index in listeners.lastIndex downTo 0) {
                    (listeners[index] as PoolingListener).callback.release()
                }
            }
        }

        /**
         * Clears focus from node and from the focused subtree below it, and returns false when a
         * Captured node refuses. deactivateNode lets a Captured node be cleared as well, and
         * clearFocusedNode decides whether FocusEvents.refresh runs for nodes that change.
         */
        @JvmStatic
        fun deactivateFocusTree(node: FocusTarget, deactivateNode: Boolean, clearFocusedNode: Boolean): Boolean {
            val inactive = FocusStatus.Inactive
            when (node.focusStatus().ordinal) {
                0 -> {
                    // Active: the node becomes Inactive and the result is true.
                    node.setFocusStatus(inactive)
                    if (clearFocusedNode) {
                        FocusEvents.refresh(node)
                    }
                }
                // ActiveParent: the child is cleared first, so clearing goes bottom-up. If the
                // child refuses, node stays ActiveParent and false propagates to each caller. A
                // null child counts as success.
                1 -> {
                    val focusedChild = RuntimeSupport.activeChild(node)
                    if (if (focusedChild != null) !deactivateFocusTree(focusedChild, deactivateNode, clearFocusedNode) else false) {
                        return false
                    }
                    node.setFocusStatus(inactive)
                    // When clearFocusedNode is false, this branch still ends at the final return
                    // true.
                    if (clearFocusedNode) {
                        FocusEvents.refresh(node)
                        return true
                    }
                }
                // Captured: cleared only when deactivateNode is true, and the return value is
                // deactivateNode itself.
                2 -> {
                    if (deactivateNode) {
                        node.setFocusStatus(inactive)
                        if (clearFocusedNode) {
                            FocusEvents.refresh(node)
                        }
                    }
                    return deactivateNode
                }
                3 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            return true
        }

        /**
         * Checks Log.isLoggable before formatting, so String.format runs only when debug output is
         * enabled for the tag. The message is a format string taking one argument.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(message, arg))
            }
        }

        /**
         * Pairs a work spec's id with its generation, so two specs with the same id but different
         * generations give different results.
         */
        @JvmStatic
        fun generationalId(spec: WorkSpec): WorkGenerationalId {
            return WorkGenerationalId(spec.id, spec.generation)
        }

        /**
         * Looks up the parent activity declared for activity: the parentActivityName attribute
         * first, then the android.support.PARENT_ACTIVITY meta-data value. Returns null when
         * neither exists. The flags passed to getActivityInfo differ below API 29 and from it.
         */
        @JvmStatic
        fun getParentActivityName(activity: Activity): String? {
            try {
                val getMetaData = activity.packageManager.getActivityInfo(
                    activity.componentName,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072
                )
                if (getMetaData.parentActivityName != null) {
                    return getMetaData.parentActivityName
                }
                getMetaData.metaData?.apply {
                    val string = getString("android.support.PARENT_ACTIVITY")
                    if (string != null) {
                        // A value starting with a dot is relative to the package: package x.y with
                        // value .Main gives x.y.Main. Any other value is returned as written.
                        if (string[0] != '.') {
                            return string
                        }
                        return "${activity.packageName}$string"
                    }
                }
                return null
            } catch (e: PackageManager.NameNotFoundException) {
                // A component the package manager does not know is rethrown as
                // IllegalArgumentException carrying the original exception.
                throw IllegalArgumentException(e)
            }
        }

        /**
         * Gets or creates the holder stored in the view's tag under
         * R.id.pooling_container_listener_holder_tag. Once created, the same view always yields
         * the same holder.
         */
        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingListenerHolder {
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (listener == null) {
                listener = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        // Log tags are limited to 23 characters before API 26.
        @JvmStatic
        fun logTag(tag: String): String {
            // The prefix TRuntime. has 9 characters, so before API 26 any tag longer than 14
            // characters is cut. Example: Scheduler gives TRuntime.Scheduler at 18 characters and
            // is left whole, while a 20-character tag gives 29 characters and is cut to the first
            // 23.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val prefixed = "TRuntime.$tag"
                return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
            }
            return "TRuntime.$tag"
        }

        /**
         * Registers the node for read observation with FocusObserverLambda before touching its
         * status, then makes an ActiveParent or Inactive node Active. Active and Captured nodes
         * are left unchanged. An ActiveParent's focused child is not cleared here, which is why
         * the callers above deactivate it first.
         */
        @JvmStatic
        fun requestFocusActive(node: FocusTarget) {
            NodeSupport.observeReads(node, FocusObserverLambda(6, node))
            val ordinal = node.focusStatus().ordinal
            if (ordinal != 1 && ordinal != 3) {
                return
            }
            node.setFocusStatus(FocusStatus.Active)
        }

        /**
         * Extracts a 5-bit field. Example: value 0b1100000 with shift 5 gives 3. Higher bits are
         * discarded by the mask.
         */
        @JvmStatic
        fun bitsAt(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }
    }

    /**
     * Finds the interval that contains the global index and converts it to an index inside that
     * interval. Example: index 12 in an interval starting at 10 asks the type lambda for 2.
     */
    open fun getContentType(index: Int): Any? {
        val interval = itemProvider().get(index)
        val localIndex = index - interval.startIndex
        return interval.content.type.invoke(localIndex)
    }

    /**
     * Uses the interval's key lambda with the local index. When there is no key lambda, or it
     * returns null, DefaultItemKey wraps the global index rather than the local one.
     */
    open fun getItemKey(index: Int): Any {
        val interval = itemProvider().get(index)
        val localIndex = index - interval.startIndex
        val key = interval.content.key
        if (key != null) {
            val itemKey = key.invoke(localIndex)
            if (itemKey != null) {
                return itemKey
            }
        }
        return DefaultItemKey(index)
    }

    /**
     * Supplies the intervals that both lookups search. It is called afresh on each lookup in this
     * class.
     */
    abstract fun itemProvider(): IntervalList
}
