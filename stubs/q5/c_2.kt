// Stand-in for WorkManager's WorkConstraintsTracker (library internal): o holds its constraint
// controllers.
package q5

class c_2(@JvmField val o: List<a5.d_2>)
