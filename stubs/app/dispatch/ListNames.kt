// Stand-in for the lazy list's other setting under the name ComposeLambda gives it (library
// internal): holds nothing.
package app.dispatch

class ListConfig
