// androidx.core's font request callback under the name the holder classes give it: the real one.
package typeface

typealias FontCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
