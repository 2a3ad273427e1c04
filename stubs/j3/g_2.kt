// Stand-in for DataStore's Final state under its obfuscated name (j3.g_2; library internal).
package j3

class g_2(@JvmField val a: Throwable)
