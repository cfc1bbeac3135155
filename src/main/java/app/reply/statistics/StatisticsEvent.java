package app.reply.statistics;

/**
 * Base of the statistics screen's events (UpdateSearchQueryState); it adds nothing.
 */
public abstract class StatisticsEvent {
}
