/*
 * Stores a loaded active-hours result on the fragment and shows its start and end times as four
 * separate hour and minute texts. create binds each emitted ResultState to a fresh instance,
 * invoke runs that instance at once and always returns Unit, and invokeSuspend does the UI work
 * without suspending. Results that are not LoadedState change nothing. The fragment's activeHours
 * field is written first and then read back for the other three parts, so all four parts come from
 * the same DTO.
 */
package activehours;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;

import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto;
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDtoKt;
import ir.lanrodor.businessrobotandroid.presentation.active_hours.view.HoursActiveFragment;
import ir.lanrodor.core.model.ActiveHours;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.LoadedState;
import result.ResultState;

import app.utils.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ir.lanrodor.businessrobotandroid.databinding.FragmentHoursActiveBinding;

public final class ActiveHoursLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ResultState bound by create; read once in invokeSuspend.
     */
    public Object value;
    public final HoursActiveFragment fragment;

    public ActiveHoursLoadLambda(HoursActiveFragment hoursActiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hoursActiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each emitted state in its own value field; the fragment
        // reference is carried over unchanged.
        ActiveHoursLoadLambda activeHoursLoadLambda = new ActiveHoursLoadLambda(this.fragment, continuation);
        activeHoursLoadLambda.value = obj;
        return activeHoursLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException for a first argument that is not a ResultState;
        // whatever invokeSuspend returns is dropped and callers always get Unit.
        ActiveHoursLoadLambda activeHoursLoadLambda = (ActiveHoursLoadLambda) create((ResultState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activeHoursLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        ResultState resultState = (ResultState) this.value;
        // Any state other than LoadedState leaves the fragment field and all views untouched.
        if (resultState instanceof LoadedState) {
            // A null mapping result is kept as is: activeHours becomes null and all four parts
            // below stay null.
            ActiveHoursDto mapToActiveHoursDto = ActiveHoursDtoKt.mapToActiveHoursDto((ActiveHours) ((LoadedState) resultState).data);
            HoursActiveFragment hoursActiveFragment = this.fragment;
            hoursActiveFragment.activeHours = mapToActiveHoursDto;
            String endMinuteShown = null;
            // Hours are the first two characters of each time, minutes what follows the third
            String startTime;
            String startHour;
            if (mapToActiveHoursDto != null && (startTime = mapToActiveHoursDto.getStartTime()) != null) {
                // Example: a start time of "09:30" gives hour "09" here and minute "30" from
                // substring(3), which skips index 2; a time shorter than two characters throws
                // StringIndexOutOfBoundsException.
                startHour = startTime.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(startHour, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                startHour = null;
            }
            ActiveHoursDto activeHoursDto2 = hoursActiveFragment.activeHours;
            String endTime;
            String endHour;
            if (activeHoursDto2 != null && (endTime = activeHoursDto2.getEndTime()) != null) {
                endHour = endTime.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(endHour, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            } else {
                endHour = null;
            }
            ActiveHoursDto activeHoursDto3 = hoursActiveFragment.activeHours;
            String startTime2;
            String startMinute;
            if (activeHoursDto3 != null && (startTime2 = activeHoursDto3.getStartTime()) != null) {
                // This slice needs at least three characters and keeps everything after index 2,
                // so "09:30:15" would yield "30:15".
                startMinute = startTime2.substring(3);
                Intrinsics.checkNotNullExpressionValue(startMinute, "this as java.lang.String).substring(startIndex)");
            } else {
                startMinute = null;
            }
            ActiveHoursDto activeHoursDto4 = hoursActiveFragment.activeHours;
            String endTime2;
            String endMinute;
            if (activeHoursDto4 != null && (endTime2 = activeHoursDto4.getEndTime()) != null) {
                endMinute = endTime2.substring(3);
                Intrinsics.checkNotNullExpressionValue(endMinute, "this as java.lang.String).substring(startIndex)");
            } else {
                endMinute = null;
            }
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding = hoursActiveFragment.binding;
            // A null binding or a null view skips this part entirely.
            TextView startHourText = fragmentQuestionAnswerBinding != null ? fragmentQuestionAnswerBinding.startHourText : null;
            if (startHourText != null) {
                // setText receives the raw part whether or not validation ran, and validation runs
                // only for non-null parts; a null part shows as empty text.
                if (startHour != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context requireContext = hoursActiveFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CommonUtils.validateText(requireContext, startHour);
                }
                startHourText.setText(startHour);
            }
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding2 = hoursActiveFragment.binding;
            TextView endHourText = fragmentQuestionAnswerBinding2 != null ? fragmentQuestionAnswerBinding2.endHourText : null;
            if (endHourText != null) {
                if (endHour != null) {
                    Context requireContext2 = hoursActiveFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    CommonUtils.validateText(requireContext2, endHour);
                }
                endHourText.setText(endHour);
            }
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding3 = hoursActiveFragment.binding;
            TextView startMinuteText = fragmentQuestionAnswerBinding3 != null ? fragmentQuestionAnswerBinding3.startMinuteText : null;
            if (startMinuteText != null) {
                if (startMinute != null) {
                    Context requireContext3 = hoursActiveFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    CommonUtils.validateText(requireContext3, startMinute);
                }
                startMinuteText.setText(startMinute);
            }
            FragmentHoursActiveBinding fragmentQuestionAnswerBinding4 = hoursActiveFragment.binding;
            TextView endMinuteText = fragmentQuestionAnswerBinding4 != null ? fragmentQuestionAnswerBinding4.endMinuteText : null;
            // endMinuteShown starts null and takes endMinute only in the non-null branch, so the
            // text set here follows the same rule as the other three parts.
            if (endMinuteText != null) {
                if (endMinute != null) {
                    Context requireContext4 = hoursActiveFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    CommonUtils.validateText(requireContext4, endMinute);
                    endMinuteShown = endMinute;
                }
                endMinuteText.setText(endMinuteShown);
            }
        }
        return Unit.INSTANCE;
    }
}
