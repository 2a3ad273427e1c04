// Stand-in for the platform's ad-services measurement API (an ad service, not rebuilt here):
// it reports the API as unavailable (status 0).
package adservices

class MeasurementClient {
    suspend fun fetchStatus(): Int = 0
}
