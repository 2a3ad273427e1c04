// Stand-in for Compose UI's PopupPositionProvider under its obfuscated name (p2.v_2; library
// internal).
package p2

interface v_2
