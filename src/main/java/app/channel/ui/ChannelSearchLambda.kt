/*
 * Packs five unrelated callbacks into one Function1 class and picks one by kind: 0 runs a
 * text-editing key command on a TextEditState, 1 scores a TvChannel against a search query, 2
 * prunes stale entries from a Scope's tracked table, 3 places an item at a clamped scroll offset,
 * and any other kind runs a nested scroll pass. The fields target, code and state have a different
 * type and meaning in each branch, and invoke casts them on entry. A kind paired with the wrong
 * arguments therefore fails with ClassCastException. Only kind 1 and the fallback branch return a
 * value; the others return Unit.
 */
package app.channel.ui

import com.calveren.mp.data.model.TvChannel
import app.data.dao.TextNormalizer
import editing.TextEditState
import geometry.Vector2
import hashing.ObjectIntTable
import hashing.ObjectSet
import input.CommitText
import input.EditValue
import input.ImeAction
import keys.KeyCommandIndex
import kotlin.jvm.internal.Ref
import linked.Node
import placement.PlacedItem
import placement.Placer
import runtime.DerivedValue
import runtime.Scope
import runtime.ScopeComposition
import runtime.ScopeOwner
import scrollgesture.Axis
import scrollgesture.ScrollLogic
import scrollgesture.ScrollRunner
import scrolling.ScrollNode
import textlayout.Ranges

/**
 * In kind 0, target is the KeyInputHandler, code the key command and state a BooleanRef. In kind 1
 * they are the query, the hour and the word list; in kind 2 a Scope, a token and an
 * ObjectIntTable; in kind 3 a ScrollNode, the upper clamp bound and a PlacedItem. In any other
 * kind they are a ScrollLogic, the int passed to preScroll and postScroll, and a ScrollRunner.
 */
class ChannelSearchLambda(
    @JvmField val target: Any?,
    @JvmField val code: Int,
    @JvmField val state: Any?,
    @JvmField val kind: Int) : Function1<Any?, Any?> {

  /**
   * Builds the kind 0 key handler; the BooleanRef is only ever written, set to false by command 44
   * on a single-line field.
   */
  constructor(code: Int, callbacks: KeyInputHandler, flag: Ref.BooleanRef) : this(
      target = callbacks,
      code = code,
      state = flag,
      kind = 0,
  )

  /**
   * Builds the kind 1 scorer from a query and its words; kinds 2, 3 and above have no secondary
   * constructor and use the primary one.
   */
  constructor(code: Int, target: String, state: ArrayList<*>) : this(
      target = target,
      code = code,
      state = state,
      kind = 1,
  )

  /**
   * Each branch casts p1 and the fields to the types it expects before doing anything else.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val editor = p1 as TextEditState
        val callbacks = target as KeyInputHandler
        // KeyCommandIndex.of turns code into a case number; a number outside 0..46 reaches the
        // empty else and does nothing.
        when (KeyCommandIndex.of(code)) {
          0 -> {
            // Clearing moveState.saved discards whatever earlier moves saved; many commands below
            // do the same before moving.
            editor.moveState.saved = null

            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val sel = editor.selection
              // A collapsed selection steps back one position; a range instead collapses to its
              // min end, or to its max end when isReversed is true, without moving further.
              // Example: range 3..7, not reversed, becomes caret 3.
              if (Ranges.isCollapsed(sel)) {
                editor.moveBack()
              } else if (editor.isReversed()) {
                val end = Ranges.max(sel)
                editor.select(end, end)
              } else {
                val start = Ranges.min(sel)
                editor.select(start, start)
              }
            }
          }
          // Mirror of case 0: a collapsed selection steps forward, a range collapses to its max
          // end, or to its min end when reversed.
          1 -> {
            editor.moveState.saved = null

            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val sel = editor.selection
              if (Ranges.isCollapsed(sel)) {
                editor.moveForward()
              } else if (editor.isReversed()) {
                val start = Ranges.min(sel)
                editor.select(start, start)
              } else {
                val end = Ranges.max(sel)
                editor.select(end, end)
              }
            }
          }
          // Uses forwardOffset when reversed and backwardOffset otherwise; case 3 swaps the two. A
          // null offset leaves the selection unchanged.
          2 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            val line = rec.raw

            if (wide.isNotEmpty()) {
              if (editor.isReversed()) {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.forwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              } else {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.backwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              }
            }
          }
          3 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            val line = rec.raw

            if (wide.isNotEmpty()) {
              if (editor.isReversed()) {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.backwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              } else {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.forwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              }
            }
          }
          // Cases 4 to 7 delegate straight to the editor, without the empty-text check or the
          // clearing of moveState.
          4 -> {
            editor.movePrevious()
          }
          5 -> {
            editor.moveNext()
          }
          6 -> {
            editor.jumpRight()
          }
          7 -> {
            editor.jumpLeft()
          }
          // Cases 8 and 9 choose jumpLeft or jumpRight by isReversed, and act only on non-empty
          // text.
          8 -> {
            editor.moveState.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              if (editor.isReversed()) {
                editor.jumpRight()
              } else {
                editor.jumpLeft()
              }
            }
          }
          9 -> {
            editor.moveState.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              if (editor.isReversed()) {
                editor.jumpLeft()
              } else {
                editor.jumpRight()
              }
            }
          }
          // Cases 10 to 13 move to an offset taken from layout (10, 11) or lines (12, 13) in
          // direction -1 or 1. They do nothing when the text is empty or that object is null.
          10 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.layout
              if (index != null) {
                val nextOffset = editor.layoutOffset(index, -1)
                editor.select(nextOffset, nextOffset)
              }
            }
          }
          11 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.layout
              if (index != null) {
                val nextOffset = editor.layoutOffset(index, 1)
                editor.select(nextOffset, nextOffset)
              }
            }
          }
          12 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.lines
              if (index != null) {
                val nextOffset = editor.lineOffset(index, -1)
                editor.select(nextOffset, nextOffset)
              }
            }
          }
          13 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.lines
              if (index != null) {
                val nextOffset = editor.lineOffset(index, 1)
                editor.select(nextOffset, nextOffset)
              }
            }
          }
          // Cases 14 and 15 put the caret at 0 or at the text length; on empty text the selection
          // is left alone.
          14 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              editor.select(0, 0)
            }
          }
          15 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val end = wide.length
              editor.select(end, end)
            }
          }
          // Cases 16 to 18 pass clipboard work to the handler; copy is called with false.
          16 -> callbacks.clipboard.copy(false)
          17 -> callbacks.clipboard.paste()
          18 -> callbacks.clipboard.cut()
          19 -> {
            // Cases 19 to 24 ask the editor for the edit commands covering a DeleteRange and apply
            // them through the handler. A null result deletes nothing.
            editor.commands(DeleteRange.PREV_CHAR)?.let { callbacks.applyCommands(it) }
          }
          20 -> {
            editor.commands(DeleteRange.NEXT_CHAR)?.let { callbacks.applyCommands(it) }
          }
          21 -> {
            editor.commands(DeleteRange.PREV_WORD)?.let { callbacks.applyCommands(it) }
          }
          22 -> {
            editor.commands(DeleteRange.NEXT_WORD)?.let { callbacks.applyCommands(it) }
          }
          23 -> {
            editor.commands(DeleteRange.LINE_START)?.let { callbacks.applyCommands(it) }
          }
          24 -> {
            editor.commands(DeleteRange.LINE_END)?.let { callbacks.applyCommands(it) }
          }
          // Selects the whole text, from 0 to its length, only when it is non-empty.
          25 -> {
            editor.moveState.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              editor.select(0, rec.raw.length)
            }
          }
          // Cases 26 to 41 repeat a movement from cases 0 to 15 and then call applySelection.
          // Cases 26 and 27 call moveBack and moveForward directly, not the collapse logic of
          // cases 0 and 1.
          26 -> {
            editor.moveBack()
            editor.applySelection()
          }
          27 -> {
            editor.moveForward()
            editor.applySelection()
          }
          28 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.layout
              if (index != null) {
                val nextOffset = editor.layoutOffset(index, -1)
                editor.select(nextOffset, nextOffset)
              }
            }
            editor.applySelection()
          }
          29 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.layout
              if (index != null) {
                val nextOffset = editor.layoutOffset(index, 1)
                editor.select(nextOffset, nextOffset)
              }
            }
            editor.applySelection()
          }
          30 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.lines
              if (index != null) {
                val nextOffset = editor.lineOffset(index, -1)
                editor.select(nextOffset, nextOffset)
              }
            }
            editor.applySelection()
          }
          31 -> {
            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val index = editor.lines
              if (index != null) {
                val nextOffset = editor.lineOffset(index, 1)
                editor.select(nextOffset, nextOffset)
              }
            }
            editor.applySelection()
          }
          32 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              editor.select(0, 0)
            }
            editor.applySelection()
          }
          33 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            if (wide.isNotEmpty()) {
              val end = wide.length
              editor.select(end, end)
            }
            editor.applySelection()
          }
          // Case 34 follows case 3's offset choice and case 35 follows case 2's, each followed by
          // applySelection.
          34 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            val line = rec.raw

            if (wide.isNotEmpty()) {
              if (editor.isReversed()) {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.backwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              } else {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.forwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              }
            }
            editor.applySelection()
          }
          35 -> {
            val hints = editor.moveState

            hints.saved = null

            val rec = editor.text

            val wide = rec.raw

            val line = rec.raw

            if (wide.isNotEmpty()) {
              if (editor.isReversed()) {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.forwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              } else {
                hints.saved = null

                if (line.isNotEmpty()) {
                  editor.backwardOffset()
                    ?.toInt()
                    ?.let { editor.select(it, it) }
                }
              }
            }
            editor.applySelection()
          }
          36 -> {
            editor.movePrevious()
            editor.applySelection()
          }
          37 -> {
            editor.moveNext()
            editor.applySelection()
          }
          38 -> {
            editor.jumpRight()
            editor.applySelection()
          }
          39 -> {
            editor.jumpLeft()
            editor.applySelection()
          }
          40 -> {
            editor.moveState.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              if (editor.isReversed()) {
                editor.jumpRight()
              } else {
                editor.jumpLeft()
              }
            }
            editor.applySelection()
          }
          41 -> {
            editor.moveState.saved = null

            val rec = editor.text

            if (rec.raw.isNotEmpty()) {
              if (editor.isReversed()) {
                editor.jumpLeft()
              } else {
                editor.jumpRight()
              }
            }
            editor.applySelection()
          }
          // Collapses the selection to a caret; example: a packed value whose low half is 5
          // becomes select(5, 5).
          42 -> {
            editor.moveState.saved = null

            if (editor.text.raw.isNotEmpty()) {
              val offset = editor.selection

              // Low 32 bits of the packed selection
              val newOffset = (offset and 0xFFFF_FFFFL).toInt()

              editor.select(newOffset, newOffset)
            }
          }
          // Multi-line fields commit a newline; single-line fields commit nothing and instead fire
          // onImeAction with the handler's imeAction.
          43 -> {
            if (!callbacks.singleLine) {
              callbacks.applyCommands(listOf(CommitText("\n", 1)))
            } else {
              val action = callbacks.state.onImeAction

              action.invoke(ImeAction(callbacks.imeAction))
            }
          }
          // Multi-line fields commit a tab. Single-line fields commit nothing and set the
          // constructor's BooleanRef to false, so the caller can see that no tab was inserted.
          44 -> {
            if (!callbacks.singleLine) {
              callbacks.applyCommands(listOf(CommitText("\t", 1)))
            } else {
              (state as Ref.BooleanRef).element = false
            }
          }
          // Records the current value, text and selection into the undo stack before the undo step
          // runs.
          45 -> {
            callbacks.undoStack
              ?.record(
                EditValue
                  .copyOf(
                    editor.value,
                    editor.text,
                    editor.selection,
                    4,
                  ),
              )

            callbacks.undoStack
              ?.let { stack ->
                val cursor = stack.undo

                // The head is popped only when it has a next node. That node becomes the head,
                // size drops by the popped entry's text length, the popped entry is pushed onto
                // redo, and the new head's value goes to onValueChange. A one-node list changes
                // nothing. Example: a popped entry of 12 characters takes size 40 to 28.
                val entry = cursor
                  ?.let { (it.next as Node?) }
                  ?.let {
                    stack.undo = it
                    stack.size -= (cursor.value as EditValue).text.raw.length
                    stack.redo =
                      Node(
                        stack.redo,
                        cursor.value as EditValue,
                      )
                    it.value as EditValue
                  }

                entry
                  ?.let { callbacks.onValueChange.invoke(it) }
              }
          }
          46 -> {
            callbacks.undoStack
              ?.let { stack ->
                val cursor = stack.redo

                // Pops the redo head, pushes its value onto undo, adds its text length back to
                // size and sends that value to onValueChange. An empty redo list does nothing.
                val entry = cursor
                  ?.let {
                    stack.redo = it.next as Node?
                    stack.undo =
                      Node(
                        stack.undo,
                        it.value as EditValue,
                      )
                    stack.size += (it.value as EditValue).text.raw.length
                    it.value as EditValue
                  }

                entry
                  ?.let { callbacks.onValueChange.invoke(it) }
              }
          }
          else -> {}
        }
      }
      1 -> {
        val channel = p1 as TvChannel
        val words = state as ArrayList<*>

        // Only the channel name is normalized; the query and the words are compared as given and
        // case-sensitively. The words.isNotEmpty guard stops all() from treating an empty list as
        // a full match.
        val plain = TextNormalizer.normalize(channel.name)
        val query = target as String

        // Exact match, then substring, then all words, then any word
        var score = if (plain == query) 1500
        else if (plain.contains(query, false)) 1000
        else if (words.isNotEmpty() && words.all { word -> plain.contains(word as String, false) }) 500
        else if (words.any { word -> plain.contains(word as String, false) }) 200
        else 0

        // Bonuses apply only to matched channels, so a zero base becomes -1 and never turns
        // positive. Example: name equal to the query gives 1500, a favourite 1600, watched before
        // 1650, and hour 7 in a News group 1670.
        val composite = if (score == 0) -1 else {
          if (channel.isFavorite) score += 100
          val sum = if (channel.lastWatched > 0L) score + 50 else score
          // Boost by hour of day: news in the morning, movies in the evening
          val profile = code in 6..9 && channel.groupTitle.contains("News", true) ||
              code in 18..23 && (channel.groupTitle.contains("Movies", true) ||
                  channel.groupTitle.contains("Phim", true))
          // Both hour ranges are inclusive, and group titles are matched ignoring case.
          sum + if (profile) 20 else 0
        }

        return Pair(channel, composite)
      }
      2 -> {
        val result = p1 as ScopeOwner
        val block = state as ObjectIntTable
        val shared = target as Scope

        // Runs only when the scope's token equals code, the table equals the scope's tracked
        // table, and the owner is a ScopeComposition; otherwise nothing is removed.
        if (shared.token == code && block == shared.tracked && result is ScopeComposition) {
          // Walk the occupied slots of the table, eight control bytes per group
          val pack = block.metadata
          // lastFull is the index of the last metadata word visited; with fewer than two words the
          // walk is skipped.
          val lastFull = pack.size - 2
          if (lastFull >= 0) {
            var chunk = 0
            while (true) {
              var loop = pack[chunk]

              // Only groups passing this bit test are scanned slot by slot; the rest are skipped.
              if ((loop.inv() shl 7 and loop and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // count is 8 for each group before lastFull and 7 at lastFull. Before it, chunk -
                // lastFull is negative and its inversion has a clear sign bit, giving 0; at it the
                // difference is 0, its inversion -1 shifts to 1.
                val count = 8 - ((chunk - lastFull).inv() ushr 31)
                for (mask in 0 until count) {
                  // A control byte below 0x80 marks an occupied slot. loop shifts right eight bits
                  // after each slot, so its low byte always belongs to the slot being checked.
                  if ((loop and 0xFFL) < 0x80L) {
                    val slot = (chunk shl 3) + mask
                    val filledId = block.keys[slot]
                    // An entry whose stored int differs from code is stale: its observation on
                    // this scope is removed from the composition and the slot is removed from the
                    // table.
                    val matchId = block.values[slot] != code
                    if (matchId) {
                      val tracker = result.observations
                      tracker.remove(filledId, shared)
                      // A DerivedValue no longer among the observation values is queued in
                      // pendingDerived. It is also dropped from the scope's derived set, which
                      // becomes null once empty.
                      val derived = filledId as? DerivedValue
                      if (derived != null) {
                        if (!(tracker.values as ObjectSet).contains(derived)) {
                          result.pendingDerived.add(derived)
                        }

                        shared.derived?.let { summary ->
                          summary.remove(derived)
                          if (summary.size == 0) shared.derived = null
                        }
                      }
                    }
                    if (matchId) {
                      block.removeAt(slot)
                    }
                  }
                  loop = loop shr 8
                }

                if (count != 8) break
              }

              if (chunk == lastFull) break
              chunk++
            }
          }

          // An emptied table is detached from the scope.
          if (block.size == 0) shared.tracked = null
        }
      }
      3 -> {
        val receiver = p1 as Placer
        val scroll = target as ScrollNode

        // Clamps the scroll position into 0..code, negates it and applies it only on the scroll
        // axis. Example: position 150 with code 100 on a vertical node places at (0, -100); a
        // negative position places at 0.
        val indent = -scroll.scrollState.position.read().coerceIn(0, code)
        val vertical = scroll.vertical
        val x = if (vertical) 0 else indent
        val y = if (vertical) indent else 0

        Placer.place(
          receiver,
          state as PlacedItem,
          x,
          y,
        )
      }
      else -> {
        // The nested parent's preScroll consumes part of the offered delta first. The remainder is
        // reduced to one axis, negated when reversed and passed to scrollBy, and what the runner
        // leaves goes to postScroll. The result is the sum of all three consumptions; with no
        // nested parent, pre and post are zero.
        val contentScale = (p1 as Vector2).packed
        val intrinsicContentScale = target as ScrollLogic

        val joyVectorX = intrinsicContentScale.nested.get()
          ?.preScroll(code, contentScale)
          ?: Vector2.ZERO

        val center = Vector2.minus(contentScale, joyVectorX)

        val intrinsicSize = if (intrinsicContentScale.orientation == Axis.Horizontal) Vector2.axis(1, center) else Vector2.axis(
            2, center,
          )

        val alignedPoint = if (intrinsicContentScale.reverse) {
          Vector2
            .times(intrinsicSize, -1.0f)
        } else {
          intrinsicSize
        }

        // The scalar handed to scrollBy comes from x for horizontal orientation and from y
        // otherwise.
        val rawIntrinsicSize = if (intrinsicContentScale.orientation == Axis.Horizontal) Vector2
          .x(alignedPoint) else Vector2
          .y(alignedPoint)

        val consumedRaw = intrinsicContentScale.toVector(
          (state as ScrollRunner)
            .scrollBy(rawIntrinsicSize),
        )

        // Negates again so the consumed amount is back in the caller's direction before the
        // remainder is taken. Example: reversed, remainder y = 10 sends -10; if toVector yields y
        // = -10, consumed is y = 10 and srcSize is zero.
        val intrinsicCs =
          if (intrinsicContentScale.reverse) Vector2.times(consumedRaw, -1.0f) else consumedRaw

        val srcSize = Vector2.minus(center, intrinsicCs)

        val cropped =
          intrinsicContentScale.nested.get()
            ?.postScroll(intrinsicCs, srcSize, code)
            ?: Vector2.ZERO

        return Vector2(
          Vector2.plus(
            Vector2.plus(joyVectorX, intrinsicCs),
            cropped,
          ),
        )
      }
    }

    // Kinds 0, 2 and 3 end here and return Unit.
    return Unit
  }
}
