// Stand-in for Compose UI's PopupProperties under its obfuscated name (p2.w; library internal).
package p2

class w
