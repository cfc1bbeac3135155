/*
 * Robolectric tests of shop creation and the sales menu. They cover creating the shop "Rose", the
 * bottom menu's enabled items, turning the shop on with steps missing or without a subscription,
 * and an order placed through an auto-reply that is then listed, opened, marked sent and kept
 * across recreation. createShop registers each test's own phone number, saves the shop while the
 * activity is stopped, and returns on the sales menu. api() calls the same server with the user's
 * saved access token to set up what other screens would. ServerReplacement.state() is used both
 * for assertions and to look up ids.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ir.cafebazaar.poolakey.Payment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.PropertiesValue

@RunWith(RobolectricTestRunner::class)
class ShopScreensTest : AppTest() {

    /**
     * Null while the main nav host has no current destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun MainActivity.click(id: Int) {
        // Waits until the view is shown, clicks it, then idles the main looper so the posted work
        // runs before the next check.
        idleUntil { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Set by createShop, so tests can pause, resume and recreate the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    // A registered user creates the shop "Rose" from the home screen's sales-menu row.
    private fun createShop(phone: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        registerAs(main, phone)
        // The condition clicks the sales-menu row on each check until the create-shop screen and
        // its name field are present.
        idleUntil {
            main.findViewById<View>(R.id.sales_menu)?.performClick()
            main.destination() == R.id.createShopFragment && main.findViewById<View>(R.id.edt_shop_name) != null
        }
        // With the name empty, saving shows a toast and stays on the screen.
        main.click(R.id.btn_save)
        assertEquals(main.getString(R.string.shop_name_can_not_be_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.createShopFragment, main.destination())
        main.findViewById<EditText>(R.id.edt_shop_name)!!.setText("Rose")
        // Saved as the app goes to the background: the answer waits for the screen to come back.
        controller.pause().stop()
        // Clicked directly while stopped, without the helper's wait for a shown view.
        main.findViewById<View>(R.id.btn_save)!!.performClick()
        idleUntil { "\"name\": \"Rose\"" in ServerReplacement.state() }
        // Idles ten times, 100 ms apart, giving the answer about a second to arrive while stopped.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        controller.start().resume()
        // The move to the sales menu happens only after start and resume.
        idleUntil { main.destination() == R.id.salesMenuFragment }
        assertEquals(R.id.salesMenuFragment, main.destination())
        return main
    }

    @Test
    fun aShopIsCreatedAndTheSalesMenuEnablesTheItemsTheServerAllows() {
        val main = createShop("09122222222")
        assertTrue(ServerReplacement.state(), "\"name\": \"Rose\"" in ServerReplacement.state())
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.menu
        // Waits on the orders item, then checks each of the three items.
        idleUntil { menu.findItem(R.id.orderFragment).isEnabled }
        for (id in listOf(R.id.settingsFragment, R.id.productsFragment, R.id.orderFragment)) assertTrue(menu.findItem(id).isEnabled)
        // The buyers item is hidden, not only disabled.
        assertFalse(menu.findItem(R.id.buyersFragment).isVisible)
    }

    @Test
    fun turningTheShopOnWithAStepMissingListsTheMissingSteps() {
        val main = createShop("09123333333")
        idleUntil { main.findViewById<TextView>(R.id.txt_shop_name)?.text?.contains("Rose") == true }
        // Home, Settings and Home again: the home screen, resumed twice, handles the switch's answer once
        // (a second navigate from the steps screen would throw on the main thread and end the app).
        val crashes = mutableListOf<Throwable>()
        // Collects uncaught exceptions on the test thread instead of letting them end the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        // Settings and then Home, so the home screen is resumed a second time before the switch.
        tabs.selectedItemId = R.id.settingsFragment
        idleUntil { main.findNavController(R.id.sales_menu_nav_host_fragment).currentDestination?.id == R.id.settingsFragment }
        tabs.selectedItemId = R.id.salesMenuHomeFragment
        idleUntil { main.findViewById<TextView>(R.id.txt_shop_name)?.text?.contains("Rose") == true }
        main.click(R.id.switch_sales_menu)
        // With steps missing, the switch leads to the steps screen.
        idleUntil { main.findNavController(R.id.sales_menu_nav_host_fragment).currentDestination?.id == R.id.shopEssentialSettingsFragment }
        val steps = main.findViewById<RecyclerView>(R.id.rv_essential_settings)!!
        idleUntil { steps.childCount > 0 }
        // A new shop lists at least three missing steps.
        assertTrue(main.texts(steps, R.id.txt_setting).toString(), main.texts(steps, R.id.txt_setting).size >= 3)
        // The handler is removed before the assertion so failures after this test are not
        // swallowed.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)
    }

    // What the app's API client sends for this user (its bearer token), for what another screen would set up.
    private fun MainActivity.api(method: String, path: String, body: String? = null): String {
        // The base URL comes from the "deca.baseUrl" system property. The token comes from the
        // "myPref" preferences, or is empty if absent.
        val request = okhttp3.Request.Builder().url(System.getProperty("deca.baseUrl") + path)
            .header("Authorization", "Bearer " + getSharedPreferences("myPref", 0).getString("ACCESS_TOKEN", ""))
            .method(method, if (method == "GET") null else (body ?: "").toRequestBody("application/json".toMediaType())).build()
        // Runs synchronously on the test thread; use closes the response once its body is read.
        return okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun turningTheShopOnNeedsASubscriptionAndOnceOnItKeepsItsDeliveryAreaType() {
        val main = createShop("09124444444")
        // The first "id" in the get-info answer is taken as the shop's id.
        val shopId = Regex("\"id\": (\\d+)").find(main.api("GET", "api/v1/user/shop/get-info"))!!.groupValues[1]
        // The steps, as the settings and product screens send them.
        main.api("PUT", "api/v1/user/shop/update", """{"id": $shopId, "name": "Rose", "shopType": 2, "wellcomeText": "Welcome",
            "mobile": "09124444444", "sellCondition": "Rules"}""")
        main.api("POST", "api/v1/item-data-group/add-item-data-group?shopId=$shopId&name=Tulips")
        main.api("POST", "api/v1/product-unit/add-product-unit?shopId=$shopId&name=stem")
        // Finds the id written just before the given name in the state text, so it depends on "id"
        // preceding "name".
        val ids = { kind: String -> Regex("\"id\": (\\d+), \"name\": \"$kind\"").find(ServerReplacement.state())!!.groupValues[1] }
        main.api("POST", "api/v1/item-data/add-item-data", """{"itemData": {"name": "Red tulip", "originalPrice": 50000, "isActive": true,
            "itemDataGroupId": ${ids("Tulips")}, "unitId": ${ids("stem")}}, "itemDataAttributeList": []}""")
        main.api("POST", "api/v1/payMethod-getWay/save-payMethod-getWay?shopId=$shopId&apiKey=0f8fad5b-d9cb-469f-a165-70867728950e")
        main.api("PATCH", "api/v1/user/shop/update-shop-payMethod?shopId=$shopId&payMethod=2")
        main.api("PUT", "api/v1/user/shop/update-authorized-area-type?shopId=$shopId&authorizedAreaType=1")
        // The active-stages answer lists no missing steps; the pattern reads up to the first
        // closing bracket.
        assertEquals("[]", Regex("\"data\": (\\[[^]]*])").find(main.api("GET", "api/v1/user/shop/check-shop-active-stages"))!!.groupValues[1])
        idleUntil { main.findViewById<TextView>(R.id.txt_shop_name)?.text?.contains("Rose") == true }
        main.click(R.id.switch_sales_menu)
        // With every step done but no subscription, the switch leads to the purchase screen.
        idleUntil { main.findNavController(R.id.sales_menu_nav_host_fragment).currentDestination?.id == R.id.purchaseFragment }
        idleUntil { main.findViewById<View>(R.id.buySubscription)?.isShown == true }
        assertTrue(main.findViewById<View>(R.id.buySubscription)!!.isShown)

        // Paid, the shop turns on; while it is on, a delivery-area row neither saves its type nor opens.
        Payment.setTestPurchase("order-1", "token-1")
        main.click(R.id.buySubscription)
        idleUntil { main.component.purchased }
        val sales = main.findNavController(R.id.sales_menu_nav_host_fragment)
        // Goes back to the shop's home to press the switch again.
        sales.navigate(R.id.salesMenuHomeFragment)
        main.click(R.id.switch_sales_menu)
        // The server's shop info must report the shop as active.
        idleUntil { "\"isActive\": true" in main.api("GET", "api/v1/user/shop/get-info") }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.settingsFragment
        // The condition clicks the postal-area row on each check until its selection screen opens.
        idleUntil { main.findViewById<View>(R.id.btn_postal_area)?.performClick(); sales.currentDestination?.id == R.id.selectPostalAreaType }
        main.click(R.id.btn_only_these_provinces_settings)
        // Idles about a second, so a late save or navigation would have happened.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // The click leaves the screen where it is.
        assertEquals(R.id.selectPostalAreaType, sales.currentDestination?.id)
        // The area type stays 1, the value set before the shop was turned on.
        assertTrue(ServerReplacement.state(), "\"authorizedAreaType\": 1" in main.api("GET", "api/v1/user/shop/get-info"))
    }

    @Test
    fun anOrderPlacedThroughTheSalesMenuReplyIsListedOpenedAndMarkedSent() {
        val main = createShop("09125555555")
        val shopId = Regex("\"id\": (\\d+)").find(main.api("GET", "api/v1/user/shop/get-info"))!!.groupValues[1]
        main.api("POST", "api/v1/item-data-group/add-item-data-group?shopId=$shopId&name=Flowers")
        main.api("POST", "api/v1/product-unit/add-product-unit?shopId=$shopId&name=bunch")
        val ids = { kind: String -> Regex("\"id\": (\\d+), \"name\": \"$kind\"").find(ServerReplacement.state())!!.groupValues[1] }
        main.api("POST", "api/v1/item-data/add-item-data", """{"itemData": {"name": "Red rose", "originalPrice": 50000, "isActive": true,
            "itemDataGroupId": ${ids("Flowers")}, "unitId": ${ids("bunch")}}, "itemDataAttributeList": []}""")

        // A customer's message in the sales-menu mode: the product list, then "1" places the order.
        turnOnFixedReply(PropertiesValue.SALES_MENU)
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // A WhatsApp notification with a reply action, from "Customer".
        service.onNotificationPosted(whatsAppNotification("hi", withReplyAction = true, sender = "Customer"))
        idleUntil { repliesSent().isNotEmpty() }
        // The first reply must be the only one and must list the product with its price.
        assertTrue(repliesSent().toString(), "1. Red rose - 50000" in repliesSent().single())
        Thread.sleep(1000)
        // The customer's "1" selects the first product and places the order.
        service.onNotificationPosted(whatsAppNotification("1", withReplyAction = true, sender = "Customer"))
        idleUntil { repliesSent().size == 2 }
        assertTrue(repliesSent().toString(), repliesSent()[1].startsWith("Order 1001 is placed"))

        // The shop's home counts it among the new orders; Orders lists it and its detail sets it sent.
        val sales = main.findNavController(R.id.sales_menu_nav_host_fragment)
        sales.navigate(R.id.salesMenuHomeFragment)
        // The home screen counts one new order.
        idleUntil { main.findViewById<TextView>(R.id.txt_new_orders_count)?.text?.toString() == "1" }
        // The texts of every shown TextView in the window.
        val shown = main.window.decorView.allViews.filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.toList()
        assertTrue(shown.toString(), shown.containsAll(listOf("New orders", "Orders this month", "Total sales this month")))
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.orderFragment
        val orders = { main.findViewById<RecyclerView>(R.id.rv_orders)!! }
        idleUntil { main.texts(orders(), R.id.txt_order_number).isNotEmpty() }
        main.click(R.id.btn_filter)
        // The filter dialog offers "All types"; it is dismissed without changing anything.
        assertEquals("All types", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.rb_all_types)!!.text.toString())
        ShadowDialog.getLatestDialog()!!.dismiss()
        // Exactly one order row, and it carries the number 1001.
        assertTrue(main.texts(orders(), R.id.txt_order_number).toString(), main.texts(orders(), R.id.txt_order_number).single().contains("1001"))
        orders().getChildAt(0).findViewById<View>(R.id.layout)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.btn_edit_order_status)?.isShown == true }
        main.click(R.id.btn_edit_order_status)
        val statuses = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { statuses.childCount > 0 }
        (0 until statuses.childCount).map(statuses::getChildAt).first { it.findViewById<TextView>(R.id.label)?.text == "Sent" }.findViewById<View>(R.id.container)!!.performClick()
        idleUntil { main.findViewById<TextView>(R.id.txt_order_status)?.text?.toString() == "Sent" }
        main.click(R.id.btn_edit_postal_code)
        // A postal code is typed into the dialog and confirmed.
        ShadowDialog.getLatestDialog()!!.findViewById<EditText>(R.id.edt_postal_code)!!.setText("1234567890")
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Waits for the tracking code to reach the server, then checks the status there.
        idleUntil { "\"trackingPostCode\": \"1234567890\"" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"id\": 4, \"status\": \"Sent\"" in ServerReplacement.state())
        assertEquals("Sent", main.findViewById<TextView>(R.id.txt_order_status)!!.text.toString())

        // Recreated as on a rotation, the detail still shows the order's sections.
        val buyer = main.findViewById<TextView>(R.id.txt_order_buyer_id)!!.text.toString()
        controller.recreate()
        idleUntil { controller.get().findViewById<TextView>(R.id.txt_order_buyer_id)?.text?.toString() == buyer }
        assertEquals(buyer, controller.get().findViewById<TextView>(R.id.txt_order_buyer_id)!!.text.toString())
        // A non-empty value keeps the comparison from passing with two empty texts.
        assertTrue(buyer, buyer.isNotEmpty())

        // The new orders, recreated too, keep their filter: no filter button, and the sent order is not among them.
        controller.get().findNavController(R.id.sales_menu_nav_host_fragment).navigate(R.id.newOrdersFragment)
        idleUntil { controller.get().findViewById<View>(R.id.rv_orders)?.isShown == true }
        controller.recreate()
        idleUntil { controller.get().findViewById<View>(R.id.rv_orders)?.isShown == true }
        // Idles about a second, so a late-loading list or button would have appeared.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertFalse(controller.get().window.decorView.allViews.any { it.id == R.id.btn_filter && it.isShown })
        // The only order is sent, so it is not among the new orders.
        assertEquals(listOf<String>(), controller.get().texts(controller.get().findViewById(R.id.rv_orders)!!, R.id.txt_order_number))
    }
}
