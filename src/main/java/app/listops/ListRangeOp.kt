/*
 * Passes a list and a from/to pair to AppUtils.measureFlexibleSize. The variant fixed at
 * construction picks which ListKeys pair and which two trailing integers go with them. The
 * companion holds one shared instance for each variant from 0 to 7.
 */
package app.listops

import app.shared.AppUtils

class ListRangeOp(
    private val variant: Int
) : Function3<List<*>, Int, Int, Any> {

    override fun invoke(list: List<*>, from: Int, to: Int): Any {
        // Any variant outside 0–6, negatives and values above 7 included, falls to the else branch
        // and acts like variant 7; e.g. ListRangeOp(9) uses PRIMARY_7 and SECONDARY_7.
        return when (variant) {
            // Variants 0–3 pass 1 as the first trailing integer and 4–7 pass 2. The second
            // alternates, with even variants passing 2 and odd ones 1.
            0 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_0, ListKeys.SECONDARY_0, from, to, 1, 2)
            1 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_1, ListKeys.SECONDARY_1, from, to, 1, 1)
            2 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_2, ListKeys.SECONDARY_2, from, to, 1, 2)
            3 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_3, ListKeys.SECONDARY_3, from, to, 1, 1)
            4 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_4, ListKeys.SECONDARY_4, from, to, 2, 2)
            5 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_5, ListKeys.SECONDARY_5, from, to, 2, 1)
            6 -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_6, ListKeys.SECONDARY_6, from, to, 2, 2)
            else -> AppUtils.measureFlexibleSize(list, ListKeys.PRIMARY_7, ListKeys.SECONDARY_7, from, to, 2, 1)
        }
    }

    companion object {
        val VARIANT_0 = ListRangeOp(0)
        val VARIANT_1 = ListRangeOp(1)
        val VARIANT_2 = ListRangeOp(2)
        val VARIANT_3 = ListRangeOp(3)
        val VARIANT_4 = ListRangeOp(4)
        val VARIANT_5 = ListRangeOp(5)
        val VARIANT_6 = ListRangeOp(6)
        val VARIANT_7 = ListRangeOp(7)
    }
}
