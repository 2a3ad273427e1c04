// Stand-ins for Firebase's executor qualifiers (library internals), one per kind of executor.
package v7

annotation class a_2

annotation class b_2

annotation class c_2

annotation class d_2
