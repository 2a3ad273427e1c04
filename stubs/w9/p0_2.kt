// Stand-in for a type under its obfuscated name (w9.p0_2) that ComposeDispatch's kind 3 hands on as the settings: holds nothing.
package w9

class p0_2
