// Stand-in for the Compose UI event that RequestQueue hands its requests (obfuscated q.k; library
// internal): a plain type.
package q

class k
