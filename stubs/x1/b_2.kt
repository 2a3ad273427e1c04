// Stand-in for Compose foundation's pager layout info (obfuscated x1.b_2; library internal): a
// plain type.
package x1

interface b_2
