// Stand-in for kotlinx.serialization's SerializationException (renamed).
package serialization

class SerializationFailure(message: String) : IllegalArgumentException(message)
