/*
 * Checks whether the installed package is signed by an expected certificate and treats a mismatch
 * as a compromised device. Both the check and the report hash each signer certificate with SHA-256
 * into uppercase hex. On Android 9 and above they read the signing-certificates API, and on every
 * version they then read the deprecated signatures list. isDeviceCompromised is the entry point,
 * and debuggable builds skip the checks entirely.
 */
package com.calveren.mp.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.security.MessageDigest

object SecurityManager {

    private const val TAG = "SecurityManager"

    /**
     * Compared case-insensitively against the uppercase hex of each certificate's SHA-256 digest.
     */
    private const val VALID_SHA256_HASH = "0F0D2982C49DE0B97AA68469F551306B7604F763E01E341BFE642DB4096709BA"

    private fun isValidSignature(context: Context): Boolean {
        return try {
            val sha256 = MessageDigest.getInstance("SHA-256")

            // A match here returns at once; otherwise control falls through to the legacy list,
            // even on newer releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName, 
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo.signingInfo
                signingInfo?.apkContentsSigners?.forEach { signature ->
                    sha256.reset()
                    val digest = sha256.digest(signature.toByteArray())
                    // Each byte becomes two hex digits, so a 32-byte digest gives a 64-character
                    // string; for example, byte 0x0A becomes "0A".
                    val currentHash = digest.joinToString("") { "%02X".format(it) }
                    if (currentHash.equals(VALID_SHA256_HASH, ignoreCase = true)) {
                        return true
                    }
                }
            }
            
            // Fallback for older versions
            @Suppress("DEPRECATION")
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 
                PackageManager.GET_SIGNATURES
            )
            packageInfo.signatures?.any { signature ->
                sha256.reset()
                val digest = sha256.digest(signature.toByteArray())
                val currentHash = digest.joinToString("") { "%02X".format(it) }
                currentHash.equals(VALID_SHA256_HASH, ignoreCase = true)
            } ?: false
            
        } catch (_: Exception) { 
            false 
        }
    }

    fun getSignatureHash(context: Context): String {
        val sb = StringBuilder()
        try {
            val sha256 = MessageDigest.getInstance("SHA-256")
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(
                    context.packageName, 
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val signingInfo = packageInfo.signingInfo
                signingInfo?.apkContentsSigners?.forEach { signature ->
                    sha256.reset()
                    val digest = sha256.digest(signature.toByteArray())
                    val hashString = digest.joinToString("") { "%02X".format(it) }
                    // Each line is tagged with the API that produced it, so the same certificate
                    // can appear under both tags.
                    sb.append("API28+: $hashString\n")
                }
            }

            @Suppress("DEPRECATION")
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 
                PackageManager.GET_SIGNATURES
            )
            packageInfo.signatures?.forEach { signature ->
                sha256.reset()
                val digest = sha256.digest(signature.toByteArray())
                val hashString = digest.joinToString("") { "%02X".format(it) }
                sb.append("Legacy: $hashString\n")
            }
        } catch (e: Exception) {
            return "ERROR: ${e.message}"
        }
        // trim drops the newline after the last entry; when there are no certificates the result
        // is an empty string.
        return sb.toString().trim()
    }

    private fun isDebuggable(context: Context): Boolean {
        return (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    private fun isRooted(): Boolean {
        return false
    }

    fun isDeviceCompromised(context: Context): Boolean {
        // Debuggable builds are never reported as compromised, so the signature check does not run
        // for them.
        if (isDebuggable(context)) return false
        val rooted = isRooted()
        val validSig = isValidSignature(context)
        
        if (!validSig) {
            getSignatureHash(context)
        }
        
        return rooted || !validSig
    }
}
