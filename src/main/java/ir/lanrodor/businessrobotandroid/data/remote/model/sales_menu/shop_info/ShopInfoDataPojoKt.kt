package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info

import ir.lanrodor.core.model.PaymentMethodEnum
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData

/**
 * A null name is sent as an empty string, and a payment method outside the two listed enum values
 * is sent as null.
 */
fun ShopInfoData.toData(): ShopInfoDataPojo {
    return ShopInfoDataPojo(
        address = this.address,
        appUserId = this.appUserId,
        askMobileNo = this.askMobileNo,
        askPostalCode = this.askPostalCode,
        authorizedAreaType = this.authorizedAreaType,
        baleLink = this.baleLink,
        createdDate = this.createdDate,
        goodbyeText = this.goodbyeText,
        id = this.id,
        instagramLink = this.instagramLink,
        isActive = this.isActive,
        locationLatitude = this.locationLatitude,
        locationLongitude = this.locationLongitude,
        logoLink = this.logoLink,
        maxDistance = this.maxDistance,
        mobile = this.mobile,
        name = this.name ?: "",
        openOrderHour = this.openOrderHour,
        payMethod = when (this.payMethod) {
            PaymentMethodEnum.ByPaymentGateway -> 2
            PaymentMethodEnum.ByCard -> 1
            else -> null
        },
        phone = this.phone,
        selectedCityId = this.selectedCityId,
        sellCondition = this.sellCondition,
        sendInvoice = this.sendInvoice,
        sendSmsChangeStatus = this.sendSmsChangeStatus,
        shopType = this.shopType,
        telegramLink = this.telegramLink,
        updateDate = this.updateDate,
        wellcomeText = this.wellcomeText,
        whatsappLink = this.whatsappLink,
        sellerName = this.sellerName,
    )
}

/**
 * A missing id becomes 0, a missing isActive becomes false and a missing name becomes an empty
 * string, so these three reach the core model with non-null values.
 */
fun ShopInfoDataPojo.toDomain(): ShopInfoData {
    return ShopInfoData(
        address = this.address,
        appUserId = this.appUserId,
        askMobileNo = this.askMobileNo,
        askPostalCode = this.askPostalCode,
        authorizedAreaType = this.authorizedAreaType,
        baleLink = this.baleLink,
        createdDate = this.createdDate,
        goodbyeText = this.goodbyeText,
        id = this.id ?: 0,
        instagramLink = this.instagramLink,
        isActive = this.isActive ?: false,
        locationLatitude = this.locationLatitude,
        locationLongitude = this.locationLongitude,
        logoLink = this.logoLink,
        maxDistance = this.maxDistance,
        mobile = this.mobile,
        name = this.name ?: "",
        openOrderHour = this.openOrderHour,
        payMethod = when (this.payMethod) {
            // An unlisted code such as 3, or a null one, gives a null payment method rather than
            // an error.
            2 -> PaymentMethodEnum.ByPaymentGateway
            1 -> PaymentMethodEnum.ByCard
            else -> null
        },
        phone = this.phone,
        selectedCityId = this.selectedCityId,
        sellCondition = this.sellCondition,
        sendInvoice = this.sendInvoice,
        sendSmsChangeStatus = this.sendSmsChangeStatus,
        shopType = this.shopType,
        telegramLink = this.telegramLink,
        updateDate = this.updateDate,
        wellcomeText = this.wellcomeText,
        whatsappLink = this.whatsappLink,
        sellerName = this.sellerName,
    )
}
