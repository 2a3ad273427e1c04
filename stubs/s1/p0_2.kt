// Stand-in for the component callbacks that Compose UI registers on the application context
// (obfuscated s1.p0_2; library internal): the platform's ComponentCallbacks.
package s1

interface p0_2 : android.content.ComponentCallbacks
