// Stand-in for an image loader's scale (library internal): fill the size or fit inside it.
package t5

enum class f_2 { FILL, FIT }
