// Stand-in for appcompat's ActionMode (appcompat, not used here): only its type is named.
package actionmode

open class SupportActionMode
