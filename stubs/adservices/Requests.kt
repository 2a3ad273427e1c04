// Stand-ins for the ad-services measurement requests (an ad service, not rebuilt here); no member
// is used.
package adservices

class DeletionRequest

class WebSourceRequest

class WebTriggerRequest
