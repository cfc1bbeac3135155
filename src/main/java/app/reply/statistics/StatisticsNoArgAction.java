/*
 * Three shared statistics actions with no arguments. The class does not override equals, so each
 * one is equal only to itself and they are told apart by identity.
 */
package app.reply.statistics;

import action.StatisticsAction;

public final class StatisticsNoArgAction extends StatisticsAction {

    public static final StatisticsNoArgAction LoadAction;
    public static final StatisticsNoArgAction RetryAction;
    public static final StatisticsNoArgAction ClearAction;

    static {
        LoadAction = new StatisticsNoArgAction();
        RetryAction = new StatisticsNoArgAction();
        ClearAction = new StatisticsNoArgAction();
    }
}
