/*
 * Declares the shop calls the sales menu sends to the server: shop settings, payment gateway and
 * cards, shipping and areas, categories and units, products, orders and client replies. Each call
 * suspends, so callers must run it from a coroutine and check the Result before reading any model.
 */
package datasource

import ir.lanrodor.core.model.PaymentMethodEnum
import ir.lanrodor.core.model.remote.sales_menu.request.AddProductBody
import ir.lanrodor.core.model.remote.sales_menu.request.ClientMessageBody
import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import util.result.Result

/**
 * The shop's server calls (menu-store API); each returns a SuccessResult with the mapped model or the
 * error Result.
 */
interface SalesMenuRemoteDataSource {
    suspend fun getSalesMenuAccessControl(): Result
    suspend fun getShopInformation(): Result
    suspend fun getPaymentGateway(shopId: Int): Result
    /**
     * The gateway is sent as a plain string.
     */
    suspend fun savePaymentGateway(shopId: Int, paymentGateway: String): Result
    suspend fun getShopActivationEssentialSettings(): Result
    suspend fun updateShopActivityStatus(isActivate: Boolean): Result
    /**
     * The area type is passed on as an integer code.
     */
    suspend fun updateShopAuthorizedAreaType(shopId: Int, type: Int): Result
    /**
     * The payment method goes as the enum rather than a raw code.
     */
    suspend fun updateShopPaymentMethod(shopId: Int, type: PaymentMethodEnum): Result
    /**
     * Takes the same ShopBody as createNewShop, for an existing shop.
     */
    suspend fun updateDaltaLix(shopBody: ShopBody): Result
    suspend fun getMonthlySale(): Result
    /**
     * Location and distance are sent together in one call.
     */
    suspend fun setShopLocationAndServiceDistance(shopId: Int, lat: Double, lng: Double, serviceDistance: Int): Result
    suspend fun createNewShop(shopBody: ShopBody): Result
    /**
     * Cards are listed per shop, and deleteCreditCard and saveCreditCard name a card by its
     * number.
     */
    suspend fun getSavedCards(shopId: Int): Result
    suspend fun deleteCreditCard(shopId: Int, cardNumber: String): Result
    suspend fun saveCreditCard(shopId: Int, cardNumber: String): Result
    /**
     * Unlike the calls above, this one names the card by cardId and takes the status as a string.
     */
    suspend fun updateCardActivityStatus(cardId: Int, status: String): Result
    suspend fun getShippingCost(shopId: Int): Result
    suspend fun updateShippingCost(shippingCost: ShippingCost): Result
    /**
     * Categories and units are scoped to a shop, and updates and deletes name an item by its id.
     */
    suspend fun getProductCategories(shopId: Int): Result
    suspend fun addProductCategory(shopId: Int, categoryName: String): Result
    suspend fun updateProductCategory(shopId: Int, categoryId: Int, categoryName: String): Result
    suspend fun deleteProductCategory(shopId: Int, categoryId: Int): Result
    /**
     * Units have add and delete but no update call.
     */
    suspend fun getProductUnits(shopId: Int): Result
    suspend fun addProductUnit(shopId: Int, unitName: String): Result
    suspend fun deleteProductUnit(shopId: Int, unitId: Int): Result
    /**
     * Products are read a page at a time by size and number.
     */
    suspend fun getProducts(pageSize: Int, pageNumber: Int): Result
    /**
     * Adding and updating a product share AddProductBody.
     */
    suspend fun addProduct(product: AddProductBody): Result
    suspend fun deleteProduct(productId: Int): Result
    suspend fun updateProduct(product: AddProductBody): Result
    suspend fun updateOrder(updateOrderBody: UpdateOrderBody): Result
    /**
     * Both filters may be null, and paging works as in getProducts.
     */
    suspend fun getOrders(orderStatus: Int?, orderType: Int?, pageSize: Int, pageNumber: Int): Result
    suspend fun getOrderDetail(orderId: Int): Result
    suspend fun getOrderProducts(orderId: Int): Result
    suspend fun getSelectedProvinces(): Result
    /**
     * Provinces are sent as a list in one call.
     */
    suspend fun saveSelectedProvinces(provinces: List<SelectedProvinceBody>): Result
    suspend fun getClientReplyMessage(body: ClientMessageBody): Result
}
