// Stand-in for Compose's ModifierNodeElement (renamed; library internal): a plain base type.
package modifier

open class ModifierElement
