/*
 * Builds a table, once when the class loads, that gives each SocialNetworks constant a case number
 * from 1 to 13, indexed by the constant's ordinal. Slots for constants that are not listed stay 0.
 */
package app.networks;

import ir.lanrodor.core.model.SocialNetworks;

public abstract class SocialNetworksSwitchMap {
    /**
     * Index the array with ordinal(). For example, the slot at TELEGRAM.ordinal() holds 3, and a
     * slot holding 0 means that constant has no case.
     */
    public static final int[] $SwitchMap$ir$lanrodor$core$model$SocialNetworks;

    // Ordinal-to-case table for switches over SocialNetworks
    static {
        // The array is sized from values(), so every constant, listed or not, has a slot and no
        // ordinal can run past the end.
        int[] mapping = new int[SocialNetworks.values().length];
        // Each assignment has its own catch for NoSuchFieldError, so a constant missing from the
        // loaded enum leaves its slot at 0 and the rest of the table still fills.
        try {
            mapping[SocialNetworks.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.WHATSAPP_BUSINESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.TELEGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.SOROUSH_PLUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.INSTAGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.RUB_X.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.EITAA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.DIVAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.KAIZALA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.BALE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.SMS_APPLICATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.ALL_NETWORKS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SocialNetworks.OTHER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ir$lanrodor$core$model$SocialNetworks = mapping;
    }
}
