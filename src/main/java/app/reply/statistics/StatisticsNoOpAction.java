package app.reply.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The delete-all dialog's cancel: does nothing (the dialog closes itself). */
public final class StatisticsNoOpAction implements Function0<Unit> {
    public static final StatisticsNoOpAction emptyAction = new StatisticsNoOpAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
