// Stand-in for LazyListItemInfo under its obfuscated name (z.o_2; library internal): a_3 is the
// item's index.
package z

class o_2(@JvmField val a_3: Int)
