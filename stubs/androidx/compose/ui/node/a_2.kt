// Compose's layout node under its obfuscated name (library internal): the stand-in's LayoutNode.
package androidx.compose.ui.node

typealias a_2 = LayoutNode
