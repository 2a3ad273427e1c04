// Stand-ins for kotlinx.serialization's SerialDescriptor and SerialKind.ENUM (renamed): the
// members the JsonNames check reads.
package descriptors

object EnumKind { val INSTANCE: EnumKind get() = this }

interface SerialDescriptor {
    fun elementsCount(): Int
    fun elementName(index: Int): String
    fun elementAnnotations(index: Int): List<Annotation>
    fun kind(): Any
}
