// Stand-in for Compose's empty measure result (renamed): a marker object.
package measure

object EmptyResult
