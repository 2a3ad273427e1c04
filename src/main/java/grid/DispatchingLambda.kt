package grid

/**
 * The R8-merged key and colour lambda under the name ComposeHelpers gives it (kinds 4 and 5: the
 * retry and reload keys; 29: a colour from its vector).
 */
typealias DispatchingLambda = app.dispatch.DispatchLambda
