package app.ui

import android.widget.CompoundButton
import v4.setupSwitch

/**
 * Lets the switch change only by a click, so its click listener sees every change (see setupSwitch).
 */
fun CompoundButton.attach() = setupSwitch(this)
