/*
 * Exception that carries a billing support code. getMessage returns the in-app billing text for
 * code 0 and the subscription text for every other code.
 */
package app.billing;

public final class BillingNotSupportedException extends IllegalAccessException {

    public final int code;

    public BillingNotSupportedException(int type) {
        super();
        this.code = type;
    }

    @Override
    public String getMessage() {
        switch (code) {
            case 0:
                return "In app billing is not supported in this version of installed Bazaar";
            default:
                return "Subscription is not supported in this version of installed Bazaar";
        }
    }
}
