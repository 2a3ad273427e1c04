// Stand-in for the Compose foundation scroll state that ComposeBranchLambda's kind 10 scrolls
// (obfuscated u.k1_2; library internal).
package u

class k1_2
