/*
 * Builds a table indexed by enum ordinal that gives each listed SocialNetworks constant a case
 * number from 1 to 10, in the order written. A switch can then branch on these fixed numbers
 * instead of raw ordinals. An entry left at 0 means the constant has no case.
 */
package socialnetworks;

import ir.lanrodor.core.model.SocialNetworks;

/**
 * Maps each {@link SocialNetworks} constant to its case index for switches over the enum.
 */
public abstract class SocialNetworksWhenMappings {
    public static final int[] $SwitchMap$ir$lanrodor$core$model$SocialNetworks;

    static {
        // The table is sized from the enum as it exists at runtime, so any constant beyond the ten
        // listed keeps 0 and falls to the default branch.
        int[] ordinals = new int[SocialNetworks.values().length];
        // Each lookup is guarded on its own. A constant missing from the enum at runtime raises
        // NoSuchFieldError, which is skipped so the remaining entries still fill in.
        try {
            // For example, if WHATSAPP has ordinal 0, then entry 0 becomes case 1.
            ordinals[SocialNetworks.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.WHATSAPP_BUSINESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.INSTAGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.TELEGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.SOROUSH_PLUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.RUB_X.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.EITAA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.DIVAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.BALE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialNetworks.SMS_APPLICATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$lanrodor$core$model$SocialNetworks = ordinals;
    }
}
