/*
 * Builds a lookup table for switch statements on PropertiesValue. It is indexed by constant
 * ordinal and holds a case number from 1 to 7 for each listed constant, and 0 for any other
 * constant. Each store is wrapped so that a constant absent from the enum at run time leaves its
 * slot at 0 instead of failing class initialisation.
 */
package ixronix.observers;

import ir.lanrodor.core.model.PropertiesValue;

public abstract class PropertiesValueMapping {
    public static final int[] $SwitchMap$ir$lanrodor$core$model$PropertiesValue;

    static {
        // Sized from the enum's current constant count, so no ordinal can overrun it; for example,
        // FIXED_REPLY's slot holds 3.
        int[] mapping = new int[PropertiesValue.values().length];
        try {
            mapping[PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.SERVER_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.FIXED_REPLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.Q_AND_A_REPLY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.MENU_REPLY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.DISABLE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PropertiesValue.SALES_MENU.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ir$lanrodor$core$model$PropertiesValue = mapping;
    }
}
