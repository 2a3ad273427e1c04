// Stand-in for a type under its obfuscated name (w9.m0_2) that ScreenLambda passes on: holds nothing.
package w9

class m0_2
