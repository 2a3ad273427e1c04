// Stand-in for Compose's FlingBehavior under the name ComposeLambda gives it (library internal):
// nothing scrolls, so it holds nothing.
package scroll

class ScrollBehavior
