package actions

/** A follow-up callback that DismissCallback runs once the sync state is cleared. */
typealias CallbackLambda = () -> Unit
