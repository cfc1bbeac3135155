"""The subscription purchase (see server.py): purchase-page, factor, factor/bazaar-info and
factor/state of data/remote/DecaApi.kt, in the JSON names of PurchaseResponsePojo,
PurchaseFactorRequestPojo / PurchaseFactorResponsePojo and PurchaseFactorBazaarInfoRequestPojo.
The plans and their prices are PLANS; the discount codes the server accepts are
state["discountCodes"] (code -> percent off). Factors are state["factors"] (id -> factor, with the
caller that made it). A factor becomes paid only once Bazaar's answer for it has arrived
(bazaar-info, for the plan's product, state PURCHASED) and factor/state is sent with
purchaseState=true; that extends the caller's expireDateLong / expireDateString, which GET
expire-date (server.py) reports."""
import time

DAY_MS = 24 * 60 * 60 * 1000
# id -> (months, title, Bazaar product, list price in IRR, standing discount percent)
PLANS = {
    1: (1, "One month", "subscription_one_month", 1500000, 0),
    2: (3, "Three months", "subscription_three_months", 4500000, 10),
    3: (12, "Twelve months", "subscription_twelve_months", 18000000, 25),
}
USD_PER_IRR = 1 / 500000


def register(server):
    state, meta = server.state, server.meta
    caller = lambda handler: server.caller(handler)  # looked up per call: registration maps bearer tokens
    state.setdefault("discountCodes", {"OFF20": 20, "HALF": 50})
    state.setdefault("factors", {})

    def bad(status, message):
        return status, {"meta": meta(status, message), "data": None}

    def code_percent(code):
        """Percent off for a code ("" or None: none); None when the server does not know the code."""
        if not code:
            return 0
        return state["discountCodes"].get(code.strip().upper())

    def plan_price(plan_id, currency, code):
        months, title, product, price, standing = PLANS[plan_id]
        percent = min(100, standing + code_percent(code))
        show = price * (USD_PER_IRR if currency == "USD" else 1)
        return {"id": plan_id, "title": title, "storeProductId": product,
                "description": "%d month%s of every auto-reply mode" % (months, "" if months == 1 else "s"),
                "primaryDiscountedPrice": round(show * (100 - percent) / 100, 2), "showPrice": float(show),
                "discountPercentage": percent, "currency": currency, "planNumber": months}

    def purchase_page(handler, body, query):
        currency = query.get("currency", ["IRR"])[0]
        code = query.get("discountCode", [""])[0]
        if currency not in ("IRR", "USD"):
            return bad(400, "unknown currency")
        if code_percent(code) is None:
            return bad(400, "The discount code is not valid")
        return 200, {"meta": meta(), "data": [plan_price(i, currency, code) for i in sorted(PLANS)]}

    def factor_model(factor):
        return {k: factor[k] for k in ("id", "isPaid", "pricePaid", "purchasePageItemId", "storeName")}

    def factor_add(handler, body, query):
        plan_id = body.get("purchasePageItemId")
        if plan_id not in PLANS:
            return bad(400, "purchasePageItemId is not a plan")
        if not body.get("storeName"):
            return bad(400, "storeName is required")
        code = body.get("discountCode") or ""
        if code_percent(code) is None:
            return bad(400, "The discount code is not valid")
        price = plan_price(plan_id, "IRR", code)["primaryDiscountedPrice"]
        if body.get("pricePaid") != price:
            return bad(400, "pricePaid does not match the plan's price")
        factor_id = server.next_id("factor")
        state["factors"][factor_id] = {"id": factor_id, "isPaid": False, "pricePaid": price, "purchasePageItemId": plan_id,
                                       "storeName": body["storeName"], "discountCode": code, "owner": caller(handler),
                                       "bazaarInfo": None}
        return 200, {"meta": meta(), "data": factor_model(state["factors"][factor_id])}

    def own_factor(handler, query):
        factor_id = query.get("factorId", [""])[0]
        factor = state["factors"].get(int(factor_id)) if factor_id.isdigit() else None
        return factor if factor is not None and factor["owner"] == caller(handler) else None

    def bazaar_info(handler, body, query):
        factor = own_factor(handler, query)
        if factor is None:
            return bad(404, "no such factor")
        for field in ("orderId", "purchaseToken", "payload", "packageName", "purchaseState", "purchaseTime", "productId"):
            if body.get(field) in (None, ""):
                return bad(400, field + " is required")
        if body["productId"] != PLANS[factor["purchasePageItemId"]][2]:
            return bad(400, "productId is not the factor's plan")
        if body["purchaseState"] != "PURCHASED":
            return bad(400, "the purchase is not in the PURCHASED state")
        factor["bazaarInfo"] = dict(body)
        return 200, {"meta": meta(), "data": None}

    def factor_state(handler, body, query):
        factor = own_factor(handler, query)
        if factor is None:
            return bad(404, "no such factor")
        paid = query.get("purchaseState", [""])[0]
        if paid not in ("true", "false"):
            return bad(400, "purchaseState must be true or false")
        if paid == "true" and not factor["isPaid"]:
            if factor["bazaarInfo"] is None:
                return bad(400, "Bazaar's answer for this factor has not arrived")
            factor["isPaid"] = True
            device = state["devices"].setdefault(factor["owner"], {})
            now = int(time.time() * 1000)
            expire = max(now, device.get("expireDateLong", 0)) + PLANS[factor["purchasePageItemId"]][0] * 30 * DAY_MS
            device["expireDateLong"] = expire
            device["expireDateString"] = time.strftime("%Y/%m/%d", time.localtime(expire / 1000))
        return 200, {"meta": meta(), "data": factor_model(factor)}

    server.ROUTES[("GET", "/api/v1/purchase-page")] = purchase_page
    server.ROUTES[("POST", "/api/v1/factor")] = factor_add
    server.ROUTES[("POST", "/api/v1/factor/bazaar-info")] = bazaar_info
    server.ROUTES[("PATCH", "/api/v1/factor/state")] = factor_state
