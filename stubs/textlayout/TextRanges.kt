// Compose's packed TextRange helpers under the name toExtractedText gives them: textlayout.Ranges.
package textlayout

typealias TextRanges = Ranges
