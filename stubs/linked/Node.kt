// Stand-in for the linked list node of Compose foundation's undo manager.
package linked

class Node(val next: Any?, val value: Any?)
