// Stand-in for kotlinx.serialization's naming-strategy check (renamed): no strategy here.
package jsoninternal

object NamingValidator {
    @JvmStatic
    fun validate(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, json: kotlinx.serialization.json.Json) {}
}
