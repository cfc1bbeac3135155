/*
 * Value object for one purchase. equals, hashCode and toString all cover productId, payload and
 * dynamicPriceToken, so two requests match only when all three agree.
 */
package app.purchase2;

import utils.Assertions;

import kotlin.jvm.internal.Intrinsics;

/**
 * A request to purchase a single product, with an optional payload.
 */
public final class PurchaseRequest {
    public final String productId;
    public final String payload;
    public final String dynamicPriceToken;

    public PurchaseRequest(String productId, String payload) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.payload = payload;
        // No constructor here takes dynamicPriceToken, so it is always null and never tells two
        // requests apart.
        this.dynamicPriceToken = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchaseRequest) {
                PurchaseRequest that = (PurchaseRequest)other;
                String otherProductId = that.productId;
                // Intrinsics.areEqual treats two nulls as equal, which matters for payload and for
                // the always-null token.
                if (Intrinsics.areEqual(this.productId, otherProductId) && Intrinsics.areEqual(this.payload, that.payload) && Intrinsics.areEqual(this.dynamicPriceToken, that.dynamicPriceToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a productId with hash 97, a null payload and a null token give (97 * 31 + 0) *
        // 31 + 0 = 93217, since a null counts as 0.
        int result = (this.productId != null ? this.productId.hashCode() : 0) * 31;
        result = (result + (this.payload != null ? this.payload.hashCode() : 0)) * 31;
        result = result + (this.dynamicPriceToken != null ? this.dynamicPriceToken.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return Assertions.appendAndFinish(new StringBuilder("PurchaseRequest(productId=").append(this.productId).append(", payload=").append(this.payload).append(", dynamicPriceToken="), this.dynamicPriceToken, ")");
    }
}
