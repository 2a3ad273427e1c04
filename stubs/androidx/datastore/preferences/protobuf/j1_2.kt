// Stand-in for Kotlin's NoWhenBranchMatchedException under the obfuscated name R8 merged it into (j1_2(0)).
package androidx.datastore.preferences.protobuf

class j1_2(kind: Int) : RuntimeException()
