// Stand-in for Compose UI's onGloballyPositioned element under its obfuscated name (p1.m0_2;
// library internal): a modifier that keeps its callback.
package p1

class m0_2(@JvmField val callback: Any?) : androidx.compose.ui.Modifier.Element
