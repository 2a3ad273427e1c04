// Stand-in for Compose UI's VelocityTracker under its obfuscated name (n1.b_2; library internal).
package n1

class b_2
