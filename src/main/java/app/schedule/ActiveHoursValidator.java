/*
 * Decides whether the current time, read from the injected Calendar, falls inside a start/end
 * window given as hour:minute strings, and pairs that result with the off-reply message. validate
 * converts the clock time and both bounds to minutes since midnight and allows windows that cross
 * midnight. It returns the validity flag with the off-reply text when that reply is activated, or
 * an empty string otherwise.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ir.lanrodor.core.R;
import ir.lanrodor.core.model.ActiveHours;
import ir.lanrodor.core.model.OffReply;

import java.util.Calendar;
import java.util.Collection;

import message.MessageSource;

import util.result.DateFormats;

import application.ApplicationHolder;

public final class ActiveHoursValidator {
    public final Calendar cal;
    public final OffReply offReply;
    public final ApplicationHolder validationRepository;

    public ActiveHoursValidator(OffReply offReply2, ApplicationHolder applicationHolder, Calendar calendar) {
        Intrinsics.checkNotNullParameter(applicationHolder, "validationRepository");
        Intrinsics.checkNotNullParameter(calendar, "cal");
        Intrinsics.checkNotNullParameter(offReply2, "offReply");
        this.validationRepository = applicationHolder;
        this.cal = calendar;
        this.offReply = offReply2;
    }

    public final MessageSource validate(ActiveHours activeHours) {
        String str;
        Intrinsics.checkNotNullParameter(activeHours, "activeHours");
        ApplicationHolder applicationHolder = this.validationRepository;
        applicationHolder.getClass();
        Calendar calendar = this.cal;
        Intrinsics.checkNotNullParameter(calendar, "cal");
        boolean z = false;
        MessageSource messageSource;
        // An empty start or end short-circuits to invalid without any parsing.
        if (activeHours.getStartTime().length() == 0 || activeHours.getEndTime().length() == 0) {
            messageSource = new MessageSource(false, "error", 4);
        } else {
            String format = DateFormats.simpleDateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // Characters from index 11 onward of the formatted date are taken as the clock time
            // and split on ':' into hour and minute fields; e.g. a time part "14:05" gives 14*60+5
            // = 845.
            String substring = format.substring(11);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            String[] strArr = (String[]) ((Collection) StringsKt.split(substring, new String[]{":"}, false, 0)).toArray(new String[0]);
            // Times are compared as minutes since midnight; hour 24 counts as 0
            int parseInt = Integer.parseInt(strArr[0]);
            if (parseInt == 24) {
                parseInt = 0;
            }
            int parseInt2 = (parseInt * 60) + Integer.parseInt(strArr[1]);
            String[] strArr2 = (String[]) ((Collection) StringsKt.split(activeHours.getStartTime(), new String[]{":"}, false, 0)).toArray(new String[0]);
            String[] strArr3 = (String[]) ((Collection) StringsKt.split(activeHours.getEndTime(), new String[]{":"}, false, 0)).toArray(new String[0]);
            // An hour of 24 keeps only the minutes, so "24:30" becomes 30; otherwise "08:15"
            // becomes 8*60+15 = 495. A non-numeric part makes parseInt throw
            // NumberFormatException, and a missing ':' makes the index [1] out of bounds.
            int parseInt3 = Integer.parseInt(strArr2[0]);
            if (parseInt3 == 24) {
                parseInt3 = Integer.parseInt(strArr2[1]);
            } else {
                int parseInt4 = Integer.parseInt(strArr2[0]);
                String str2 = strArr2[1];
                parseInt3 = (parseInt4 * 60) + Integer.parseInt(str2);
            }
            int parseInt5 = Integer.parseInt(strArr3[0]);
            if (parseInt5 == 24) {
                parseInt5 = Integer.parseInt(strArr3[1]);
            } else {
                parseInt5 = (Integer.parseInt(strArr3[0]) * 60) + Integer.parseInt(strArr3[1]);
            }
            // An end before the start means the range wraps past midnight
            if (parseInt5 >= parseInt3 ? parseInt3 <= parseInt2 && parseInt2 <= parseInt5 : parseInt2 >= parseInt3 || parseInt2 <= parseInt5) {
                z = true;
            }
            // The success text is built here, but only the flag is carried into the returned
            // result.
            String string = applicationHolder.application.getString(R.string.success_transaction);
            messageSource = new MessageSource(z, string, 4);
        }
        OffReply offReply2 = this.offReply;
        if (offReply2.getActivated()) {
            str = offReply2.getMessage();
        } else {
            str = "";
        }
        // The result always carries the range-check flag, while its message comes from offReply
        // and not from the range check.
        return new MessageSource(messageSource.valid, str, 4);
    }
}
