package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method

import android.app.Application
import org.robolectric.RuntimeEnvironment
import ir.lanrodor.businessrobotandroid.R
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The plain Application hosts the resources; App would start Koin, which KoinGraphTest covers.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavePaymentMethodPojoTest {

    @Test
    fun savedPaymentMethodFromServerBecomesOneFormattedCard() {
        val json = """{"data":{"apiKey":"k","cardNo":"1234567812345678","isActive":null,"shopId":7},
            "meta":{"code":"200","message":"ok","statusCode":200}}"""

        val method = Json.decodeFromString(SavePaymentMethodPojo.serializer(), json).toDomain()

        assertEquals(1, method.data!!.size)
        // 1234567812345678 is split into four groups of four and joined with hyphens, giving
        // 1234-5678-1234-5678.
        assertEquals("1234-5678-1234-5678", method.data!![0]!!.cardNo)
        assertEquals(false, method.data!![0]!!.isActive)
        assertEquals(200, method.meta?.statusCode)
        // With null data and null meta, data still comes back as a list, of size zero.
        assertEquals(0, Json.decodeFromString(SavePaymentMethodPojo.serializer(), """{"data":null,"meta":null}""").toDomain().data!!.size)
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Business Robot", app.getString(R.string.app_name))
    }
}
