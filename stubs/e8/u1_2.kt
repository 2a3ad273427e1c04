// Stand-in for Crashlytics' process details (library internal): a process's name, pid,
// importance and whether it is the app's main process.
package e8

abstract class u1_2
