package com.calveren.mp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the app as the launcher does and reads commands from
 * standard input: `key NAME` (DPAD_DOWN, ENTER, BACK, 5 ...), `type text`, `show`, `back`, `quit`.
 * After each command it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun run() {
        var activity = Host.launch()
        println(Host.show(activity))
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "key" -> Host.key(activity, rest.uppercase())
                "back" -> Host.key(activity, "BACK")
                "type" -> Host.type(activity, rest)
                "show", "" -> {}
                "quit" -> break
                else -> { println("? $line"); continue }
            }
            println(Host.show(activity))
            if (activity.isFinishing) { println("(finished)"); break }
        }
    }
}
