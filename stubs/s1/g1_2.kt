// Stand-in for the Compose UI holder that MultiDisposable's kind 6 runs on dispose (obfuscated
// s1.g1_2; library internal): a holds the action.
package s1

class g1_2(@JvmField val a: () -> Any?)
