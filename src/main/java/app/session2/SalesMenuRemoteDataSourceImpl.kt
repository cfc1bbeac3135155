package app.session2

import datasource.SalesMenuRemoteDataSource
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers
import ir.lanrodor.businessrobotandroid.data.remote.DecaApi
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.mapToSalesMenuAccessControl
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.toData
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.toDataObject
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shipping_cost.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings.toDomain
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.toDomain
import ir.lanrodor.core.model.PaymentMethodEnum
import ir.lanrodor.core.model.remote.sales_menu.SalesMenuAccessControl
import ir.lanrodor.core.model.remote.sales_menu.client_question_answer.ClientAnswer
import ir.lanrodor.core.model.remote.sales_menu.order.MonthlySaleSummary
import ir.lanrodor.core.model.remote.sales_menu.order.OrderDetail
import ir.lanrodor.core.model.remote.sales_menu.order.OrderList
import ir.lanrodor.core.model.remote.sales_menu.order.OrderProducts
import ir.lanrodor.core.model.remote.sales_menu.order.UpdateOrder
import ir.lanrodor.core.model.remote.sales_menu.payment_method.PaymentMethod
import ir.lanrodor.core.model.remote.sales_menu.product.Product
import ir.lanrodor.core.model.remote.sales_menu.product.ProductPaginated
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategoryData
import ir.lanrodor.core.model.remote.sales_menu.product_unit.ProductUnitData
import ir.lanrodor.core.model.remote.sales_menu.province.ProvinceData
import ir.lanrodor.core.model.remote.sales_menu.request.AddProductBody
import ir.lanrodor.core.model.remote.sales_menu.request.ClientMessageBody
import ir.lanrodor.core.model.remote.sales_menu.request.SelectedProvinceBody
import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody
import ir.lanrodor.core.model.remote.sales_menu.request.UpdateOrderBody
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCost
import ir.lanrodor.core.model.remote.sales_menu.shipping_cost.ShippingCostData
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.EssentialSettings
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import ir.lanrodor.core.util.ApiResponse as Result
import util.result.SuccessResult

/**
 * Wraps each DecaApi call in the same steps: make the call, map the response to the domain model,
 * and wrap it in SuccessResult. Any Exception thrown by the call or by the mapping becomes the
 * error Result from EvsaRelHelpers.logAndCreateError. So these methods never throw an
 * Exception subclass to their caller; only Throwables that are not Exceptions pass through.
 */
class SalesMenuRemoteDataSourceImpl(
    private val api: DecaApi,
) : SalesMenuRemoteDataSource {
    override suspend fun getSalesMenuAccessControl(): Result<SalesMenuAccessControl> {
        return try {
            val success = api.getSalesMenuAccessControl()
            SuccessResult(success.mapToSalesMenuAccessControl())
        } catch (e: Exception) {
            // Every catch block passes its own prefix, made of the class and method name followed
            // by a newline, along with the same "Exception!!!" text, the value 1 and the exception
            // itself. A copied or renamed method keeps the old prefix unless it is edited by hand.
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getSalesMenuAccessControl: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getShopInformation(): Result<ShopInfo> {
        return try {
            val success = api.getShopInformation()
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getShopInformation: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * The shopId is forwarded unchanged as a named argument. The response is mapped to the same
     * PaymentMethod model that the card methods below return.
     */
    override suspend fun getPaymentGateway(shopId: Int): Result<PaymentMethod> {
        return try {
            val success = api.getPaymentGateway(shopId = shopId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getPaymentGateway: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun savePaymentGateway(shopId: Int, paymentGateway: String): Result<PaymentMethod> {
        return try {
            // The string the interface calls paymentGateway is bound to the api's apiKey
            // parameter. Because the argument is named, it cannot land in a different parameter if
            // the api's parameters are reordered.
            val success = api.savePaymentGateway(shopId = shopId, apiKey = paymentGateway)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.savePaymentGateway: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getShopActivationEssentialSettings(): Result<EssentialSettings> {
        return try {
            val success = api.getShopActivationEssentialSettings()
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getShopActivationEssentialSettings: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * The Boolean is passed by position, not by name. The api call must therefore take it as its
     * first parameter.
     */
    override suspend fun updateShopActivityStatus(isActivate: Boolean): Result<ShopInfo> {
        return try {
            val success = api.updateShopActivityStatus(isActivate)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateShopActivityStatus: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateShopAuthorizedAreaType(shopId: Int, type: Int): Result<ShopInfo> {
        return try {
            // Both arguments are Int and are passed by position. If the api's parameters were
            // swapped, the call would still compile but bind the values the other way round. For
            // example, (12, 3) binds 12 to the api's first parameter whatever it is called.
            val success = api.updateShopAuthorizedAreaType(shopId, type)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateShopAuthorizedAreaType: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateShopPaymentMethod(shopId: Int, type: PaymentMethodEnum): Result<ShopInfo> {
        return try {
            // Only the enum's type property is sent, not the enum itself. Whatever value type
            // carries is what the server receives for that PaymentMethodEnum constant.
            val success = api.updateShopPaymentMethod(shopId, type.type)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateShopPaymentMethod: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateDaltaLix(shopBody: ShopBody): Result<ShopInfo> {
        return try {
            // The ShopBody is converted before the network call, inside the try. If toDataObject
            // throws, no request is sent and the caller still gets the error Result.
            val success = api.updateDaltaLix(body = shopBody.toDataObject())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateDaltaLix: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * Takes no arguments, so the summary the api returns is mapped as is into MonthlySaleSummary.
     */
    override suspend fun getMonthlySale(): Result<MonthlySaleSummary> {
        return try {
            val success = api.getMonthlySale()
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getMonthlySale: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * Two Doubles and two Ints are passed here, and they are easy to mix up by position.
     */
    override suspend fun setShopLocationAndServiceDistance(
        shopId: Int,
        lat: Double,
        lng: Double,
        serviceDistance: Int
    ): Result<ShopInfo> {
        return try {
            // Named arguments keep lat and lng bound to locationLatitude and locationLongitude,
            // and serviceDistance to maxDistance, even if the api's parameter order changes. The
            // values are forwarded without range checks.
            val success = api.setShopLocationAndServiceDistance(
                shopId = shopId,
                locationLatitude = lat,
                locationLongitude = lng,
                maxDistance = serviceDistance
            )
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.setShopLocationAndServiceDistance: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun createNewShop(shopBody: ShopBody): Result<ShopInfo> {
        return try {
            // Uses the same ShopBody conversion as updateDaltaLix. A field added to ShopBody
            // reaches both the create and the update request through toDataObject.
            val success = api.createNewShop(createShop = shopBody.toDataObject())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.createNewShop: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * This method, deleteCreditCard, saveCreditCard and updateCardActivityStatus all return the
     * PaymentMethod model.
     */
    override suspend fun getSavedCards(shopId: Int): Result<PaymentMethod> {
        return try {
            val success = api.getSavedCards(shopId = shopId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getSavedCards: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun deleteCreditCard(shopId: Int, cardNumber: String): Result<PaymentMethod> {
        return try {
            // cardNumber is sent as the api's cardNo, as a String with no formatting or validation
            // here.
            val success = api.deleteCreditCard(shopId = shopId, cardNo = cardNumber)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.deleteCreditCard: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun saveCreditCard(shopId: Int, cardNumber: String): Result<PaymentMethod> {
        return try {
            // The interface method is named saveCreditCard, but the api method it calls is
            // addCreditCard. Search for both names when tracing this request.
            val success = api.addCreditCard(shopId = shopId, cardNo = cardNumber)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.saveCreditCard: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateCardActivityStatus(cardId: Int, status: String): Result<PaymentMethod> {
        return try {
            // cardId and status are passed by position and status is sent unchanged. This call
            // takes a card id, not the shopId that the other card methods take.
            val success = api.updateCardActivityStatus(cardId, status)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateCardActivityStatus: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getShippingCost(shopId: Int): Result<ShippingCostData> {
        return try {
            val success = api.getShippingCost(shopId = shopId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getShippingCost: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateShippingCost(shippingCost: ShippingCost): Result<ShippingCostData> {
        return try {
            // The domain ShippingCost is converted with toData inside the try. A conversion
            // failure therefore ends in the error Result before any request is made.
            val success = api.updateShippingCost(shippingCost = shippingCost.toData())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateShippingCost: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * The category methods all return ProductCategoryData, so after each change the caller
     * receives the server's category response rather than a single item.
     */
    override suspend fun getProductCategories(shopId: Int): Result<ProductCategoryData> {
        return try {
            val success = api.getProductCategories(shopId = shopId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getProductCategories: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun addProductCategory(shopId: Int, categoryName: String): Result<ProductCategoryData> {
        return try {
            val success = api.addProductCategory(shopId = shopId, name = categoryName)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.addProductCategory: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateProductCategory(shopId: Int, categoryId: Int, categoryName: String): Result<ProductCategoryData> {
        return try {
            // The interface's categoryId is sent as the api's itemDataGroupId;
            // deleteProductCategory does the same.
            val success = api.updateProductCategory(shopId = shopId, itemDataGroupId = categoryId, name = categoryName)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateProductCategory: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun deleteProductCategory(shopId: Int, categoryId: Int): Result<ProductCategoryData> {
        return try {
            val success = api.deleteProductCategory(shopId = shopId, itemDataGroupId = categoryId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.deleteProductCategory: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * The unit methods return ProductUnitData. This class offers get, add and delete for units,
     * but no update.
     */
    override suspend fun getProductUnits(shopId: Int): Result<ProductUnitData> {
        return try {
            val success = api.getProductUnits(shopId = shopId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getProductUnits: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun addProductUnit(
        shopId: Int,
        unitName: String
    ): Result<ProductUnitData> {
        return try {
            val success = api.addProductUnit(shopId = shopId, name = unitName)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.addProductUnit: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun deleteProductUnit(shopId: Int, unitId: Int): Result<ProductUnitData> {
        return try {
            val success = api.deleteProductUnit(shopId = shopId, unitId = unitId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.deleteProductUnit: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getProducts(pageSize: Int, pageNumber: Int): Result<ProductPaginated> {
        return try {
            // pageSize and pageNumber are forwarded as given. Zero or negative values are not
            // rejected here and reach the api unchanged.
            val success = api.getProducts(pageSize = pageSize, pageNumber = pageNumber)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getProducts: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * addProduct and updateProduct both convert the same AddProductBody type with toData. A change
     * to that conversion affects both the add and the update request.
     */
    override suspend fun addProduct(product: AddProductBody): Result<Product> {
        return try {
            val success = api.addProduct(body = product.toData())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.addProduct: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * Delete takes only the productId, not a shopId, and returns a Product mapped from the api
     * response.
     */
    override suspend fun deleteProduct(productId: Int): Result<Product> {
        return try {
            val success = api.deleteProduct(productId = productId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.deleteProduct: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateProduct(product: AddProductBody): Result<Product> {
        return try {
            val success = api.updateProduct(body = product.toData())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateProduct: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun updateOrder(updateOrderBody: UpdateOrderBody): Result<UpdateOrder> {
        return try {
            // The UpdateOrderBody is converted with toData before the call. The mapped response is
            // UpdateOrder, not OrderDetail.
            val success = api.updateOrder(body = updateOrderBody.toData())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.updateOrder: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getOrders(orderStatus: Int?, orderType: Int?, pageSize: Int, pageNumber: Int): Result<OrderList> {
        return try {
            // orderStatus and orderType are nullable and forwarded as they are, null included.
            // pageSize and pageNumber are always sent.
            val success = api.getOrdersList(
                orderType = orderType,
                pageSize = pageSize,
                orderStatus = orderStatus,
                pageNumber = pageNumber
            )
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getOrders: \n", e, "Exception!!!", 1, e)
        }
    }

    /**
     * The order detail and order products calls both take only orderId and return separate models.
     * A caller that needs both must make two calls.
     */
    override suspend fun getOrderDetail(orderId: Int): Result<OrderDetail> {
        return try {
            val success = api.getOrderDetail(orderId = orderId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getOrderDetail: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getOrderProducts(orderId: Int): Result<OrderProducts> {
        return try {
            val success = api.getOrderProducts(orderId = orderId)
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getOrderProducts: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getSelectedProvinces(): Result<ProvinceData> {
        return try {
            val success = api.getSelectedProvinces()
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getSelectedProvinces: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun saveSelectedProvinces(provinces: List<SelectedProvinceBody>): Result<ProvinceData> {
        return try {
            // Each SelectedProvinceBody is converted in list order. For example, three selected
            // provinces become a body of three data objects in the same order, and an empty list
            // sends an empty body. If any single conversion throws, nothing is sent and the error
            // Result is returned.
            val success = api.saveSelectedProvinces(body = provinces.map { it.toData() })
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.saveSelectedProvinces: \n", e, "Exception!!!", 1, e)
        }
    }

    override suspend fun getClientReplyMessage(body: ClientMessageBody): Result<ClientAnswer> {
        return try {
            // The ClientMessageBody is converted with toData, and the reply is mapped to
            // ClientAnswer. Like every method here, a failure comes back as the error Result and
            // does not throw.
            val success = api.getClientReplyMessage(body = body.toData())
            SuccessResult(success.toDomain())
        } catch (e: Exception) {
            EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getClientReplyMessage: \n", e, "Exception!!!", 1, e)
        }
    }
}
