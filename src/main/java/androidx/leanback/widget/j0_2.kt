/*
 * Handles speech recognizer callbacks and sends each one to one of two targets, chosen by the
 * constructor value a. When a is 0, b is cast to SearchBar and the callbacks drive its text field,
 * orb and posted sounds. Any other value casts b to MainActivity and updates its speech view
 * model. The cast must agree with a, or each callback that uses it throws ClassCastException.
 * Readiness resets state, partial results stream text, final results commit or clear the search,
 * and errors report failure.
 */
package androidx.leanback.widget

import android.os.Bundle
import android.speech.RecognitionListener
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.view.KeyEvent
import android.animation.ObjectAnimator
import app.di.SpeechErrorRunnable
import com.calveren.mp.MainActivity
import com.calveren.mp.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class j0_2(
    @JvmField val b: KeyEvent.Callback,
    @JvmField val a: Int
) : RecognitionListener {

    private fun a() {}

    private fun b() {}

    private fun c(buffer: ByteArray) {}

    private fun d(buffer: ByteArray) {}

    private fun e() {}

    private fun f() {}

    private fun g(eventType: Int, bundle: Bundle?) {}

    private fun h(code: Int, bundle: Bundle?) {}

    private fun i(level: Float) {}

    override fun onBeginningOfSpeech() {}

    override fun onBufferReceived(buffer: ByteArray) {}

    override fun onEndOfSpeech() {}

    /**
     * In mode 0 the bar's b() runs and a d0_2 built with the failure sound is posted to its u
     * view. Otherwise the error code goes to a SpeechErrorRunnable through runOnUiThread, which
     * runs it at once on the UI thread or posts it there.
     */
    override fun onError(error: Int) {
        when (a) {
            0 -> {
                val bar = b as SearchBar
                val sound = when (error) {
                    1 -> SearchBar.K
                    2 -> SearchBar.K
                    3 -> SearchBar.K
                    4 -> SearchBar.K
                    5 -> SearchBar.K
                    6 -> SearchBar.K
                    7 -> SearchBar.K
                    8 -> SearchBar.K
                    9 -> SearchBar.K
                    else -> SearchBar.K
                }
                bar.b()
                bar.u.post(d0_2(bar, R.raw.lb_voice_failure, 0))
            }
            else -> {
                val remoteActivity = b as MainActivity
                remoteActivity.runOnUiThread(
                    SpeechErrorRunnable(remoteActivity, error)
                )
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    override fun onPartialResults(results: Bundle?) {
        when (a) {
            0 -> {
                val bar = b as SearchBar
                // The "results_recognition" key is the standard SpeechRecognizer results list.
                // Mode 0 requires a non-null bundle because of !!, while mode 1 tolerates a null
                // one.
                val matches = results!!.getStringArrayList("results_recognition")
                if (!matches.isNullOrEmpty()) {
                    val first = matches[0] ?: ""
                    // The second match, if there is one, is appended after the first. Each v0_2.s
                    // regex hit inside it gets a u0_2 span whose offsets are shifted by the first
                    // match's length.
                    val second = if (matches.size > 1) matches[1] else null
                    val editText = bar.e
                    val ssb = SpannableStringBuilder(first)
                    if (second != null) {
                        val originalLength = ssb.length
                        ssb.append(second)
                        val matcher = v0_2.s.matcher(second)
                        while (matcher.find()) {
                            // Worked example: with first "hello" (length 5) and a hit at 0..1 of
                            // second, the span covers 5..6.
                            val start = matcher.start() + originalLength
                            val end = matcher.end() + originalLength
                            val span = u0_2(
                                editText,
                                second[matcher.start()],
                                start
                            )
                            // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            ssb.setSpan(span, start, end, 33)
                        }
                    }
                    // The field q keeps the longest first-match length seen so far and never
                    // shrinks between partial results.
                    editText.q = Math.max(first.length, editText.q)
                    editText.setText(SpannedString(ssb))
                    editText.bringPointIntoView(editText.length())
                    // Any running animator is cancelled before a new range is set. If diff is not
                    // positive, it simply stays stopped.
                    val prev = editText.r
                    if (prev != null) {
                        prev.cancel()
                    }
                    val currentPos = editText.getStreamPosition()
                    val targetPos = editText.length()
                    val diff = targetPos - currentPos
                    if (diff > 0) {
                        // The animator is created lazily once and then reused. It animates from
                        // the current stream position to the text end at 50 ms per character, so 4
                        // new characters take 200 ms.
                        if (editText.r == null) {
                            editText.r = ObjectAnimator()
                            editText.r.setTarget(editText)
                            editText.r.setProperty(v0_2.t)
                        }
                        editText.r.setIntValues(currentPos, targetPos)
                        editText.r.setDuration(diff * 50L)
                        editText.r.start()
                    }
                }
            }
            else -> {
                // Only the first match updates the query in mode 1, and a null or empty list
                // leaves it unchanged.
                val matches = results?.getStringArrayList("results_recognition")
                if (!matches.isNullOrEmpty()) {
                    val remoteActivity = b as MainActivity
                    val vm = remoteActivity.getSpeechViewModel()
                    val first = matches[0]
                    vm.updateSearchQuery(first)
                }
            }
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
        when (a) {
            0 -> {
                val bar = b as SearchBar
                // Mode 0 switches the orb to its H colors and the mic icon. It resets the orb
                // content scale to 1, sets J to 0 and K to true, then posts the open sound.
                val orb = bar.o
                orb.setOrbColors(orb.H)
                orb.setOrbIcon(
                    orb.getResources().getDrawable(R.drawable.lb_ic_search_mic)
                )
                orb.a(true)
                orb.z = false
                orb.b()
                val orbContent = orb.p
                orbContent.setScaleX(1.0f)
                orbContent.setScaleY(1.0f)
                orb.J = 0
                orb.K = true
                bar.u.post(d0_2(bar, R.raw.lb_voice_open, 0))
            }
            else -> {
                val remoteActivity = b as MainActivity
                val vm = remoteActivity.getSpeechViewModel()
                // Mode 1 puts the view model into focused search mode with empty text. It also
                // cancels any running scanJob before the new speech session.
                vm.inputFocused.value = true
                vm.searchActive.value = false
                vm.controlsVisible.value = false
                vm.searchMode.value = true
                vm.searchText.value = ""
                val searchJob = vm.scanJob
                if (searchJob != null) {
                    searchJob.cancel()
                }
            }
        }
    }

    override fun onResults(results: Bundle?) {
        when (a) {
            0 -> {
                val bar = b as SearchBar
                val matches = results!!.getStringArrayList("results_recognition")
                // A null list skips the text update, but b() still runs and the success sound is
                // still posted.
                if (matches != null) {
                    bar.q = matches[0]
                    bar.e.setText(bar.q)
                    TextUtils.isEmpty(bar.q)
                }
                bar.b()
                bar.u.post(d0_2(bar, R.raw.lb_voice_success, 0))
            }
            else -> {
                val remoteActivity = b as MainActivity
                val matches = results?.getStringArrayList("results_recognition")
                if (!matches.isNullOrEmpty()) {
                    val vm = remoteActivity.getSpeechViewModel()
                    val first = matches[0]
                    // The text is trimmed first, so "  news " becomes "news". A result that is
                    // blank after trimming clears the search instead of querying.
                    val cleaned = first.trim().toString()
                    when {
                        cleaned.isEmpty() -> vm.clearSearch()
                        else -> {
                            vm.searchMode.value = false
                            vm.searchText.value = cleaned
                            vm.inputFocused.value = true
                            // Channel resolution runs in viewModelScope, so it is cancelled when
                            // the view model is cleared.
                            vm.viewModelScope.launch {
                                vm.resolveChannelByName(cleaned)
                            }
                        }
                    }
                } else {
                    // A null or empty result list also clears the search.
                    remoteActivity.getSpeechViewModel().clearSearch()
                }
            }
        }
    }

    override fun onRmsChanged(rms: Float) {
        when (a) {
            0 -> {
                val bar = b as SearchBar
                // Negative rms values clamp to 0. Others are scaled by 10 and truncated, so 3.47
                // gives 34. Mode 1 ignores sound level.
                val level = if (rms < 0.0f) 0 else (rms * 10.0f).toInt()
                bar.o.setSoundLevel(level)
            }
            else -> {}
        }
    }
}
