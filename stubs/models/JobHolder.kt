// Stand-in for a holder of the running animation job (library internal).
package models

class JobHolder(var job: kotlinx.coroutines.Job?)
