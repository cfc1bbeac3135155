/*
 * Maps each SocialNetworks ordinal to a switch case number: 1 for INSTAGRAM, 2 for DIVAR and 3 for
 * EITAA, with any other constant staying 0. Each entry is guarded so that a constant missing at
 * run time is skipped instead of failing class setup.
 */
package util.result;

import ir.lanrodor.core.model.SocialNetworks;

public abstract class SocialNetworksMapping {
    public static final int[] $SwitchMap$ir$lanrodor$core$model$SocialNetworks;

    static {
        int[] mapping = new int[SocialNetworks.values().length];
        try {
            mapping[SocialNetworks.INSTAGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.DIVAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.EITAA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$lanrodor$core$model$SocialNetworks = mapping;
    }
}
