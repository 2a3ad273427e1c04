// Stand-ins for Compose's focus-request and frame-listener nodes (renamed) that app.dispatch calls.
package gesture

interface Requester { fun request(reason: Any?) }

class RequestNode(val requester: Requester)

interface DispatchingFrameListener { fun dispatch() }

class FrameNode(var listener: Any? = null)
