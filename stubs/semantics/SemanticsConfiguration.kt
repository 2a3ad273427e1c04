// Stand-in for Compose's SemanticsConfiguration (renamed): its two flags.
package semantics

class SemanticsConfiguration {
    var isClearingSemantics = false
    var isMergingSemanticsOfDescendants = false
}
