// Stand-in for the Compose UI state that RequestQueue hands its requests (obfuscated b1.q_2;
// library internal): a plain type.
package b1

class q_2
