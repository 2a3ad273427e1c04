// Stand-in for a renamed Compose draw record (library internal): nothing is drawn here.
package graphics

class DrawRecord
