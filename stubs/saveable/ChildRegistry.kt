// Stand-in for Compose's SaveableStateRegistry of one key (library internal): holds nothing.
package saveable

class ChildRegistry
