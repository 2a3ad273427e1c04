// Stand-in for a row's target that DispatchLambda's kind 14 hands to its rows (library internal): holds nothing.
package targets

interface RowTarget
