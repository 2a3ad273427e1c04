// Stand-in for Compose's SpanStyle (library internal): the foreground and drawing extras.
package style

class SpanAttributes(val foreground: Foreground, val decoration: Any?, val shadow: Any?, val drawStyle: Any?)
