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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.settings.SalesMenuSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopSettingsScreensTest : AppTest() {

    private lateinit var main: MainActivity
    private val sales: NavController get() = main.findNavController(R.id.sales_menu_nav_host_fragment)

    private fun click(id: Int) {
        idleUntil { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(id: Int, text: String) = main.findViewById<EditText>(id)!!.setText(text)

    private fun waitFor(destination: Int) = idleUntil { sales.currentDestination?.id == destination }

    private fun shop() = Regex("\"shops\": \\{.*?\"name\": \"Rose[^}]*").find(ServerReplacement.state())?.value ?: ""

    // A registered user with the shop "Rose", on the sales menu's Settings.
    private fun openSettings(phone: String) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        registerAs(main, phone)
        idleUntil {
            main.findViewById<View>(R.id.sales_menu)?.performClick()
            main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.createShopFragment && main.findViewById<View>(R.id.edt_shop_name) != null
        }
        type(R.id.edt_shop_name, "Rose")
        click(R.id.btn_save)
        val menu = { main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!! }
        idleUntil { menu().menu.findItem(R.id.settingsFragment).isEnabled }
        menu().selectedItemId = R.id.settingsFragment
        waitFor(R.id.settingsFragment)
        // The buttons act once the screen has the shop's info from the server.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        idleUntil { fragments(main.supportFragmentManager).filterIsInstance<SalesMenuSettingsFragment>().any { it.shopInfo != null } }
    }

    @Test
    fun theShopsInfoIsSavedAndShownAgain() {
        openSettings("09126666666")
        idleUntil { main.findViewById<View>(R.id.btn_dalta_lix)?.performClick(); sales.currentDestination?.id == R.id.updateDaltaLixFragment }
        idleUntil { main.findViewById<EditText>(R.id.edt_shop_name)?.text?.toString() == "Rose" }
        type(R.id.edt_shop_name, "")
        click(R.id.btn_save)
        assertEquals(R.id.updateDaltaLixFragment, sales.currentDestination?.id)
        type(R.id.edt_shop_name, "Rose Garden")
        type(R.id.edt_shop_last_message, "Thank you for your order")
        main.findViewById<CompoundButton>(R.id.sw_provide_invoice)!!.isChecked = true
        click(R.id.btn_save)
        waitFor(R.id.settingsFragment)
        idleUntil { "\"name\": \"Rose Garden\"" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"goodbyeText\": \"Thank you for your order\"" in ServerReplacement.state())
        assertTrue(ServerReplacement.state(), "\"sendInvoice\": true" in ServerReplacement.state())

        idleUntil { main.findViewById<View>(R.id.btn_dalta_lix)?.performClick(); sales.currentDestination?.id == R.id.updateDaltaLixFragment }
        idleUntil { main.findViewById<EditText>(R.id.edt_shop_name)?.text?.toString() == "Rose Garden" }
        assertEquals("Thank you for your order", main.findViewById<EditText>(R.id.edt_shop_last_message)!!.text.toString())
    }

    @Test
    fun anIdPayKeyIsCheckedAndSavedThenTheGatewayIsChosen() {
        openSettings("09127777777")
        click(R.id.btn_payment_methods)
        waitFor(R.id.selectPaymentMethodFragment)
        main.findViewById<CompoundButton>(R.id.rb_pay_by_payment_gateway)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.btn_pay_by_payment_gateway_settings)?.isEnabled == true }
        click(R.id.btn_pay_by_payment_gateway_settings)
        waitFor(R.id.payWithIdPayFragment)
        type(R.id.edt_id_pay_api_key, "not-a-key")
        click(R.id.btn_save)
        assertEquals(main.getString(R.string.err_enter_valid_id_pay_key), main.findViewById<EditText>(R.id.edt_id_pay_api_key)!!.error?.toString())
        type(R.id.edt_id_pay_api_key, "3f2504e0-4f89-11d3-9a0c-0305e82c3301")
        click(R.id.btn_save)
        idleUntil { "3f2504e0-4f89-11d3-9a0c-0305e82c3301" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "3f2504e0-4f89-11d3-9a0c-0305e82c3301" in ServerReplacement.state())
    }
}
