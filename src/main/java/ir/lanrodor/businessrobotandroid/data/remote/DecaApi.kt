/*
 * Declares the Retrofit HTTP contract for a backend covering sign-up and sign-in, profile and
 * push-token updates, app version, logging, question-answer pairs, menus and menu items, purchase
 * factors, and shop management (payment methods, orders, product categories, units, products,
 * delivery areas and costs). Each suspend function describes exactly one request; Retrofit builds
 * the URL from the annotation path plus any @Path and @Query values, encodes any @Body with the
 * converter configured on the Retrofit instance, and returns the decoded response. A non-2xx reply
 * makes the suspend call throw rather than return. The interface holds no state: the base URL,
 * headers and converters all come from the Retrofit instance that implements it. Where a @Query
 * parameter is nullable, as in getOrdersList and getPurchases, a null value is left out of the URL
 * entirely rather than sent as an empty value.
 */
package ir.lanrodor.businessrobotandroid.data.remote

import ir.lanrodor.businessrobotandroid.data.remote.model.app_version.GetAppVersionResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.data_sync.GetDataSyncResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.general.MessagePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.logger.request.LoggerPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.MenuAndMenuItemRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.MenuItemRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.request.MenuRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.GetListMenuAndMenuItemResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.GetMenuAndMenuItemResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.GetMenuItemResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.menu_reply.response.GetMenuResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.profile.SubscriptionExpirationDatePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.GetPurchaseResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.bazar_info.PurchaseFactorBazaarInfoRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.GetPurchaseFactorResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor.PurchaseFactorRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.pruchase.factor_state.GetPurchaseFactorStateResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.GetAllQuestionAnswerResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.GetQuestionAnswerResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.question_answer.QuestionAnswerRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.RegisterWithGmailAppRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateRequestPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.register.authenticate.AuthenticateResponsePojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.SalesMenuAccessControlPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer.ClientAnswerPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.MonthlySaleSummaryPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.OrderDetailPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.OrderListPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.OrderProductsPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order.UpdateOrderPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method.PaymentMethodPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.payment_method.SavePaymentMethodPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.postal_area.ProvinceDataPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product.ProductPaginatedPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product.ProductPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_category.ProductCategoryDataPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.product_unit.ProductUnitDataPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.AddProductBodyDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.ClientMessageBodyDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.SelectedProvinceBodyDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.ShippingCostDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.ShopBodyDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request.UpdateOrderBodyDto
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shipping_cost.ShippingCostDataPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_activation_essential_settings.EssentialSettingsPojo
import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.ShopInfoPojo

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are written in two styles: those without a leading slash resolve against the base URL's
 * own path, while those starting with "/" replace that path and resolve from the host root. Both
 * styles reach the same endpoint only when the base URL has no path of its own, so new paths
 * should follow whichever style their neighbours use. Functions returning Unit, such as
 * logUserAction and deleteQuestionAnswersByIds, discard the response body.
 */
interface DecaApi {

    /**
     * Registration
     */

    @POST("api/v1/app-user/register")
    suspend fun postRegister(@Body registerAppRequest: RegisterAppRequestPojo): MessagePojo

    /**
     * Password sign-in and Gmail sign-in both return AuthenticateResponsePojo, so callers can
     * handle either sign-in result the same way; registration itself returns only a MessagePojo.
     */
    @POST("api/v1/app-user/authenticate")
    suspend fun postAuthenticate(@Body authenticateRequest: AuthenticateRequestPojo): AuthenticateResponsePojo


    /**
     * Register with gmail
     */
    @POST("api/v1/app-user/login-with-gmail")
    suspend fun postRegisterWithGmail(@Body registerWithGmailAppRequest: RegisterWithGmailAppRequestPojo): AuthenticateResponsePojo

    /**
     * Profile info
     */

    @POST("api/v1/user-info")
    suspend fun postUserInfo(@Body userInfoPojo: UserInfoPojo): MessagePojo

    /**
     * auto reply count
     */
    @PATCH("api/v1/user-info/auto-reply-count")
    suspend fun setReplyCount(@Query("autoReplyCount") autoReplyCount: Long): MessagePojo

    /**
     * app version
     */
    @GET("api/v1/app-version")
    suspend fun appVersion(): GetAppVersionResponsePojo


    /**
     * Logger
     */
    @POST("api/v1/logger")
    suspend fun logUserAction(@Body logger: LoggerPojo)

    /**
     * question-answer
     */
    @GET("api/v1/question-answer/all")
    suspend fun getAllQuestionAnswer(): GetAllQuestionAnswerResponsePojo

    /**
     * Purchases
     */
    @GET("api/v1/purchase-page")
    suspend fun getPurchases(@Query("currency") currency: String, @Query("discountCode") discountCode: String? = null): GetPurchaseResponsePojo


    /**
     * Data Sync
     */
    @GET("api/v1/menu/menu-sync")
    suspend fun getDataSync(): GetDataSyncResponsePojo

    /**
     * Menu
     */

    @POST("api/v1/menuAndMenuItem/add-a-menuWithMenuItems")
    suspend fun addMenuAndMenuItemServer(@Body menuAndMenuItemRequestPojo: MenuAndMenuItemRequestPojo): GetMenuAndMenuItemResponsePojo

    /**
     * Add, update and delete for menus share the same path and the same MenuRequestPojo body; only
     * the HTTP method tells the server which action to perform.
     */
    @PUT("api/v1/menu")
    suspend fun updateMenuServer(@Body menuRequestPojo: MenuRequestPojo): GetMenuResponsePojo

    @HTTP(method = "DELETE", path = "api/v1/menu", hasBody = true)
    suspend fun deleteMenuServer(@Body menuRequestPojo: MenuRequestPojo): GetMenuResponsePojo

    /**
     * Creates a single menu without items; creating a menu together with its items goes through
     * addMenuAndMenuItemServer instead.
     */
    @POST("api/v1/menu")
    suspend fun addMenuServer(@Body menuRequestPojo: MenuRequestPojo): GetMenuResponsePojo

    /**
     * Purchase factor
     */
    @POST("api/v1/factor")
    suspend fun postPurchaseFactor(@Body purchaseFactorRequestPojo: PurchaseFactorRequestPojo): GetPurchaseFactorResponsePojo


    /**
     * Bazaar info
     */
    @POST("api/v1/factor/bazaar-info")
    suspend fun purchaseFactorBazaarInfo(
        @Query("factorId") factorId: Long,
        @Body purchaseFactorBazaarInfoRequestPojo: PurchaseFactorBazaarInfoRequestPojo
    ): MessagePojo


    /**
     * Both values travel in the query string, and Booleans are rendered with toString. For
     * example, factorId = 42 and purchaseState = true produce PATCH
     * api/v1/factor/state?factorId=42&purchaseState=true.
     */
    @PATCH("api/v1/factor/state")
    suspend fun patchPurchaseFactorState(@Query("factorId") factorId: Long, @Query("purchaseState") purchaseState: Boolean): GetPurchaseFactorStateResponsePojo


    /**
     * Push Token
     */

    @PATCH("api/v1/user-info/push-token")
    suspend fun setPoshToken(@Body userInfoPojo: UserInfoPojo): MessagePojo


    /**
     * Question-Answer
     */

    @POST("api/v1/question-answer/save")
    suspend fun saveQuestionAnswerAtServer(@Body questionAnswerRequestPojo: QuestionAnswerRequestPojo): GetQuestionAnswerResponsePojo

    /**
     * Unlike the menu endpoints, update is also a POST and reuses the save body type; save and
     * update are told apart only by their paths.
     */
    @POST("api/v1/question-answer/update")
    suspend fun updateQuestionAnswerAtServer(@Body questionAnswerRequestPojo: QuestionAnswerRequestPojo): GetQuestionAnswerResponsePojo

    /**
     * The question text is sent as a percent-encoded query value, with isContain passed alongside
     * it as "true" or "false".
     */
    @GET("api/v1/question-answer/get-question-answer-by-question")
    suspend fun getQuestionAnswer(@Query("question") question: String, @Query("isContain") isContain: Boolean): GetQuestionAnswerResponsePojo

    /**
     * Expiration Date
     */

    @GET("api/v1/expire-date")
    suspend fun getSubscriptionExpirationDate(): SubscriptionExpirationDatePojo

    //Get all MenuAndMenuItem
    @GET("api/v1/menuAndMenuItem/get-all-menuWithMenuItems")
    suspend fun getAllMenuAndMenuItemServer(): GetListMenuAndMenuItemResponsePojo

    //Delete question answers by ids
    @DELETE("api/v1/question-answer/delete-by-ids/{ids}")
    suspend fun deleteQuestionAnswersByIds(@Path("ids") ids: String)

    /**
     * Menu-item add, update and delete each use a distinct path under api/v1/menu-item, unlike
     * menus, which share one path.
     */
    @POST("api/v1/menu-item/add-item")
    suspend fun addMenuItemServer(@Body menuItemRequestPojo: MenuItemRequestPojo): GetMenuItemResponsePojo

    /**
     * Uses PUT with the same MenuItemRequestPojo as add, so the body type alone does not show
     * whether a request is a create or an update.
     */
    @PUT("api/v1/menu-item/update-item")
    suspend fun updateMenuItemServer(@Body menuItemRequestPojo: MenuItemRequestPojo): GetMenuItemResponsePojo

    @HTTP(method = "DELETE", path = "api/v1/menu-item/delete-item", hasBody = true)
    suspend fun deleteMenuItemServer(@Body menuItemRequestPojo: MenuItemRequestPojo): GetMenuItemResponsePojo

/****************************** *********************************************************************************************
 Sales menu
 ********************************************************************************************************************/

    @POST("/api/v1/client/sendClientDataAndGetAnswer")
    suspend fun getClientReplyMessage(@Body body: ClientMessageBodyDto): ClientAnswerPojo

    // Shop & Create
    @GET("api/v1/menu-store/get-all-shop-menu")
    suspend fun getSalesMenuAccessControl(): SalesMenuAccessControlPojo

    /**
     * This path has no leading slash, while the sibling shop endpoints below start with "/", so
     * this one resolves under the base URL's path.
     */
    @GET("api/v1/user/shop/get-info")
    suspend fun getShopInformation(): ShopInfoPojo

    /**
     * Creation and the later full update at updateDaltaLix both send a ShopBodyDto and get back a
     * ShopInfoPojo.
     */
    @POST("/api/v1/user/shop/add-shop")
    suspend fun createNewShop(@Body createShop: ShopBodyDto): ShopInfoPojo

    /**
     * Both shopId and payMethod go in the query string; the meaning of each payMethod integer is
     * decided by the server and is not defined here.
     */
    @PATCH("/api/v1/user/shop/update-shop-payMethod")
    suspend fun updateShopPaymentMethod(@Query("shopId") shopId: Int, @Query("payMethod") payMethod: Int): ShopInfoPojo

    /**
     * Sends the whole ShopBodyDto with PUT to replace the shop's details, whereas the
     * payment-method and activity endpoints change a single field.
     */
    @PUT("/api/v1/user/shop/update")
    suspend fun updateDaltaLix(@Body body: ShopBodyDto): ShopInfoPojo

    /**
     * The gateway lookup and the saved-card list both return PaymentMethodPojo, so one response
     * model serves both kinds of payment method.
     */
    @GET("/api/v1/payMethod-getWay/get-payMethod-getWay")
    suspend fun getPaymentGateway(@Query("shopId") shopId: Int): PaymentMethodPojo

    /**
     * Sends the gateway apiKey as a query parameter rather than in a body.
     */
    @POST("/api/v1/payMethod-getWay/save-payMethod-getWay")
    suspend fun savePaymentGateway(@Query("shopId") shopId: Int, @Query("apiKey") apiKey: String): SavePaymentMethodPojo

    /**
     * Lists the cards saved for the given shop; the add, update and delete calls below modify this
     * list.
     */
    @GET("/api/v1/payMethod-card/get-list-payMethod-card")
    suspend fun getSavedCards(@Query("shopId") shopId: Int): PaymentMethodPojo

    /**
     * Cards are identified only by shopId plus cardNo; no card id exists anywhere in these calls,
     * so the same number string must be passed to update and delete.
     */
    @POST("/api/v1/payMethod-card/add-one-payMethod-card")
    suspend fun addCreditCard(@Query("shopId") shopId: Int, @Query("cardNo") cardNo: String): SavePaymentMethodPojo

    /**
     * isActive defaults to true, so a caller that omits it re-activates the card; deactivation
     * requires passing false explicitly.
     */
    @PATCH("/api/v1/payMethod-card/update-is-active-card")
    suspend fun updateCardActivityStatus(
        @Query("shopId") shopId: Int,
        @Query("cardNo") cardNo: String,
        @Query("isActive") isActive: Boolean = true
    ): SavePaymentMethodPojo

    @DELETE("/api/v1/payMethod-card/delete-one-payMethod-card")
    suspend fun deleteCreditCard(@Query("shopId") shopId: Int, @Query("cardNo") cardNo: String): SavePaymentMethodPojo

    /**
     * The Boolean is inserted into the path with toString, for example
     * .../update-shop-activity-status/false, and no shopId is sent at all.
     */
    @PATCH("api/v1/user/shop/update-shop-activity-status/{isActive}")
    suspend fun updateShopActivityStatus(@Path("isActive") isActive: Boolean): ShopInfoPojo

    // Order
    @GET("/api/v1/order/get-list-order")
    suspend fun getOrdersList(
        @Query("orderStatusId") orderStatus: Int? = null,
        @Query("orderType") orderType: Int? = null,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): OrderListPojo

    /**
     * Takes no parameters, so the request itself does not specify which shop or month the summary
     * covers.
     */
    @GET("/api/v1/order/monthly-sale")
    suspend fun getMonthlySale(): MonthlySaleSummaryPojo

    /**
     * Order header details and their line items come from two separate endpoints; a full order
     * view needs this call and getOrderProducts with the same orderId.
     */
    @GET("/api/v1/order/get-order")
    suspend fun getOrderDetail(@Query("orderId") orderId: Int): OrderDetailPojo

    /**
     * Fetches the line items of the order, using the same orderId as getOrderDetail.
     */
    @GET("/api/v1/order-item/get-order-item")
    suspend fun getOrderProducts(@Query("orderId") orderId: Int): OrderProductsPojo

    /**
     * Returns UpdateOrderPojo rather than OrderDetailPojo, so any refreshed order details must be
     * fetched again with getOrderDetail.
     */
    @PUT("/api/v1/order/update-order")
    suspend fun updateOrder(@Body body: UpdateOrderBodyDto): UpdateOrderPojo

    // Product Category
    @GET("/api/v1/item-data-group/get-item-data-group")
    suspend fun getProductCategories(@Query("shopId") shopId: Int): ProductCategoryDataPojo

    /**
     * Categories are called item data groups on the wire, and add, update and delete all return
     * ProductCategoryDataPojo, just as the list call does.
     */
    @POST("/api/v1/item-data-group/add-item-data-group")
    suspend fun addProductCategory(@Query("shopId") shopId: Int, @Query("name") name: String): ProductCategoryDataPojo

    /**
     * The category is identified by itemDataGroupId within the shop, and the new name replaces the
     * old one.
     */
    @PUT("/api/v1/item-data-group/update-item-data-group")
    suspend fun updateProductCategory(
        @Query("shopId") shopId: Int,
        @Query("itemDataGroupId") itemDataGroupId: Int,
        @Query("name") name: String
    ): ProductCategoryDataPojo

    /**
     * Deletes only by shopId and itemDataGroupId, with no body.
     */
    @DELETE("/api/v1/item-data-group/delete-item-data-group")
    suspend fun deleteProductCategory(
        @Query("shopId") shopId: Int,
        @Query("itemDataGroupId") itemDataGroupId: Int
    ): ProductCategoryDataPojo

    // Product Unit
    @GET("/api/v1/product-unit/get-product-unit")
    suspend fun getProductUnits(@Query("shopId") shopId: Int): ProductUnitDataPojo

    /**
     * Product units follow the same shopId-and-name query pattern as categories, with unitId in
     * place of itemDataGroupId.
     */
    @POST("/api/v1/product-unit/add-product-unit")
    suspend fun addProductUnit(@Query("shopId") shopId: Int, @Query("name") name: String): ProductUnitDataPojo

    /**
     * The unit is identified by unitId within the shop, and the new name replaces the old one.
     */
    @PUT("/api/v1/product-unit/update-product-unit")
    suspend fun updateProductUnit(
        @Query("shopId") shopId: Int,
        @Query("unitId") unitId: Int,
        @Query("name") name: String
    ): ProductUnitDataPojo

    /**
     * Deletes only by shopId and unitId, with no body.
     */
    @DELETE("/api/v1/product-unit/delete-product-unit")
    suspend fun deleteProductUnit(@Query("shopId") shopId: Int, @Query("unitId") unitId: Int): ProductUnitDataPojo

    // Product
    @GET("/api/v1/item-data/get-item-data")
    suspend fun getProducts(@Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): ProductPaginatedPojo

    /**
     * Add and update send the same AddProductBodyDto, so the body's contents, not its type,
     * distinguish a new product from an edited one.
     */
    @POST("/api/v1/item-data/add-item-data")
    suspend fun addProduct(@Body body: AddProductBodyDto): ProductPojo

    /**
     * Uses PUT with the same body type as addProduct.
     */
    @PUT("/api/v1/item-data/update-item-data")
    suspend fun updateProduct(@Body body: AddProductBodyDto): ProductPojo

    /**
     * The Kotlin parameter is named productId, but it is sent as the query key itemDataId.
     */
    @DELETE("/api/v1/item-data/delete-item-data")
    suspend fun deleteProduct(@Query("itemDataId") productId: Int): ProductPojo

    //Delivery area
    @PUT("/api/v1/user/shop/save-province-selected")
    suspend fun saveSelectedProvinces(@Body body: List<SelectedProvinceBodyDto>): ProvinceDataPojo

    /**
     * The shop's selected provinces and the full province list share the ProvinceDataPojo response
     * type; saveSelectedProvinces above sends its whole list as a single PUT body.
     */
    @GET("/api/v1/user/shop/get-selected-list-province")
    suspend fun getSelectedProvinces(): ProvinceDataPojo

    /**
     * Returns every province, as opposed to only the ones the shop has selected.
     */
    @GET("/api/v1/user/shop/get-all-province")
    suspend fun getAllProvinces(): ProvinceDataPojo

    /**
     * authorizedAreaType is an integer code whose values are defined by the server.
     */
    @PUT("/api/v1/user/shop/update-authorized-area-type")
    suspend fun updateShopAuthorizedAreaType(@Query("shopId") shopId: Int, @Query("authorizedAreaType") authorizedAreaType: Int): ShopInfoPojo

    //Delivery cost
    @GET("/api/v1/shipping-cost-type/get-shipping-cost")
    suspend fun getShippingCost(@Query("shopId") shopId: Int): ShippingCostDataPojo

    /**
     * Despite the "update" name, this is a POST to a save path, and the shipping settings travel
     * in the body instead of as a shopId query like the matching getShippingCost.
     */
    @POST("/api/v1/shipping-cost-type/save-shipping-cost")
    suspend fun updateShippingCost(@Body shippingCost: ShippingCostDto): ShippingCostDataPojo

    //update shop location and maximum service distance
    @PUT("/api/v1/user/shop/update-location-Coordinates")
    suspend fun setShopLocationAndServiceDistance(
        @Query("shopId") shopId: Int,
        @Query("locationLongitude") locationLongitude: Double,
        @Query("locationLatitude") locationLatitude: Double,
        @Query("maxDistance") maxDistance: Int,
    ): ShopInfoPojo

    //Shop activation essential settings
    @GET("/api/v1/user/shop/check-shop-active-stages")
    suspend fun getShopActivationEssentialSettings(): EssentialSettingsPojo
}
