"""The shop's settings (see server.py): user/shop update, update-shop-payMethod, update-authorized-area-type,
update-location-Coordinates, the provinces (get-all-province, get-selected-list-province,
save-province-selected), payMethod-card/* (the cards), payMethod-getWay/* (the IDPay key) and
shipping-cost-type/* of data/remote/DecaApi.kt, and OpenStreetMap Nominatim's search and search.php
(the map screen's search and reverse lookup, app/session2), answered from places.json beside this file.
The shop is shop_routes.py's record, state["shops"][caller] (ShopInfoDataPojo names); what these
screens set lands on it (name, wellcomeText, sellCondition, payMethod, authorizedAreaType,
locationLatitude/Longitude, maxDistance), so check-shop-active-stages sees the steps done. Per caller
besides: state["cards"][caller] (PaymentMethodDataPojo), state["gateways"][caller] (its apiKey),
state["provinces"][caller] (the selected province ids) and state["shippingCosts"][caller]
(ShippingCostDto)."""
import json
import math
import os
import re
import time

PLACES = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "places.json"), encoding="utf-8"))
# Iran's provinces: provinceId -> name
PROVINCES = {1: "Tehran", 2: "Fars", 3: "Isfahan", 4: "Razavi Khorasan", 5: "East Azerbaijan", 6: "West Azerbaijan",
             7: "Ardabil", 8: "Alborz", 9: "Ilam", 10: "Bushehr", 11: "Chaharmahal and Bakhtiari",
             12: "South Khorasan", 13: "North Khorasan", 14: "Khuzestan", 15: "Zanjan", 16: "Semnan",
             17: "Sistan and Baluchestan", 18: "Qazvin", 19: "Qom", 20: "Kurdistan", 21: "Kerman", 22: "Kermanshah",
             23: "Kohgiluyeh and Boyer-Ahmad", 24: "Golestan", 25: "Gilan", 26: "Lorestan", 27: "Mazandaran",
             28: "Markazi", 29: "Hormozgan", 30: "Hamadan", 31: "Yazd"}
# ShopBodyDto's fields that user/shop/update may change (id, isActive, dates and owner stay the server's)
SHOP_FIELDS = ("name", "shopType", "address", "askMobileNo", "askPostalCode", "baleLink", "goodbyeText",
               "instagramLink", "logoLink", "mobile", "openOrderHour", "phone", "sellCondition", "sendInvoice",
               "sendSmsChangeStatus", "telegramLink", "wellcomeText", "whatsappLink", "sellerName")
# card numbers AddNewCardViewModel accepts without the Luhn check (app/validation/CardNumberValidationCoroutine)
UNCHECKED_PREFIXES = ("627353", "639599", "505801")
# IDPay API keys, as the IDPay screen checks them
UUID_KEY = re.compile(r"^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")


def now():
    return time.strftime("%Y-%m-%dT%H:%M:%S")


def card_number_valid(number):
    """The app's rule: 16 digits, and either one of the prefixes above or a passing Luhn sum (not all zeros)."""
    digits = re.sub(r"\D", "", number or "")
    if len(digits) != 16:
        return False
    if digits.startswith(UNCHECKED_PREFIXES):
        return True
    if digits == "0" * 16:
        return False
    total = 0
    for i, c in enumerate(reversed(digits)):
        d = int(c) * (2 if i % 2 else 1)
        total += d // 10 + d % 10
    return total % 10 == 0


def register(server):
    def answer(data, status=200, message="ok"):
        return 200, {"meta": server.meta(status, message), "data": data}

    def refuse(message):
        return 400, {"meta": server.meta(400, message), "data": None}

    def shop_of(handler):
        return server.state.setdefault("shops", {}).get(server.caller(handler))

    def own_shop(handler, query):
        """The caller's shop, when the shopId of the query (if any) is its id."""
        shop = shop_of(handler)
        if shop is None:
            return None
        shop_id = (query.get("shopId") or [None])[0]
        if shop_id is not None and str(shop["id"]) != shop_id:
            return None
        return shop

    def no_shop():
        return answer(None, 404, "You have no shop with that id")

    def number(query, name, kind=float):
        try:
            return kind((query.get(name) or [""])[0])
        except ValueError:
            return None

    # --- the shop's info
    def update_shop(handler, body, query):
        shop = shop_of(handler)
        if shop is None:
            return no_shop()
        if body.get("id") not in (None, shop["id"]):
            return refuse("This is not your shop")
        name = (body.get("name") or "").strip()
        if not name:
            return refuse("The shop name is required")
        if body.get("shopType") not in (1, 2):
            return refuse("shopType must be 1 (digital) or 2 (physical)")
        shop.update({key: body.get(key) for key in SHOP_FIELDS if key in body})
        shop["name"] = name
        shop["updateDate"] = now()
        return answer(shop, 200, "The shop's information was saved")

    def pay_method(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        method = number(query, "payMethod", int)
        if method not in (1, 2):
            return refuse("payMethod must be 1 (card to card) or 2 (payment gateway)")
        if method == 1 and not any(c["isActive"] for c in cards_of(handler)):
            return answer(shop, 400, "Add and activate a card first")
        if method == 2 and not server.state.setdefault("gateways", {}).get(server.caller(handler)):
            return answer(shop, 400, "Save your IDPay key first")
        shop["payMethod"] = method
        shop["updateDate"] = now()
        return answer(shop, 200, "The payment method was saved")

    def area_type(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        kind = number(query, "authorizedAreaType", int)
        if kind not in (1, 2, 3, 4):
            return refuse("authorizedAreaType must be 1 to 4")
        shop["authorizedAreaType"] = kind
        shop["updateDate"] = now()
        return answer(shop, 200, "The delivery area was saved")

    def location(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        lat, lon = number(query, "locationLatitude"), number(query, "locationLongitude")
        distance = number(query, "maxDistance", int)
        if lat is None or lon is None or not (-90 <= lat <= 90 and -180 <= lon <= 180):
            return refuse("The location is not valid")
        if distance is None or distance <= 0:
            return refuse("maxDistance must be more than 0")
        shop.update({"locationLatitude": lat, "locationLongitude": lon, "maxDistance": distance,
                     "authorizedAreaType": 1, "updateDate": now()})
        return answer(shop, 200, "The shop's location was saved")

    # --- cards and the gateway key
    def cards_of(handler):
        return server.state.setdefault("cards", {}).setdefault(server.caller(handler), [])

    def find_card(handler, query):
        number_ = re.sub(r"\D", "", (query.get("cardNo") or [""])[0])
        return next((c for c in cards_of(handler) if c["cardNo"] == number_), None)

    def cards_list(handler, body, query):
        shop = own_shop(handler, query)
        return answer(cards_of(handler)) if shop is not None else no_shop()

    def card_add(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        raw = (query.get("cardNo") or [""])[0]
        if not card_number_valid(raw):
            return refuse("The card number is not valid")
        if find_card(handler, query) is not None:
            return refuse("This card is already saved")
        card = {"apiKey": None, "cardNo": re.sub(r"\D", "", raw), "isActive": False, "shopId": shop["id"]}
        cards_of(handler).append(card)
        return answer(card, 200, "The card was saved")

    def card_active(handler, body, query):
        if own_shop(handler, query) is None:
            return no_shop()
        card = find_card(handler, query)
        if card is None:
            return answer(None, 404, "No such card")
        active = (query.get("isActive") or ["true"])[0] != "false"
        if active:
            # one card receives the payments: activating one turns the others off
            for other in cards_of(handler):
                other["isActive"] = False
        card["isActive"] = active
        return answer(card, 200, "The card is " + ("active" if active else "inactive"))

    def card_delete(handler, body, query):
        if own_shop(handler, query) is None:
            return no_shop()
        card = find_card(handler, query)
        if card is None:
            return answer(None, 404, "No such card")
        cards_of(handler).remove(card)
        return answer(card, 200, "The card was deleted")

    def gateway_get(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        key = server.state.setdefault("gateways", {}).get(server.caller(handler))
        return answer([{"apiKey": key, "cardNo": None, "isActive": True, "shopId": shop["id"]}] if key else [])

    def gateway_save(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        key = (query.get("apiKey") or [""])[0].strip()
        if not key:
            return refuse("The API key is required")
        if not UUID_KEY.match(key):
            return refuse("An IDPay API key is a UUID (8-4-4-4-12 hexadecimal digits)")
        server.state.setdefault("gateways", {})[server.caller(handler)] = key
        return answer({"apiKey": key, "cardNo": None, "isActive": True, "shopId": shop["id"]}, 200,
                      "The IDPay key was saved")

    # --- provinces
    def province_list(handler, shop):
        chosen = server.state.setdefault("provinces", {}).get(server.caller(handler), [])
        return [{"shopId": shop["id"], "name": name, "createdDate": None, "updateDate": None, "provinceId": pid,
                 "isSelected": pid in chosen} for pid, name in PROVINCES.items()]

    def provinces_all(handler, body, query):
        shop = shop_of(handler)
        return answer(province_list(handler, shop)) if shop is not None else no_shop()

    def provinces_save(handler, body, query):
        shop = shop_of(handler)
        if shop is None:
            return no_shop()
        if not isinstance(body, list):
            return refuse("A list of {shopId, provinceId} is expected")
        ids = []
        for item in body:
            if item.get("shopId") != shop["id"] or item.get("provinceId") not in PROVINCES:
                return refuse("Unknown shop or province in the list")
            if item["provinceId"] not in ids:
                ids.append(item["provinceId"])
        server.state.setdefault("provinces", {})[server.caller(handler)] = ids
        return answer(province_list(handler, shop), 200, "The provinces were saved")

    # --- shipping cost
    def shipping_get(handler, body, query):
        shop = own_shop(handler, query)
        if shop is None:
            return no_shop()
        return answer(server.state.setdefault("shippingCosts", {}).get(server.caller(handler)))

    def shipping_save(handler, body, query):
        shop = shop_of(handler)
        if shop is None or body.get("shopId") != shop["id"]:
            return no_shop()
        kind = body.get("type")
        if kind not in (1, 2, 3, 4):
            return refuse("type must be 1 (fixed), 2 (postal service), 3 (price range) or 4 (on delivery)")
        cost = {key: body.get(key) for key in
                ("amountAbove", "amountLowerThan", "costAbove", "costLowerThen", "fixedAmount", "shopId", "type")}
        # choosing the type (SetShippingCostTypeFragment) sends no amounts; its own screen sends them later
        if kind == 1 and cost["fixedAmount"] is not None and not cost["fixedAmount"] > 0:
            return refuse("The fixed price must be more than 0")
        ranges = ("amountLowerThan", "costLowerThen", "costAbove")
        if kind == 3 and any(cost[k] is not None for k in ranges):
            # two ranges: orders under amountLowerThan pay costLowerThen, the others costAbove
            if any(cost[k] is None or cost[k] < 0 for k in ranges):
                return refuse("Fill in the amount and both shipping prices")
            if cost["amountLowerThan"] <= 0:
                return refuse("The order amount must be more than 0")
            cost["amountAbove"] = cost["amountLowerThan"]
        server.state.setdefault("shippingCosts", {})[server.caller(handler)] = cost
        return answer(cost, 200, "The shipping cost was saved")

    # --- Nominatim (search by name; search.php?q=lat,lon for the nearest place)
    def place_json(place):
        return {"place_id": place["place_id"], "display_name": place["display_name"], "lat": str(place["lat"]),
                "lon": str(place["lon"]), "address": {"city": place["name"], "province": place["province"],
                                                      "country": "Iran", "country_code": "ir"}}

    def nominatim_search(handler, body, query):
        text = (query.get("q") or [""])[0].strip()
        limit = number(query, "limit", int) or 10
        if not text:
            return 200, []
        words = text.lower().split()
        found = [p for p in PLACES if all(w in (p["display_name"] + " " + p["province"]).lower() for w in words)]
        return 200, [place_json(p) for p in found[:limit]]

    def nominatim_reverse(handler, body, query):
        parts = (query.get("q") or [""])[0].split(",")
        try:
            lat, lon = float(parts[0]), float(parts[1])
        except (ValueError, IndexError):
            return nominatim_search(handler, body, query)

        def distance(place):
            return math.hypot(place["lat"] - lat, (place["lon"] - lon) * math.cos(math.radians(lat)))
        return 200, [place_json(min(PLACES, key=distance))]

    server.ROUTES[("PUT", "/api/v1/user/shop/update")] = update_shop
    server.ROUTES[("PATCH", "/api/v1/user/shop/update-shop-payMethod")] = pay_method
    server.ROUTES[("PUT", "/api/v1/user/shop/update-authorized-area-type")] = area_type
    server.ROUTES[("PUT", "/api/v1/user/shop/update-location-Coordinates")] = location
    server.ROUTES[("GET", "/api/v1/payMethod-card/get-list-payMethod-card")] = cards_list
    server.ROUTES[("POST", "/api/v1/payMethod-card/add-one-payMethod-card")] = card_add
    server.ROUTES[("PATCH", "/api/v1/payMethod-card/update-is-active-card")] = card_active
    server.ROUTES[("DELETE", "/api/v1/payMethod-card/delete-one-payMethod-card")] = card_delete
    server.ROUTES[("GET", "/api/v1/payMethod-getWay/get-payMethod-getWay")] = gateway_get
    server.ROUTES[("POST", "/api/v1/payMethod-getWay/save-payMethod-getWay")] = gateway_save
    server.ROUTES[("GET", "/api/v1/user/shop/get-all-province")] = provinces_all
    server.ROUTES[("GET", "/api/v1/user/shop/get-selected-list-province")] = provinces_all
    server.ROUTES[("PUT", "/api/v1/user/shop/save-province-selected")] = provinces_save
    server.ROUTES[("GET", "/api/v1/shipping-cost-type/get-shipping-cost")] = shipping_get
    server.ROUTES[("POST", "/api/v1/shipping-cost-type/save-shipping-cost")] = shipping_save
    server.ROUTES[("GET", "/search")] = nominatim_search
    server.ROUTES[("GET", "/search.php")] = nominatim_reverse
