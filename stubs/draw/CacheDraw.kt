// Stand-in for Compose's CacheDrawModifierNode and CacheDrawScope (renamed): the build block.
package draw

class CacheDrawScope
class CacheDrawNode(val onBuild: (CacheDrawScope) -> Any?)
