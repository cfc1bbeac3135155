package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.order

import ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.shop_info.toDomain
import ir.lanrodor.core.enums.OrderType
import ir.lanrodor.core.model.remote.sales_menu.order.OrderData

fun OrderDataPojo.toDomain() = OrderData(
	apikeyAmount,
	apikeyDate,
	apikeyStatus,
	apikeyTrackId,
	client?.toDomain(),
	clientAddress?.toDomain(),
	clientComment,
	id,
	orderDate,
	orderNumber,
	orderStatus?.toDomain(),
	when (orderType) {
		// The raw orderType is compared with each enum's type value, and any other value gives
		// null.
		OrderType.CART.type -> OrderType.CART
		OrderType.ORDER.type -> OrderType.ORDER
		else -> null
	},
	payMethodSetting?.toDomain(),
	receiptImageLink,
	sendDate,
	shippingCost,
	shop?.toDomain(),
	totalPrice,
	trackingPostCode
)
