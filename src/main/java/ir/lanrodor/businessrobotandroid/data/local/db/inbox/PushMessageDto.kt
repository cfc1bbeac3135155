/*
 * Holds one inbox push message and makes it Parcelable by hand. writeToParcel writes the fields in
 * a fixed order, and Creator reads them back in that same order. Booleans travel as ints and the
 * date travels as a Serializable. The companion supplies CREATOR and a built-in placeholder
 * message chosen by language.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.inbox

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PushMessageDto(
    val id: Long = 0,
    var title: String? = null,
    var text: String? = null,
    var datetime: Date? = null,
    var pushType: Int = 0,
    var isRead: Boolean = false,
    var isDownloaded: Boolean = false,
    var url: String? = null,
    var path: String? = null
) : Parcelable {

    /**
     * Reads must match writeToParcel exactly: long, two strings, date, int, two boolean ints, then
     * two strings. Moving any one read would shift every field after it.
     */
    class Creator : Parcelable.Creator<PushMessageDto> {
        override fun createFromParcel(parcel: Parcel): PushMessageDto {
            return PushMessageDto(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushMessageDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object DEFAULT {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageDto> = Creator()

        /**
         * Only the exact string "en" selects the English entry; any other value, including an
         * empty one, gives the other text. Both entries have id 0, are already read and
         * downloaded, and have empty url and path.
         */
        fun get(language : String) : PushMessageDto{
            return if(language == "en")
                 PushMessageDto(
                     id = 0,
                     title = "DECA",
                     text = "Messages sent from DECA are displayed here",
                     datetime = Date(1658746991000),
                     pushType = 0,
                     isRead = true,
                     isDownloaded = true,
                     url = "",
                     path = ""
                 )
            else
                PushMessageDto(
                    id = 0,
                    title = "\u062f\u06a9\u0627 \u062f\u0633\u062a\u06cc\u0627\u0631 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631 \u0627\u062c\u062a\u0645\u0627\u0639\u06cc" ,
                    text = "\u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0627\u0632 \u062f\u06a9\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc \u0634\u0648\u0646\u062f",
                    datetime = Date(1658746991000),
                    pushType = 0,
                    isRead = true,
                    isDownloaded = true,
                    url = "",
                    path = ""
                )
        }
    }

    override fun toString(): String {
        return "PushMessageDto(id=$id, title=$title, text=$text, datetime=$datetime, pushType=$pushType, isRead=$isRead, isDownloaded=$isDownloaded, url=$url, path=$path)"
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeSerializable(datetime)
        parcel.writeInt(pushType)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(path)
    }
}
