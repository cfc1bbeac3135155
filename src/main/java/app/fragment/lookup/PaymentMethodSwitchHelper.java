/*
 * Maps PaymentMethodEnum ordinals to switch case numbers: ByCard to 1, ByPaymentGateway to 2, and
 * any other constant to 0, which goes to a switch's default.
 */
package app.fragment.lookup;

import ir.lanrodor.core.model.PaymentMethodEnum;

public abstract class PaymentMethodSwitchHelper
{
  public static final int[] $SwitchMap$ir$lanrodor$core$model$PaymentMethodEnum;
  
  static
  {
    int[] arrayOfInt = new int[PaymentMethodEnum.values().length];
    try
    {
      arrayOfInt[PaymentMethodEnum.ByCard.ordinal()] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {}
    try
    {
      arrayOfInt[PaymentMethodEnum.ByPaymentGateway.ordinal()] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {}
    $SwitchMap$ir$lanrodor$core$model$PaymentMethodEnum = arrayOfInt;
  }
}
