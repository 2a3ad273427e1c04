// Stand-in for the platform's ad-services measurement API (an ad service, not rebuilt here):
// it reports the API as unavailable (status 0) and registers nothing.
package adservices

class MeasurementClient {
    suspend fun fetchStatus(): Int = 0

    suspend fun registerSource(source: android.net.Uri, inputEvent: android.view.InputEvent?) {}

    suspend fun registerTrigger(trigger: android.net.Uri) {}
}
