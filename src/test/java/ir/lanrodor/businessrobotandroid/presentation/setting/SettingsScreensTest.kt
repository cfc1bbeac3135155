/*
 * Extension helpers on MainActivity drive the screens. screen() gives the fragment for the current
 * destination of the main nav host; click waits for a view and taps it; dialog finds a
 * DialogFragment by tag in that fragment's child manager. A dialog is found only if it was shown
 * through that child manager. After saving, tests read values back through objects taken from
 * Koin's GlobalContext and collected with runBlocking and first(). Several tests then start a
 * second MainActivity to check that the screens show the stored values again.
 */
package ir.lanrodor.businessrobotandroid.presentation.setting

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import active.hours.ActiveHoursContainer
import active.hours.ActiveHoursDataStoreProvider
import app.activedays.ActiveDaysContainer
import app.activedays.ActiveDaysStoreProvider
import autoreply.AutoReplyManager
import briridex.GetBririDexUseCase
import com.shawnlin.numberpicker.NumberPicker
import evsarel.EvsaRelContainer
import hoursenable.NordeNoSettings
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.dialog.HoursActiveDialogFragment
import ir.lanrodor.core.model.Message
import ir.lanrodor.core.model.Reply
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The settings screens of the drawer and the home screen, driven as a user does; what they save is
// read back where the auto-reply path reads it.
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest : AppTest() {

    /**
     * The NavHostFragment's primary navigation fragment is the fragment for the current
     * destination. Either !! throws when the host or that fragment is missing.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Same waiting and idling as a user tap: the view must be shown before the click, and posted
     * work runs after it.
     */
    private fun MainActivity.click(id: Int) {
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Waits until the tagged dialog has a view, then returns its root view. The lookup goes
     * through the current screen's child manager, so it fails once the screen has changed.
     */
    private fun MainActivity.dialog(tag: String): View {
        idleUntil { (screen().childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (screen().childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Each call builds a new activity; earlier ones stay in their current state.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.openAutoReplySettings() {
        openDrawer()
        click(R.id.btn_settings)
        click(R.id.btnSettingAutoReply)
    }

    @Test
    fun fixedRepliesAreAddedChosenAndDeleted() {
        val main = startMain()
        // The home screen's fixed-reply text is filled in asynchronously, so the test waits for it
        // before tapping.
        idleUntil { main.text(R.id.textReplyFixed).isNotEmpty() }
        main.click(R.id.textReplyFixed)
        assertEquals(R.id.constantReplyFragment, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)

        main.click(R.id.parentReplySelect)
        val empty = main.dialog("DialogAddReplyFixedFragment")
        // Whitespace-only input counts as empty: submitting shows empty_error and keeps the dialog
        // open.
        empty.type(R.id.input, "   ")
        empty.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertTrue(empty.findViewById<View>(R.id.empty_error)!!.isShown)
        empty.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Every add opens a dialog with the same tag. The loop waits for the dialog to be removed,
        // so the next lookup does not return the previous one.
        for (reply in listOf("We are open 9 to 5", "Back at 9")) {
            main.click(R.id.parentReplySelect)
            val add = main.dialog("DialogAddReplyFixedFragment")
            add.type(R.id.input, reply)
            add.findViewById<View>(R.id.btnSubmit)!!.performClick()
            idleUntil { main.screen().childFragmentManager.findFragmentByTag("DialogAddReplyFixedFragment") == null }
        }

        val list = main.findViewById<RecyclerView>(R.id.rv)!!
        // Searches only attached rows and returns null when no row shows that text.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textReplyConstant)!!.text == text }
        idleUntil { row("Back at 9") != null }
        // Tapping a row's container makes its reply the chosen one. The test waits until the
        // store's first emission carries that reply.
        row("Back at 9")!!.findViewById<View>(R.id.container)!!.performClick()
        val fixedReplies = GlobalContext.get().get<EvsaRelContainer>()
        idleUntil { runBlocking { fixedReplies.getEvsaRelApi().getEvsaRel().first() }.reply == "Back at 9" }
        assertEquals("Back at 9", main.text(R.id.textReplyFixed))

        // A long press opens the row's popup; choosing item 0 removes the row.
        row("We are open 9 to 5")!!.findViewById<View>(R.id.container)!!.performLongClick()
        (main.screen() as EvsaRelFragment).listPopupWindow.performItemClick(0)
        idleUntil { row("We are open 9 to 5") == null }
        assertEquals(null, row("We are open 9 to 5"))
        // Deleting a reply that was not chosen leaves the chosen reply in the store unchanged.
        assertEquals("Back at 9", runBlocking { fixedReplies.getEvsaRelApi().getEvsaRel().first() }.reply)
    }

    @Test
    fun theHeaderIsSetAndPutBeforeReplies() {
        val main = startMain()
        main.openDrawer()
        main.click(R.id.btn_settings)
        main.click(R.id.btnHeadlineAutoReply)
        // The headline switch is expected to be on already when this screen opens.
        idleUntil { main.findViewById<CompoundButton>(R.id.switchStatusHeadline)!!.isChecked }
        main.click(R.id.parentStatusHeadline)
        val edit = main.dialog("dialogAddEditSubMenuFragment")
        edit.type(R.id.edtMenu, "Shop:")
        edit.findViewById<View>(R.id.btn_save)!!.performClick()
        idleUntil { main.text(R.id.txtStatusHeadline) == "Shop:" }

        val manager = GlobalContext.get().get<AutoReplyManager>()
        // The header text is put directly before the reply, with no separator: "Shop:" and "Hello"
        // give "Shop:Hello".
        fun reply() = runBlocking { manager.makeReplyWithHeader(Reply(reply = "Hello"), Message.DEFAULT.get()).reply }
        assertEquals("Shop:Hello", reply())
        // Turning the switch off drops the header from the reply built here.
        main.click(R.id.switchStatusHeadline)
        idleUntil { reply() == "Hello" }
        assertEquals("Hello", reply())
    }

    private fun View.moveWheel(id: Int, position: Int) {
        val wheel = findViewById<NumberPicker>(id)!!
        // What the library calls when a user scrolls the wheel to rest.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (listener.get(wheel) as NumberPicker.OnValueChangeListener).onValueChange(wheel, wheel.value, position)
    }

    @Test
    fun activeHoursAndTheOutOfHoursMessageAreSavedAndShownAgain() {
        val main = startMain()
        main.openAutoReplySettings()
        main.click(R.id.parentHourActive)
        // Hours are switched on before their rows are used.
        main.click(R.id.switchOnOff)
        // Each Triple holds the row to tap, the hour to choose and the view that shows it, first
        // for the start and then for the end.
        for ((row, hour, shown) in listOf(Triple(R.id.parentTimeStart, 9, R.id.startHourText), Triple(R.id.parentTimeEnd, 17, R.id.endHourText))) {
            main.click(row)
            idleUntil { main.screen().childFragmentManager.fragments.any { it is HoursActiveDialogFragment && it.view != null } }
            // last picks the dialog added most recently in case the earlier one is still listed.
            val time = main.screen().childFragmentManager.fragments.last { it is HoursActiveDialogFragment }.requireView()
            time.moveWheel(R.id.hour_wheel, hour)
            time.moveWheel(R.id.minute_wheel, 0)
            time.findViewById<View>(R.id.register)!!.performClick()
            // The screen shows the stored time before the user opens the other end's dialog.
            idleUntil { main.text(shown) == "%02d".format(hour) }
        }
        main.click(R.id.outOfTimeEnableLayout)
        main.click(R.id.outOfTimeMessageLayout)
        val message = main.dialog("outOfTimeMessageDialog")
        message.type(R.id.message, "We are closed, back at 9")
        message.findViewById<View>(R.id.confirm)!!.performClick()

        val hours = GlobalContext.get().get<ActiveHoursContainer>()
        // getOutOfTimeLoader() returns a function, called here with "en" and true, whose flow's
        // first value carries the message.
        idleUntil { runBlocking { hours.getOutOfTimeLoader()("en", true).first() }.message == "We are closed, back at 9" }
        assertTrue(runBlocking { GlobalContext.get().get<NordeNoSettings>().getNordeNo().first() }.hoursEnabled)
        val range = runBlocking { GlobalContext.get().get<ActiveHoursDataStoreProvider>().getActiveHours().first() }
        // The start and end are stored as "09:00" and "17:00".
        assertEquals("09:00-17:00", range.startTime + "-" + range.endTime)
        assertTrue(runBlocking { hours.getOutOfTimeEnabledUseCase().getOutOfTimeEnabled().first() }.enabled)

        val again = startMain()
        again.openAutoReplySettings()
        again.click(R.id.parentHourActive)
        idleUntil { again.text(R.id.outOfTimeMessageText) == "We are closed, back at 9" }
        // The four shown parts are joined in the stored form so they can be compared with the same
        // string.
        assertEquals("09:00-17:00", again.text(R.id.startHourText) + ":" + again.text(R.id.startMinuteText) + "-" +
            again.text(R.id.endHourText) + ":" + again.text(R.id.endMinuteText))
        assertTrue(again.findViewById<CompoundButton>(R.id.switchOnOff)!!.isChecked)
    }

    @Test
    fun aTimeDialogOpenWhenTheActivityIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().openAutoReplySettings()
        controller.get().click(R.id.parentHourActive)
        controller.get().click(R.id.switchOnOff)
        controller.get().click(R.id.parentTimeStart)
        // Waits only for the dialog fragment to be added, not for its view.
        idleUntil { controller.get().screen().childFragmentManager.fragments.any { it is HoursActiveDialogFragment } }
        // Recreated as on a rotation: the dialog, whose callback is gone, closes.
        controller.recreate()
        // After recreate(), the controller's get() returns the new activity, so screen() is read
        // from it.
        idleUntil { controller.get().screen().childFragmentManager.fragments.none { it is HoursActiveDialogFragment } }
        assertTrue(controller.get().screen().childFragmentManager.fragments.none { it is HoursActiveDialogFragment })
        assertTrue(controller.get().findViewById<View>(R.id.parentTimeStart)!!.isShown)
    }

    @Test
    fun activeDaysAndTheOutOfDaysMessageAreSavedAndShownAgain() {
        val main = startMain()
        main.openAutoReplySettings()
        main.click(R.id.parentDayActive)
        main.click(R.id.switchOnOff)
        val days = listOf(R.id.checkBoxSaturday, R.id.checkBoxSunday, R.id.checkBoxMonday, R.id.checkBoxTuesday,
            R.id.checkBoxWednesday, R.id.checkBoxThursday, R.id.checkBoxFriday)
        // Reads the stored week in the same order as days, Saturday first, so index i of both
        // lists refers to the same day.
        fun storedWeek() = runBlocking { GlobalContext.get().get<ActiveDaysStoreProvider>().provideDataStore().first() }
            .let { listOf(it.saturday, it.sunday, it.monday, it.tuesday, it.wednesday, it.thursday, it.friday) }
        // Saturday to Wednesday ticked, Thursday and Friday not; each tick is stored before the next, as a user's are.
        days.forEachIndexed { index, id ->
            idleUntil { main.findViewById<View>(id) != null }
            // Taps only when the box differs from its target, where the first five are ticked. For
            // example, Friday at index 6 is tapped only if it starts ticked.
            if (main.findViewById<CompoundButton>(id)!!.isChecked != (index < 5)) main.click(id)
            idleUntil { storedWeek()[index] == (index < 5) }
        }
        // This row turns on the outOfBririDex switch that the second activity checks.
        main.click(R.id.outOfBririDexParent)
        main.click(R.id.outOfDaysMessageParent)
        val message = main.dialog("outOfDaysMessageDialog")
        message.type(R.id.messageField, "Closed on Thursdays and Fridays")
        message.findViewById<View>(R.id.okButton)!!.performClick()

        val container = GlobalContext.get().get<ActiveDaysContainer>()
        idleUntil { runBlocking { container.getOutOfDaysMessageUseCase.getActiveDays("en", true).first() }.message == "Closed on Thursdays and Fridays" }
        assertTrue(runBlocking { container.getOutOfDaysEnabledUseCase().first() }.enabled)
        // Switching the days on is stored as enableDays.
        assertTrue(runBlocking { GlobalContext.get().get<GetBririDexUseCase>().getBririDex().first() }.enableDays)
        assertEquals(listOf(true, true, true, true, true, false, false), storedWeek())

        val again = startMain()
        again.openAutoReplySettings()
        again.click(R.id.parentDayActive)
        idleUntil { again.text(R.id.outOfDaysMessage) == "Closed on Thursdays and Fridays" }
        assertEquals(listOf(true, true, true, true, true, false, false), days.map { again.findViewById<CompoundButton>(it)!!.isChecked })
        assertTrue(again.findViewById<CompoundButton>(R.id.outOfBririDex)!!.isChecked)
    }

    @Test
    fun theAutoReplySettingsHubTogglesTheNotificationBoxAndBackUpShowsItsToast() {
        val main = startMain()
        main.openAutoReplySettings()
        // The notification box starts unchecked; tapping its row toggles it.
        assertFalse(main.findViewById<CompoundButton>(R.id.checkBoxNotification)!!.isChecked)
        main.click(R.id.parentNotification)
        assertTrue(main.findViewById<CompoundButton>(R.id.checkBoxNotification)!!.isChecked)
        // The toast text must match exactly, including the three spaces.
        assertEquals("Notification:   true", ShadowToast.getTextOfLatestToast())

        // Nothing in the app opens the backup screen; reached directly, its buttons show their toasts.
        main.findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.backUpFragment)
        main.click(R.id.btnGetBackup)
        // The button's toast shows its own id name.
        assertEquals("btnGetBackup", ShadowToast.getTextOfLatestToast())
    }
}
