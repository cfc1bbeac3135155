package wd

/**
 * The local side of the purchase repository: the store that keeps the subscription's expiry
 * (app.purchase3.PurchaseExpireStore).
 */
interface BillingClient2
