// Stand-in for the Recomposer's State under its obfuscated name (l0.l1_2; library internal).
package l0

enum class l1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
