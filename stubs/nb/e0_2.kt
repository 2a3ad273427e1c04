// Stand-in for okio's BufferedSource under its obfuscated name (nb.e0_2), which the zip extra-field
// reader calls: hands on to the real okio source (readByte; v = readIntLe).
package nb

class e0_2(private val source: okio.BufferedSource) {
    fun readByte(): Byte = source.readByte()

    fun v(): Int = source.readIntLe()
}
