// Stand-in for Compose's platform text-input host (renamed): starting input on its view.
package platform

interface TextInput { suspend fun startInput() }

class HostView(val textInput: TextInput)

class WrappedHost(val hostView: HostView)
