/*
 * Turns a Base64 string into UTF-8 text and returns an empty string whenever decoding throws.
 */
package com.calveren.mp.security

import android.util.Base64

object SecureString {
    fun decode(encoded: String): String {
        return try {
            // Base64 dekódovanie
            val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        } catch (_: Exception) {
            ""
        }
    }
}
