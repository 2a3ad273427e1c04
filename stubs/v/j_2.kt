// Stand-in for the Compose foundation request that RequestQueue's kind 2 keeps (obfuscated v.j_2;
// library internal): b is the continuation waiting on it.
package v

import kotlinx.coroutines.CancellableContinuation

class j_2(@JvmField val b: CancellableContinuation<Any?>)
