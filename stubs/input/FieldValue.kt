// Stand-in for Compose's TextFieldValue under the name DispatchLambda gives it (library internal): text and selection.
package input

class FieldValue(val annotated: text.StyledText, val selection: Long)
