package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences

/**
 * The drawer's outside links: chat and training are tried as app packages first, and opened in
 * the browser as simplePart plus the value otherwise (the pages app/inject/MenuClickListener opens).
 */
data class BaseUrls(
    val simplePart: String = "https://",
    val chat: String = "wa.me/message/EXAMPLE000000",
    val training: String = "helpdocs.example/proper_functioning/",
)
