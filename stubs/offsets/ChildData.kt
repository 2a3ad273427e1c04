// Stand-in for Compose's RowColumnParentData (library internal): a child's own cross alignment.
package offsets

class ChildData(val crossAlignment: v4.Aligner?)
