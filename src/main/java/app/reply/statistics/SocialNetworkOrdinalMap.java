/*
 * Builds a static table from each SocialNetworks constant's ordinal to a fixed case number from 1
 * to 13, so the enum can be switched on by number. The array is sized to the enum's constant count
 * at run time, and any entry left unassigned stays 0. Each assignment is caught separately, so if
 * a constant is missing at run time, only that entry raises NoSuchFieldError and the rest are
 * still filled.
 */
package app.reply.statistics;

import ir.lanrodor.core.model.SocialNetworks;

public abstract class SocialNetworkOrdinalMap {
    /**
     * Index it with ordinal(); a value of 0 means that constant has no case number.
     */
    public static final int[] $SwitchMap$ir$lanrodor$core$model$SocialNetworks;

    static {
        int[] mapping = new int[SocialNetworks.values().length];
        try {
            mapping[SocialNetworks.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.WHATSAPP_BUSINESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.INSTAGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.TELEGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.SOROUSH_PLUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.RUB_X.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.EITAA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.DIVAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.BALE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.KAIZALA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.OTHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.ALL_NETWORKS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SocialNetworks.SMS_APPLICATION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$lanrodor$core$model$SocialNetworks = mapping;
    }
}
