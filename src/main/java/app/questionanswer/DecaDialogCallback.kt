/*
 * Two shared dialog callbacks, default and warning, held in the companion. The warning one is the
 * OK listener of the list screen's failure dialog.
 */
package app.questionanswer

import app.dialog.DecaDialog

class DecaDialogCallback(val type: TYPE) : (DecaDialog) -> Unit {
	override fun invoke(dialog: DecaDialog) {
		// Neither action does anything with the dialog.
		when (type) {
			TYPE.DEFAULT -> Unit
			TYPE.WARNING -> Unit
		}
	}

	enum class TYPE {
		DEFAULT, WARNING
	}

	companion object {
		val defaultAction = DecaDialogCallback(TYPE.DEFAULT)
		val warningAction = DecaDialogCallback(TYPE.WARNING)
	}
}
