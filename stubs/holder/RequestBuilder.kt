// Stand-in for Crashlytics' HTTP request builder (library internal): it keeps the headers set on
// it, the last value of a name winning.
package holder

class RequestBuilder {
    val headers: MutableMap<String, String> = LinkedHashMap()

    fun setHeader(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }
}
