/*
 * Converts shop settings between the domain ShopBody and the network ShopBodyDto in both
 * directions; @file:JvmName compiles the extensions into the JVM class ShopBodyDtoKt. Both mappers
 * copy the same thirty fields by name, with no defaults and no conversion. A field added to either
 * type must be added to both mappers, or it will not survive a round trip.
 */
@file:JvmName("ShopBodyDtoKt")

package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.request

import ir.lanrodor.core.model.remote.sales_menu.request.ShopBody

fun ShopBody.toDataObject() : ShopBodyDto =
    ShopBodyDto(
        address = address,
        askMobileNo = askMobileNo,
        askPostalCode = askPostalCode,
        baleLink = baleLink,
        goodbyeText = goodbyeText,
        instagramLink = instagramLink,
        logoLink = logoLink,
        mobile = mobile,
        name = name,
        openOrderHour = openOrderHour,
        phone = phone,
        sellCondition = sellCondition,
        sendInvoice = sendInvoice,
        sendSmsChangeStatus = sendSmsChangeStatus,
        shopType = shopType,
        telegramLink = telegramLink,
        wellcomeText = wellcomeText,
        whatsappLink = whatsappLink,
        appUserId = appUserId,
        authorizedAreaType = authorizedAreaType,
        createdDate = createdDate,
        id = id,
        isActive = isActive,
        locationLatitude = locationLatitude,
        locationLongitude = locationLongitude,
        maxDistance = maxDistance,
        payMethod = payMethod,
        selectedCityId = selectedCityId,
        updateDate = updateDate,
        sellerName = sellerName
    )

fun ShopBodyDto.toDomainObject() : ShopBody =
    ShopBody(
        address = address,
        askMobileNo = askMobileNo,
        askPostalCode = askPostalCode,
        baleLink = baleLink,
        goodbyeText = goodbyeText,
        instagramLink = instagramLink,
        logoLink = logoLink,
        mobile = mobile,
        name = name,
        openOrderHour = openOrderHour,
        phone = phone,
        sellCondition = sellCondition,
        sendInvoice = sendInvoice,
        sendSmsChangeStatus = sendSmsChangeStatus,
        shopType = shopType,
        telegramLink = telegramLink,
        wellcomeText = wellcomeText,
        whatsappLink = whatsappLink,
        appUserId = appUserId,
        authorizedAreaType = authorizedAreaType,
        createdDate = createdDate,
        id = id,
        isActive = isActive,
        locationLatitude = locationLatitude,
        locationLongitude = locationLongitude,
        maxDistance = maxDistance,
        payMethod = payMethod,
        selectedCityId = selectedCityId,
        updateDate = updateDate,
        sellerName = sellerName
    )
