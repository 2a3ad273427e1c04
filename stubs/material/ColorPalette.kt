// Stand-in for the app theme's colour set as the system-bar effect reads it (renamed).
package material

class ColorPalette(val barColor: Long)
