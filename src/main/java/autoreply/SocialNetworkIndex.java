/*
 * Maps each SocialNetworks constant, by ordinal, to a case number from 1 to 10 for switches over
 * that enum. A constant that is not listed keeps 0. For example, the slot at TELEGRAM's ordinal
 * holds 6. Each assignment catches NoSuchFieldError, so if the enum at run time lacks a constant,
 * only that slot is skipped and the table is still built.
 */
package autoreply;

import ir.lanrodor.core.model.SocialNetworks;

public abstract class SocialNetworkIndex {
    public static final int[] $SwitchMap$ir$lanrodor$core$model$SocialNetworks;

    static {
        // Sized by values().length, so every ordinal has a slot, which starts at 0.
        int[] mapping = new int[SocialNetworks.values().length];
        try {
            mapping[SocialNetworks.SOROUSH_PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.WHATSAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.WHATSAPP_BUSINESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.INSTAGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.KAIZALA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.TELEGRAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.RUB_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.EITAA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.DIVAR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.BALE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$lanrodor$core$model$SocialNetworks = mapping;
    }
}
