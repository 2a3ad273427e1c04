// Stand-in for Firebase's qualified type (library internal): a type under a qualifier
// annotation, used as the key of a component.
package w7

data class q_2(val qualifier: Class<out Annotation>, val type: Class<*>)
