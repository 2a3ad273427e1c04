// Stand-in for the ad-services measurement manager under its renamed name (the service that
// app.dispatch.measurementRegister asks for its status); measurement.MeasurementManager, not in
// the build yet, holds the same service.
package measurement

class MeasurementClient(@JvmField val service: adservices.MeasurementClient)
