// Stand-in for the compiled-reference marker that DispatchLambda's edit-command constructor takes
// (app.compose.ComposeHost; library internal): holds nothing.
package app.compose

class ComposeHost
