// Stand-in for the Compose runtime calls that BackgroundModifierFactory makes under these names
// (Composer.consume, rememberedValue, updateRememberedValue), handing on to the composer stand-in.
package app.channel.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalValue

fun Composer.read(local: CompositionLocalValue): Any? = local.defaultValue
fun Composer.cachedValue(): Any? = rememberedValue()
fun Composer.storeValue(value: Any?) = updateRememberedValue(value)
