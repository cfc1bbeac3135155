/*
 * Builds an ACTION_VIEW intent for a URL; callers start it themselves.
 */
package ir.lanrodor.businessrobotandroid.presentation

import android.content.Intent
import android.net.Uri

class Utility {

    fun intentExternalBrowser(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
