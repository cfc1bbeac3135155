package action

/** An action of the statistics screen, sent to StatisticsViewModel.dispatch. */
abstract class StatisticsAction
