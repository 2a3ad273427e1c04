// Compose's draw context under this package's name: the f1.DrawContext stand-in.
package drawing

typealias DrawContext = f1.DrawContext
