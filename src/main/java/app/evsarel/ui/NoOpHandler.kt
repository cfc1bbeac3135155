/*
 * Handler that takes a DecaDialog and does nothing with it.
 */
package app.evsarel.ui

import app.dialog.DecaDialog

val noOpHandler: (DecaDialog) -> Unit = {}
