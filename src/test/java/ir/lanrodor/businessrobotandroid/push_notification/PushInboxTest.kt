/*
 * Runs the push path from start to finish under Robolectric. A data message goes through the
 * messaging service into the Room inbox table, raises a notification and sets the unread count
 * that the main screen shows as its action bar subtitle. Opening the inbox screen lists the
 * message and drops that count to zero. One MainActivity stays alive for the whole test, so each
 * subtitle check reflects the database at that step. Screens that a click starts are only recorded
 * by Robolectric, so the test builds each one from its recorded intent. The RecyclerView is
 * measured and laid out by hand before its rows are searched.
 */
package ir.lanrodor.businessrobotandroid.push_notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.BusinessRobotAndroidDataBase
import ir.lanrodor.businessrobotandroid.data.local.db.inbox.PushMessageDto
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.ImageViewerActivity
import ir.lanrodor.businessrobotandroid.presentation.message_inbox.view.InboxActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushInboxTest : AppTest() {

    // A data message as FCM hands it to the service.
    private fun push(id: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        // RemoteMessage reads "from" and "google.message_id" as the sender and the id, and leaves
        // them out of getData(), so only the pairs passed in make up the data payload.
        putString("from", "/topics/all"); putString("google.message_id", id)
        data.forEach { (key, value) -> putString(key, value) }
    })

    /**
     * This is one long scenario because each step needs what the step before it left behind: two
     * stored pushes, then the open inbox, then a video row added directly through the dao.
     */
    @Test
    fun pushesAreStoredNotifiedListedInTheInboxAndTheCountDropsWhenItIsOpened() {
        // setup() takes the activity through create, start, resume and visible, so its action bar
        // exists for the subtitle checks.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only create() is needed, because onMessageReceived is called directly and not through a
        // start intent.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("0:1", "title" to "Hello", "body" to "First message"))
        // A real 8x6 PNG is written so that the viewer can decode it later, and its path becomes
        // the second push's url.
        val picture = java.io.File.createTempFile("picture", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        service.onMessageReceived(push("0:2", "title" to "Picture", "body" to "Second message", "url" to picture.path))
        // The dao comes from the running Koin graph, so it reads the same database the service
        // writes to.
        val dao = GlobalContext.get().get<BusinessRobotAndroidDataBase>().pushMessagesDao
        // The writes finish off the main thread, so the test waits for the subtitle to read "2",
        // which means both pushes are stored and counted.
        idleUntil { main.supportActionBar?.subtitle == "2" }
        // The rows come back in the order they were inserted, so the first push comes first.
        assertEquals(listOf("First message", "Second message"), runBlocking { dao.getAllPushMessages().first() }.map { it.text })
        assertEquals("2", main.supportActionBar?.subtitle)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow keeps posted notifications by id, and the push notification is expected under
        // id 3003.
        assertNotNull(shadowOf(notifications).getNotification(3003))

        // The bell click only records an InboxActivity intent, and the next line builds that
        // activity from it.
        main.findViewById<View>(R.id.imgNotification)!!.performClick()
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.inboxRecycler)!!
        // Opening the inbox marks the messages as read, so the subtitle on the main screen, which
        // is still alive, falls to "0".
        idleUntil { list.adapter?.itemCount == 2 && main.supportActionBar?.subtitle == "0" }
        assertEquals("0", main.supportActionBar?.subtitle)
        // Without an explicit measure at 1080x1920 and a layout pass, the RecyclerView has no
        // child rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue(rows.any { it.findViewById<TextView>(R.id.pushText)?.text == "First message" })

        // The picture opens full screen.
        rows.firstNotNullOf { it.findViewById<ImageView>(R.id.pushImage) }.performClick()
        // The picture row's click only records the viewer intent, so the viewer is built from it
        // explicitly.
        val viewer = shadowOf(inbox).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component?.className)
        val shown = Robolectric.buildActivity(ImageViewerActivity::class.java, viewer).setup().get().findViewById<ImageView>(R.id.picture)!!
        // The picture is loaded from the file path off the main thread, so the test waits until a
        // drawable is set.
        idleUntil { shown.drawable != null }
        assertNotNull(shown.drawable)

        // A video stored as a file plays in another app, which gets a content URI it may read.
        val video = java.io.File(inbox.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // The row is inserted straight through the dao and not through the service, with pushType
        // 2 and a file path, which gives it the play button clicked below.
        runBlocking { dao.insertPushMessage(PushMessageDto(title = "Video", text = "Third message", datetime = java.util.Date(), pushType = 2, path = video.path)) }
        // The list watches the table, so the new row shows up without reopening the inbox.
        idleUntil { list.adapter?.itemCount == 3 }
        // The new row is bound only after another measure and layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(R.id.pushFilmPlay) }.performClick()
        val player = shadowOf(inbox).nextStartedActivity
        // A content URI with the read-grant flag is what lets another app open a file in the app's
        // private files directory.
        assertEquals("content", player.data?.scheme)
        assertTrue(player.flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
