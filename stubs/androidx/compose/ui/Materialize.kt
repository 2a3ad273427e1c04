// Stand-ins for androidx.compose.ui's composed and materialize: a composed modifier is made at
// once, so materializing hands the modifier back.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = then(Modifier.factory())

fun Composer.materialize(modifier: Modifier): Modifier = modifier
