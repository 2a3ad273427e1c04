// Activity's OnBackPressedCallback under the name DispatchLambda gives it: the real class.
package backhandler

typealias BackCallback = androidx.activity.OnBackPressedCallback
