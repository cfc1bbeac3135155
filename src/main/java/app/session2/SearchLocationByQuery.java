/*
 * Suspend lambda that sends a free-text place query to a Nominatim-style search endpoint and
 * returns the Gson-parsed FoundedLocationList inside a SuccessResult. Each invoke creates a new
 * instance that holds the same query and runs it with Unit. The body never suspends, so the
 * network read and the parsing happen on whichever thread runs invokeSuspend, and the value is
 * returned directly. Failures come back as a returned value, not as a thrown exception.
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
import java.net.URLEncoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.ContextUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.result.SuccessResult;

public final class SearchLocationByQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;

    public SearchLocationByQuery(String str, Continuation continuation) {
        super(2, continuation);
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchLocationByQuery(this.$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchLocationByQuery) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.rethrowFailure(obj);
        // Example: the query Azadi Square becomes q=Azadi+Square, because URLEncoder writes spaces
        // as plus signs.
        try {
            // The service's address is the deca.nominatimUrl setting (by default OpenStreetMap's).
            // The query is URL-encoded as UTF-8 so spaces and non-ASCII text stay valid in the
            // URL. Results are limited to five and to IR. The Meta is built locally with status
            // 200.
            return new SuccessResult(new FoundLocationData(new com.google.gson.Gson().fromJson(new String(ContextUtils.readBytes(new URL(System.getProperty("deca.nominatimUrl", "https://nominatim.openstreetmap.org/").concat("search?q=").concat(URLEncoder.encode(this.$query, "UTF-8")).concat("&format=json&addressdetails=1&limit=5&countrycodes=IR"))), Charsets.UTF_8), FoundedLocationList.class), new Meta("200", "", 200)));
        } catch (Exception e) {
            // Catches every Exception, including the one URLEncoder.encode throws for a null
            // query, and returns the logged error value tagged with searchForLocation.
            return EvsaRelHelpers.logAndCreateError("SalesMenuRemoteDataSourceImpl.searchForLocation: \n", e, "Exception!!!", 1, e);
        }
    }
}
