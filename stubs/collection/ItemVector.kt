// Stand-in for Compose's MutableVector (renamed): a growable list with clear().
package collection

class ItemVector : ArrayList<Any?>()
