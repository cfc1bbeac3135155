/*
 * Decides whether the shop counts as open on the day held by the injected Calendar and pairs that
 * answer with the off-reply text. resolveStatus looks up the ActiveDays flag that matches the
 * calendar's day of week. It then returns a MessageSource with that flag as its validity. The text
 * is the off-reply message when the off reply is activated, or an empty string otherwise.
 */
package app.sales.schedule;

import kotlin.jvm.internal.Intrinsics;
import ir.lanrodor.core.model.ActiveDays;
import ir.lanrodor.core.model.OffReply;
import java.util.Calendar;
import message.MessageSource;
import application.ApplicationHolder;

public final class OpeningHoursValidator {
    /**
     * Read on each call; the day comes from whatever time this instance holds, so callers control
     * which day is checked.
     */
    public final Calendar calendar;
    public final ApplicationHolder validationRepository;
    public final OffReply offReply;

    public OpeningHoursValidator(OffReply offReply, ApplicationHolder validationRepository, Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(validationRepository, "validationRepository");
        Intrinsics.checkNotNullParameter(offReply, "offReply");
        this.calendar = calendar;
        this.validationRepository = validationRepository;
        this.offReply = offReply;
    }

    public final MessageSource resolveStatus(ActiveDays activeDays) {
        Intrinsics.checkNotNullParameter(activeDays, "activeDays");
        MessageSource status;

        validationRepository.getClass();
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNullParameter(calendar, "calendar");

        // Calendar.DAY_OF_WEEK yields 1 to 7, and the cases cover all of them, so the default
        // branch would run only for a value outside that range.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {

            case Calendar.SATURDAY:
                status = new MessageSource(activeDays.getSaturday(), activeDays.getSaturday() ? "success" : "error", 4);
                break;

            case Calendar.SUNDAY:
                status = new MessageSource(activeDays.getSunday(), activeDays.getSunday() ? "success" : "error", 4);
                break;

            case Calendar.MONDAY:
                status = new MessageSource(activeDays.getMonday(), activeDays.getMonday() ? "success" : "error", 4);
                break;

            case Calendar.TUESDAY:
                status = new MessageSource(activeDays.getTuesday(), activeDays.getTuesday() ? "success" : "error", 4);
                break;

            case Calendar.WEDNESDAY:
                status = new MessageSource(activeDays.getWednesday(), activeDays.getWednesday() ? "success" : "error", 4);
                break;

            case Calendar.THURSDAY:
                status = new MessageSource(activeDays.getThursday(), activeDays.getThursday() ? "success" : "error", 4);
                break;

            case Calendar.FRIDAY:
                status = new MessageSource(activeDays.getFriday(), activeDays.getFriday() ? "success" : "error", 4);
                break;

            default:
                status = new MessageSource(false, "error", 4);
        }

        // Example: on a Friday with getFriday() false and an activated off reply, the result is
        // invalid and carries the off-reply message; with the off reply not activated, the text is
        // empty.
        String text = offReply.getActivated()
                ? offReply.getMessage()
                : "";

        // Only the day's validity is kept; the success or error text built in the switch is
        // replaced by the off-reply text.
        boolean isActive = status.valid;

        return new MessageSource(isActive, text, 4);
    }
}
