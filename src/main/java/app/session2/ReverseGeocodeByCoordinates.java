/*
 * Suspend lambda that looks up places for a latitude and longitude. It joins them as "lat,lon",
 * sends that as the free-text query of a Nominatim-style search.php endpoint, and wraps the parsed
 * list in a SuccessResult. invoke goes through create, so each call runs on a fresh instance that
 * carries the same coordinates. The body has no suspension point: the HTTP read and the Gson
 * parsing run inline, and the final value is returned directly.
 */
package app.session2;

import app.utils.CommonUtils;
import kotlin.text.Charsets;
import kotlin.Unit;
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.EvsaRelHelpers;
import ir.lanrodor.core.model.remote.genral.Meta;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundLocationData;
import ir.lanrodor.core.model.remote.sales_menu.select_location_from_map.FoundedLocationList;
import java.net.URL;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.ContextUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.result.SuccessResult;

public final class ReverseGeocodeByCoordinates extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double $latitude;
    public final double $longitude;

    public ReverseGeocodeByCoordinates(double d, double d2, Continuation continuation) {
        super(2, continuation);
        this.$latitude = d;
        this.$longitude = d2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReverseGeocodeByCoordinates(this.$latitude, this.$longitude, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReverseGeocodeByCoordinates) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        try {
            double d = this.$latitude;
            double d2 = this.$longitude;
            // The base address must end with a slash, because search.php is appended to it
            // directly. append(double) uses Double.toString, so 35.7 and 51.4 give q=35.7,51.4.
            StringBuilder sb = new StringBuilder(System.getProperty("deca.nominatimUrl", "https://nominatim.openstreetmap.org/").concat("search.php?q="));
            sb.append(d);
            sb.append(",");
            sb.append(d2);
            sb.append("&polygon_geojson=1&countrycodes=IR&format=json");
            return new SuccessResult(new FoundLocationData(new com.google.gson.Gson().fromJson(new String(ContextUtils.readBytes(new URL(sb.toString())), Charsets.UTF_8), FoundedLocationList.class), new Meta("200", "", 200)));
        } catch (Exception e) {
            // Any Exception, whether from a bad URL, the read or the JSON parse, becomes the
            // logged error value instead of propagating.
            return EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.getAddressUsingCoordinates: \n", e, "Exception!!!", 1, e);
        }
    }
}
