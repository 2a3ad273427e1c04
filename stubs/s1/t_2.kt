// Stand-in for Compose UI's owner under its obfuscated name (s1.t_2; library internal).
package s1

interface t_2
