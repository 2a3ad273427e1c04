// Stand-in for a Compose text-layout cache under its obfuscated name (e2.f_2; library internal):
// a request is its own result.
package e2

class f_2 {
    fun a(request: s_2): s_2 = request
}
