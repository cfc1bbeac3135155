package application

import android.app.Application

/**
 * The validation repository: holds the Application whose resources the validators read their
 * messages from.
 */
class ApplicationHolder(@JvmField val application: Application)
