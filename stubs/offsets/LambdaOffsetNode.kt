// Stand-in for Compose's OffsetPxNode (library internal): the offset block and RTL flag.
package offsets

class LambdaOffsetNode(val offsetProvider: (Any?) -> Any?, val rtlAware: Boolean)
