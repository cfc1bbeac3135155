package ir.lanrodor.businessrobotandroid.presentation.sales_menu.update_shop_settings

import app.daltalix.UpdateDaltaLixViewModel
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.ShopTypeEnum
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfoData
import util.result.ErrorResult
import util.result.LoadingResult
import util.result.SuccessResult
import v4.DialogHelper

/** The shop as the form reads it: the server's ShopInfoData under the names of the form's fields. */
typealias ShopInfoModel = ShopInfoData

internal val ShopInfoModel.shopName get() = name
internal val ShopInfoModel.type get() = ShopTypeEnum.entries.firstOrNull { it.type == shopType }
internal val ShopInfoModel.shopAddress get() = address
internal val ShopInfoModel.phoneNumber get() = mobile
internal val ShopInfoModel.shopTelephoneNumber get() = phone
internal val ShopInfoModel.intstagramAddress get() = instagramLink
internal val ShopInfoModel.telegramAddress get() = telegramLink
internal val ShopInfoModel.whatsappAddress get() = whatsappLink
internal val ShopInfoModel.baleAddress get() = baleLink
internal val ShopInfoModel.shopDescriptionAndRules get() = sellCondition
internal val ShopInfoModel.shopWelcomeMessage get() = wellcomeText
internal val ShopInfoModel.shopLastMessage get() = goodbyeText
internal val ShopInfoModel.shopLogo get() = logoLink

// A flag the server has not set reads as off.
internal val ShopInfoModel.provideInvoice get() = sendInvoice == true
internal val ShopInfoModel.sendPhoneNumberToPlaceOrder get() = askMobileNo == true
internal val ShopInfoModel.receivePostalCodeToPlaceOrder get() = askPostalCode == true
internal val ShopInfoModel.sendMessageWithOrderStatusChange get() = sendSmsChangeStatus == true

/** A state of the shop info (SalesMenuSettingsViewModel.shopInfoStateHolder) as the form reads it. */
sealed class NetworkResult {
    data object Loading : NetworkResult()
    class Success(val result: ShopInfoModel) : NetworkResult()
    data object Error : NetworkResult()
}

/**
 * Maps a shop-info Result. The state flow hands its value again to every new collector, as when
 * the screen comes back from the gallery; a repeat of the shop info the form was filled from
 * ([UpdateDaltaLixViewModel.shownShopInfo]) maps to null, which the screen ignores, so it does not
 * undo the user's edits or the picked logo. Newer shop info fills the form again.
 */
internal fun UpdateDaltaLixViewModel.shopInfoResult(state: Any?): NetworkResult? = when (state) {
    is LoadingResult -> NetworkResult.Loading
    is SuccessResult -> when (val data = (state.value as? ShopInfo)?.data) {
        null -> NetworkResult.Error
        shownShopInfo -> null
        else -> NetworkResult.Success(data).also {
            shownShopInfo = data
            loaded = true
        }
    }
    is ErrorResult -> NetworkResult.Error
    else -> null
}

internal fun BaseFragment.showProgressDialog() = DialogHelper.showLoading(this, true)

internal fun BaseFragment.dismissProgressDialog(then: () -> Unit) {
    DialogHelper.showLoading(this, false)
    then()
}
