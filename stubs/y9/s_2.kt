// Stand-in for a type under its obfuscated name (y9.s_2) that ScreenLambda passes on: holds nothing.
package y9

class s_2
