package app.channel.ui

/** A text field's value setter (the EPG URL form's field, kind 6) under the decompiled code's
 *  name: lambdas.StateSetter. */
typealias j1_2 = lambdas.StateSetter
