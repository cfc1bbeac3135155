/*
 * Translates PropertiesValue constants into small case numbers for switch statements, indexed by
 * ordinal: FIXED_REPLY gives 1, Q_AND_A_REPLY 2 and MENU_REPLY 3, and any other constant keeps 0.
 */
package app.autoreply;

import ir.lanrodor.core.model.PropertiesValue;

public abstract class PropertiesValueMapping {
    public static final int[] $SwitchMap$ir$lanrodor$core$model$PropertiesValue;

    static {
        int[] mapping = new int[PropertiesValue.values().length];
        // Each entry has its own try, so a constant absent from the runtime enum leaves its slot
        // at 0 and class initialization still completes.
        try {
            mapping[PropertiesValue.FIXED_REPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PropertiesValue.Q_AND_A_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PropertiesValue.MENU_REPLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$lanrodor$core$model$PropertiesValue = mapping;
    }
}
