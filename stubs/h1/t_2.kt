// Stand-in for a Compose vector node under its obfuscated name (h1.t_2; library internal).
package h1

class t_2
