package cart

import app.purchase3.PurchaseRepository2

/**
 * One purchase use case over the purchase repository; the flag tells which (0 purchases, 1
 * factor).
 */
class PriceMapper(val repository: PurchaseRepository2, val flag: Int)
