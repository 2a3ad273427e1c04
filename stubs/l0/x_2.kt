// Stand-in for Compose's frame callback under its obfuscated name (l0.x_2; library internal).
package l0

interface x_2 : android.view.Choreographer.FrameCallback
