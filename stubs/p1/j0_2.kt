// Stand-in for Compose UI's MeasureResult under its obfuscated name (p1.j0_2; library internal).
package p1

interface j0_2
