/*
 * Serializable Date subclass; each instance, built through Date(), holds its creation time.
 */
package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
class DateSerializable : Date()
