// Stand-in for a row's action that DispatchLambda's kind 8 hands to its rows (library internal): holds nothing.
package actions

interface RowAction
