// Stand-ins for kotlinx.serialization's Json and @JsonNames (renamed).
package json

class JsonFormat

@Target(AnnotationTarget.PROPERTY)
annotation class JsonNames(vararg val names: String)
