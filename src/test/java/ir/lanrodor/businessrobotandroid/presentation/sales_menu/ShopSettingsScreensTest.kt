/*
 * Drives the sales menu's shop settings screens under Robolectric as a user would, then checks
 * what was saved by searching the text of ServerReplacement.state() for the expected fields. Each
 * test first calls openSettings. It builds MainActivity, registers with that test's phone number,
 * creates the shop "Rose", and stops on the Settings tab once that screen has loaded the shop. The
 * click, type, waitFor and open helpers then step through screens on the nested sales
 * NavController. The shared main field is assigned only in openSettings, so every test must call
 * it before any other helper.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.payment_methods.add_new_card.AddNewCardFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.settings.SalesMenuSettingsFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.shipping_cost.select_shipping_cost_type.SetShippingCostTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopSettingsScreensTest : AppTest() {

    /**
     * Assigned only by openSettings; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so each read looks up the sales menu's nested nav host again in the current
     * activity. It throws if that host is not in the view tree.
     */
    private val sales: NavController get() = main.findNavController(R.id.sales_menu_nav_host_fragment)

    /**
     * Waits until the view exists and is shown, so a tap on a screen still loading is not lost.
     * Afterwards it idles the main looper so the work the click posts, such as navigation or
     * fragment transactions, runs before the caller continues.
     */
    private fun click(id: Int) {
        idleUntil { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the text directly, with no focus or key events. The !! throws if no EditText with that
     * id is in the activity's view tree.
     */
    private fun type(id: Int, text: String) = main.findViewById<EditText>(id)!!.setText(text)

    /**
     * Compares nav graph destination ids, so it can pass before the new screen's views are
     * inflated. Callers that need those views wait for them separately, as add does.
     */
    private fun waitFor(destination: Int) = idleUntil { sales.currentDestination?.id == destination }

    /**
     * Used for every tap that is expected to move the sales graph to a known screen.
     */
    private fun open(button: Int, destination: Int) {
        click(button)
        waitFor(destination)
    }

    private fun shop() = Regex("\"shops\": \\{.*?\"name\": \"Rose[^}]*").find(ServerReplacement.state())?.value ?: ""

    // A registered user with the shop "Rose", on the sales menu's Settings.
    private fun openSettings(phone: String) {
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Registration starts only after the replacement server's state holds a "brand" entry.
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        registerAs(main, phone)
        // The sales menu tap sits inside the condition, so it is repeated on each check. This
        // continues until the main graph is on createShopFragment and the shop name field is
        // inflated.
        idleUntil {
            main.findViewById<View>(R.id.sales_menu)?.performClick()
            main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.createShopFragment && main.findViewById<View>(R.id.edt_shop_name) != null
        }
        // Creating the shop comes first, because the test then waits for the bottom bar's Settings
        // item to become enabled before selecting it.
        type(R.id.edt_shop_name, "Rose")
        click(R.id.btn_save)
        // A lambda, so each call looks the bar up again instead of holding a view from an earlier
        // layout.
        val menu = { main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!! }
        idleUntil { menu().menu.findItem(R.id.settingsFragment).isEnabled }
        menu().selectedItemId = R.id.settingsFragment
        waitFor(R.id.settingsFragment)
        // The buttons act once the screen has the shop's info from the server.
        idleUntil { settingsShop() != null }
    }

    /**
     * Depth-first walk of the fragment tree: each fragment comes first, followed by every fragment
     * under its child manager. This reaches fragments hosted inside nav host fragments. An empty
     * manager yields an empty list.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    /**
     * Gives the first non-null shopInfo among attached SalesMenuSettingsFragment instances. It is
     * null when none is attached or none has loaded the shop yet.
     */
    private fun settingsShop() = fragments(main.supportFragmentManager).filterIsInstance<SalesMenuSettingsFragment>().firstNotNullOfOrNull { it.shopInfo }

    @Test
    fun theShopsInfoIsSavedAndShownAgain() {
        openSettings("09126666666")
        // The button tap is repeated on each check until the sales graph is on
        // updateDaltaLixFragment.
        idleUntil { main.findViewById<View>(R.id.btn_dalta_lix)?.performClick(); sales.currentDestination?.id == R.id.updateDaltaLixFragment }
        // Editing starts only once the form shows the stored name "Rose", which shows that the
        // form has loaded.
        idleUntil { main.findViewById<EditText>(R.id.edt_shop_name)?.text?.toString() == "Rose" }
        // A blank name is refused: saving leaves the form open, which the next assertion checks.
        type(R.id.edt_shop_name, "")
        click(R.id.btn_save)
        assertEquals(R.id.updateDaltaLixFragment, sales.currentDestination?.id)
        type(R.id.edt_shop_name, "Rose Garden")
        type(R.id.edt_shop_last_message, "Thank you for your order")
        // Setting isChecked directly calls the button's change listener, as a user's toggle would.
        main.findViewById<CompoundButton>(R.id.sw_provide_invoice)!!.isChecked = true
        open(R.id.btn_save, R.id.settingsFragment)
        // Waits for the new name to reach the server state, then checks the two other fields saved
        // in the same step. Passing the state as the assertion message prints all of it on
        // failure.
        idleUntil { "\"name\": \"Rose Garden\"" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"goodbyeText\": \"Thank you for your order\"" in ServerReplacement.state())
        assertTrue(ServerReplacement.state(), "\"sendInvoice\": true" in ServerReplacement.state())

        // Reopening the form must show the values as they were saved.
        idleUntil { main.findViewById<View>(R.id.btn_dalta_lix)?.performClick(); sales.currentDestination?.id == R.id.updateDaltaLixFragment }
        idleUntil { main.findViewById<EditText>(R.id.edt_shop_name)?.text?.toString() == "Rose Garden" }
        assertEquals("Thank you for your order", main.findViewById<EditText>(R.id.edt_shop_last_message)!!.text.toString())
    }

    // The steps the shop's home lists when the shop is turned on with some missing; then back to Settings.
    private fun missingSteps(): List<String> {
        // Navigates in code, without a tap; the switch tap then leads to the essential settings
        // list.
        sales.navigate(R.id.salesMenuHomeFragment)
        open(R.id.switch_sales_menu, R.id.shopEssentialSettingsFragment)
        val list = { main.findViewById<RecyclerView>(R.id.rv_essential_settings)!! }
        idleUntil { list().childCount > 0 }
        // Reads only the rows the RecyclerView has attached, in display order.
        val steps = (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.txt_setting)!!.text.toString() }
        // Goes back to Settings through the bottom bar, so the caller continues from that screen.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.settingsFragment
        waitFor(R.id.settingsFragment)
        return steps
    }

    @Test
    fun anIdPayKeyIsCheckedAndSavedThenTheGatewayIsChosen() {
        openSettings("09127777777")
        // Records the missing steps before any payment method is set, for the comparison at the
        // end.
        val before = missingSteps()
        open(R.id.btn_payment_methods, R.id.selectPaymentMethodFragment)
        // Choosing the gateway option enables its settings button, which the next line waits for.
        main.findViewById<CompoundButton>(R.id.rb_pay_by_payment_gateway)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.btn_pay_by_payment_gateway_settings)?.isEnabled == true }
        open(R.id.btn_pay_by_payment_gateway_settings, R.id.payWithIdPayFragment)
        // A malformed key is refused. The error is set on the field itself, and nothing is sent.
        type(R.id.edt_id_pay_api_key, "not-a-key")
        click(R.id.btn_save)
        assertEquals(main.getString(R.string.err_enter_valid_id_pay_key), main.findViewById<EditText>(R.id.edt_id_pay_api_key)!!.error?.toString())
        type(R.id.edt_id_pay_api_key, "3f2504e0-4f89-11d3-9a0c-0305e82c3301")
        click(R.id.btn_save)
        idleUntil { "3f2504e0-4f89-11d3-9a0c-0305e82c3301" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "3f2504e0-4f89-11d3-9a0c-0305e82c3301" in ServerReplacement.state())
        // With the key saved the server takes the gateway, and the shop's home no longer asks for a payment method.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.selectPaymentMethodFragment)
        main.findViewById<CompoundButton>(R.id.rb_pay_by_payment_gateway)!!.performClick()
        idleUntil { "\"payMethod\": 2" in ServerReplacement.state() }
        click(R.id.btn_pay_by_payment_gateway_settings)
        // The settings screen opens again showing the stored key.
        idleUntil { main.findViewById<EditText>(R.id.edt_id_pay_api_key)?.text?.toString() == "3f2504e0-4f89-11d3-9a0c-0305e82c3301" }
        assertEquals("3f2504e0-4f89-11d3-9a0c-0305e82c3301", main.findViewById<EditText>(R.id.edt_id_pay_api_key)!!.text.toString())
        // Subtracting a String from a List removes only its first occurrence and keeps the order.
        // For example, [A, "No payment method is chosen", B] becomes [A, B], so this step must be
        // the only one that disappears.
        assertEquals(before - "No payment method is chosen", missingSteps())
    }

    @Test
    fun cardsAreCheckedAddedActivatedAndDeleted() {
        openSettings("09121212121")
        open(R.id.btn_payment_methods, R.id.selectPaymentMethodFragment)
        main.findViewById<CompoundButton>(R.id.rb_pay_by_credit_card)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.btn_pay_by_credit_card_settings)?.isEnabled == true }
        open(R.id.btn_pay_by_credit_card_settings, R.id.payWithCreditCardFragment)
        // A lambda, so each call reads the rows attached at that moment.
        val cards = { main.findViewById<RecyclerView>(R.id.rv_cards)!!.let { list -> (0 until list.childCount).map(list::getChildAt) } }
        // Renders each row as its number, with "*" appended when its radio button is checked, for
        // example "6037-9912-3456-7893*".
        fun shown() = cards().map { it.findViewById<TextView>(R.id.tv_card_number)!!.text.toString() +
            if (it.findViewById<CompoundButton>(R.id.rb_credit_card)!!.isChecked) "*" else "" }
        // Opens the add-card screen and types the parts into the four fields in order; zip stops
        // at whichever list is shorter. It then taps the add button, whose id is the same on both
        // screens.
        fun add(vararg parts: String) {
            click(R.id.btn_add_credit_card)
            waitFor(R.id.addNewCardFragment)
            idleUntil { main.findViewById<View>(R.id.edt_card_num_1) != null }
            listOf(R.id.edt_card_num_1, R.id.edt_card_num_2, R.id.edt_card_num_3, R.id.edt_card_num_4).zip(parts).forEach { (id, text) -> type(id, text) }
            click(R.id.btn_add_credit_card)
        }
        // This number differs from the accepted one below only in its last digit. It is refused
        // with a toast, and the screen stays.
        add("6037", "9912", "3456", "7890")
        assertEquals(main.getString(R.string.card_number_is_incorrect), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addNewCardFragment, sales.currentDestination?.id)
        // The back button of this screen (another screen behind it has a btn_back too)
        fragments(main.supportFragmentManager).filterIsInstance<AddNewCardFragment>().single().requireView().findViewById<View>(R.id.btn_back)!!.performClick()
        waitFor(R.id.payWithCreditCardFragment)
        // An accepted card returns to the card list, which must then show one row.
        add("6037", "9912", "3456", "7893")
        waitFor(R.id.payWithCreditCardFragment)
        idleUntil { cards().size == 1 }
        add("6273", "5300", "0000", "0001")
        waitFor(R.id.payWithCreditCardFragment)
        idleUntil { cards().size == 2 }
        // Tapping the first card's radio button activates it, and the server state then holds an
        // "isActive": true entry.
        cards()[0].findViewById<View>(R.id.rb_credit_card)!!.performClick()
        idleUntil { "\"isActive\": true" in ServerReplacement.state() }
        // Both views are looked up within the second row, so the delete item used is that row's.
        cards()[1].findViewById<View>(R.id.img_context_menu)!!.performClick()
        cards()[1].findViewById<View>(R.id.menu_delete)!!.performClick()
        idleUntil { cards().size == 1 }
        // One card is left, shown with hyphens and marked active. The deleted number must not
        // appear in the server state in its unhyphenated form.
        assertEquals(listOf("6037-9912-3456-7893*"), shown())
        assertTrue(ServerReplacement.state(), "6273530000000001" !in ServerReplacement.state())
    }

    @Test
    fun chosenProvincesAreSavedAndListed() {
        openSettings("09128888888")
        open(R.id.btn_postal_area, R.id.selectPostalAreaType)
        open(R.id.btn_only_these_provinces_settings, R.id.selectedProvinceFragment)
        open(R.id.btn_add_province, R.id.selectProvincesFragment)
        val all = main.findViewById<RecyclerView>(R.id.rv_all_provinces)!!
        // Requires more than two attached rows. first() throws NoSuchElementException if "Tehran"
        // or "Fars" is not among the rows laid out.
        idleUntil { all.childCount > 2 }
        for (name in listOf("Tehran", "Fars")) (0 until all.childCount).map(all::getChildAt)
            .first { it.findViewById<TextView>(R.id.name_text)?.text == name }.findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        // Saving returns to the selected-provinces screen, where each chosen province appears as a
        // chip.
        click(R.id.btn_save)
        idleUntil { sales.currentDestination?.id == R.id.selectedProvinceFragment }
        val chips = { main.findViewById<ChipGroup>(R.id.chip_group)!!.let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } } }
        idleUntil { chips().size == 2 }
        // Sorted, because the test does not fix the order of the chips.
        assertEquals(listOf("Fars", "Tehran"), chips().sorted())
        assertTrue(ServerReplacement.state(), "\"authorizedAreaType\": 4" in ServerReplacement.state())
        // Opened again, with no row tapped yet, the screen warns of nothing.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        // Waits until Settings has reloaded the shop with the new area type, so the screen opened
        // next starts from the saved state.
        idleUntil { settingsShop()?.authorizedAreaType == 4 }
        // A snapshot of the dialogs shown so far, so that only dialogs appearing after it are
        // checked.
        val earlier = ShadowDialog.getShownDialogs().toList()
        open(R.id.btn_postal_area, R.id.selectPostalAreaType)
        // An absent dialog gives no condition to wait for. Instead, ten rounds of looper idling
        // with 100 ms sleeps give background work about a second to show one.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        val warning = main.getString(R.string.please_disable_shop)
        // Passes when no new, still-showing dialog contains a TextView with the
        // please_disable_shop text.
        assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing && it !in earlier }.none { d -> d.window!!.decorView.allViews.any { (it as? TextView)?.text == warning } })
    }

    // The shipping-cost type screen, to wait for the cost it holds from the server.
    private fun costScreen() = fragments(main.supportFragmentManager).filterIsInstance<SetShippingCostTypeFragment>().firstOrNull()

    @Test
    fun aFixedShippingPriceThenTwoPriceRangesAreSaved() {
        openSettings("09120101010")
        open(R.id.btn_shipping_cost, R.id.setShippingCostTypeFragment)
        // The type buttons act once the screen has the shop's shipping cost from the server.
        idleUntil { costScreen()?.shippingCost != null }
        click(R.id.rb_fixed_price)
        // Choosing the fixed-price option changes the loaded cost's type to 1.
        idleUntil { costScreen()?.shippingCost?.type == 1 }
        open(R.id.btn_set_fixed_price, R.id.setFixedPriceFragment)
        // Saving with the price empty is refused, and the fixed-price screen stays open.
        click(R.id.btn_save)
        assertEquals(R.id.setFixedPriceFragment, sales.currentDestination?.id)
        type(R.id.edt_fixed_price, "30000")
        open(R.id.btn_save, R.id.setShippingCostTypeFragment)
        idleUntil { "\"fixedAmount\": 30000" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"fixedAmount\": 30000" in ServerReplacement.state())

        // The screen holds fixedAmount as a Double, hence 30000.0. The type is switched only after
        // the screen has reloaded the saved cost.
        idleUntil { costScreen()?.shippingCost?.fixedAmount == 30000.0 }
        click(R.id.rb_price_range)
        idleUntil { costScreen()?.shippingCost?.type == 3 }
        open(R.id.btn_set_range, R.id.setPriceRangeFragment)
        // Only the lower of the two shipping prices is filled in.
        type(R.id.edt_amount_less_than, "500000")
        type(R.id.edt_lower_cost, "40000")
        click(R.id.btn_save)
        // A range with a shipping price left empty is refused: nothing is saved and the screen stays.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(R.id.setPriceRangeFragment, sales.currentDestination?.id)
        assertTrue(ServerReplacement.state(), "\"costLowerThen\": 40000" !in ServerReplacement.state())
        // Zero is accepted as the higher price, and with it the whole range is saved with its
        // threshold.
        type(R.id.edt_higher_cost, "0")
        click(R.id.btn_save)
        idleUntil { "\"costLowerThen\": 40000" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"amountLowerThan\": 500000" in ServerReplacement.state())
    }

    @Test
    fun theShopIsPlacedOnTheMapWithAServiceRadius() {
        // Turns the map tiles off and points the address search at deca.baseUrl, so the "Tehran"
        // search is answered from there. System properties stay set for the rest of the JVM.
        System.setProperty("deca.mapTiles", "off")
        System.setProperty("deca.nominatimUrl", System.getProperty("deca.baseUrl"))
        openSettings("09129999999")
        open(R.id.btn_postal_area, R.id.selectPostalAreaType)
        open(R.id.btn_selection_range_settings, R.id.selectLocationFragment)
        open(R.id.btn_select_location, R.id.selectLocationOnMapFragment)
        type(R.id.search_bar, "Tehran")
        // Waits until the address line starts with "Tehran", which shows the search result was
        // applied.
        idleUntil { main.findViewById<TextView>(R.id.txt_address)?.text?.startsWith("Tehran") == true }
        open(R.id.btn_select_location, R.id.selectLocationFragment)
        // Tapping the distance field opens a dialog. Confirming it unchanged fills the field with
        // "5 km".
        click(R.id.edt_maximum_service_distance)
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        idleUntil { main.findViewById<EditText>(R.id.edt_maximum_service_distance)?.text?.toString() == "5 km" }
        click(R.id.btn_save)
        idleUntil { "\"maxDistance\": 5" in ServerReplacement.state() }
        // The location chosen on the map is saved along with the radius.
        assertTrue(ServerReplacement.state(), "\"locationLatitude\": 35.6892" in ServerReplacement.state())
        // Reopened from Settings, the screen shows the radius the server holds.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }
        // Waits for Settings to reload the shop with the new radius before the screen is reopened.
        idleUntil { settingsShop()?.maxDistance == 5 }
        open(R.id.btn_postal_area, R.id.selectPostalAreaType)
        open(R.id.btn_selection_range_settings, R.id.selectLocationFragment)
        idleUntil { main.findViewById<EditText>(R.id.edt_maximum_service_distance)?.text?.toString() == "5 km" }
        assertEquals("5 km", main.findViewById<EditText>(R.id.edt_maximum_service_distance)!!.text.toString())
    }

}
