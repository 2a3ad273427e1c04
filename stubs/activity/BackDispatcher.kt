// Activity's OnBackPressedDispatcher under the name DispatchLambda gives it: the real class.
package activity

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
