/*
 * Declares thirteen shop activation setting constants, grouped by prefix into welcome message,
 * owner phone, description, products, payment method, postal area and shipping cost.
 */
package ir.lanrodor.businessrobotandroid.presentation.sales_menu.home.shop_essential_settings

enum class ShopActivationEssentialSettings {
    SHOP_WELCOME_MESSAGE,
    SHOP_OWNER_PHONE_NUMBER,
    SHOP_DESCRIPTION,
    NO_PRODUCT_TO_SALE,
    PAY_METHOD_TYPE,
    PAY_METHOD_CARD,
    PAY_METHOD_GATEWAY,
    POSTAL_AREA_TYPE,
    POSTAL_AREA_SELECT_LOCATION,
    POSTAL_AREA_SELECT_PROVINCES,
    SHIPPING_COST_TYPE,
    SHIPPING_COST_FIXED_PRICE,
    SHIPPING_COST_PRICE_RANGE
}
