"""The shop, its sales menu and its orders (see server.py): user/shop add-shop, get-info,
update-shop-activity-status and check-shop-active-stages, menu-store/get-all-shop-menu, order/* and
order-item/* of data/remote/DecaApi.kt, and client/sendClientDataAndGetAnswer, the sales-menu reply
through which a customer's message places an order.
Each caller (the shop owner's device) has one shop, state["shops"][caller] in the JSON names of
ShopInfoDataPojo, and its orders, state["orders"][caller] in those of OrderDataPojo, each with its
lines in state["orderItems"][orderId] (OrderProductPojo). The products a customer can order are the
caller's state["products"] (product_routes.py)."""
import re
import time
from urllib.parse import urlparse

# OrderStatus (core/enums) with the texts the list shows (the app's order_status_* labels)
STATUSES = {1: "Registered", 2: "Paid by customer", 3: "Accepted", 4: "Sent", 5: "Canceled"}
# the sales menu's parts (core/enums/BottomNavItems): id -> (menuFaTitle, menuEnTitle)
MENUS = {2: ("تنظیمات", "Settings"), 7: ("محصولات", "Products"), 10: ("سفارش‌ها", "Orders"),
         14: ("خریداران", "Buyers")}
# the steps check-shop-active-stages reports (presentation/.../ShopActivationEssentialSettings)
STAGES = [
    ("SHOP_WELCOME_MESSAGE", "The welcome message is not set", lambda s, p: bool(s.get("wellcomeText"))),
    ("SHOP_OWNER_PHONE_NUMBER", "The shop owner's phone number is not set",
     lambda s, p: bool(s.get("mobile") or s.get("phone"))),
    ("SHOP_DESCRIPTION", "The shop's description and rules are not set", lambda s, p: bool(s.get("sellCondition"))),
    ("NO_PRODUCT_TO_SALE", "The shop has no product for sale", lambda s, p: bool(p)),
    ("PAY_METHOD_TYPE", "No payment method is chosen", lambda s, p: s.get("payMethod") is not None),
    ("POSTAL_AREA_TYPE", "The delivery area is not set", lambda s, p: s.get("authorizedAreaType") is not None),
]
ORDER_PATTERN = re.compile(r"^\s*(\d+)\s*(?:[x*×]\s*(\d+))?\s*$")


def now():
    return time.strftime("%Y-%m-%dT%H:%M:%S")


def register(server):
    def shop_of(handler):
        return server.state.setdefault("shops", {}).get(server.caller(handler))

    def orders_of(handler):
        return server.state.setdefault("orders", {}).setdefault(server.caller(handler), [])

    def answer(data, status=200, message="ok"):
        return 200, {"meta": server.meta(status, message), "data": data}

    def no_shop():
        return answer(None, 404, "You have no shop yet")

    def missing_stages(handler, shop):
        products = server.state.get("products", {}).get(server.caller(handler), [])
        return [{"enumStage": name, "textError": text, "value": check(shop, products)}
                for name, text, check in STAGES]

    def purchased(handler):
        device = server.state["devices"].get(server.caller(handler), {})
        return device.get("expireDateLong", 0) > int(time.time() * 1000)

    def add_shop(handler, body, query):
        name = (body.get("name") or "").strip()
        if not name:
            return 400, {"meta": server.meta(400, "The shop name is required"), "data": None}
        if body.get("shopType") not in (1, 2):
            return 400, {"meta": server.meta(400, "shopType must be 1 (digital) or 2 (physical)"), "data": None}
        if shop_of(handler) is not None:
            return answer(shop_of(handler), 400, "You already have a shop")
        shop = {key: body.get(key) for key in (
            "address", "askMobileNo", "askPostalCode", "baleLink", "goodbyeText", "instagramLink", "logoLink",
            "mobile", "openOrderHour", "phone", "sellCondition", "sendInvoice", "sendSmsChangeStatus",
            "telegramLink", "wellcomeText", "whatsappLink", "sellerName")}
        shop.update({"id": server.next_id("shops"), "name": name, "shopType": body["shopType"], "isActive": False,
                     "createdDate": now(), "updateDate": now(), "payMethod": None, "authorizedAreaType": None})
        server.state.setdefault("shops", {})[server.caller(handler)] = shop
        return answer(shop, 200, "The shop " + name + " was created")

    def get_info(handler, body, query):
        shop = shop_of(handler)
        return answer(shop) if shop is not None else no_shop()

    def shop_menu(handler, body, query):
        if shop_of(handler) is None:
            return answer([])
        return answer([{"id": menu_id, "menuFaTitle": fa, "menuEnTitle": en, "parentMenuId": None}
                       for menu_id, (fa, en) in MENUS.items()])

    def activity_status(handler, body, query):
        value = urlparse(handler.path).path.rsplit("/", 1)[1]
        shop = shop_of(handler)
        if shop is None:
            return no_shop()
        if value not in ("true", "false"):
            return 400, {"meta": server.meta(400, "isActive must be true or false"), "data": None}
        if value == "true":
            missing = [stage for stage in missing_stages(handler, shop) if not stage["value"]]
            if missing:
                return answer(shop, 300, "Complete these steps first: " +
                              ", ".join(stage["textError"] for stage in missing))
            if not purchased(handler):
                return answer(shop, 301, "Buy a subscription to open your shop")
        shop["isActive"] = value == "true"
        shop["updateDate"] = now()
        return answer(shop)

    def active_stages(handler, body, query):
        shop = shop_of(handler)
        if shop is None:
            return no_shop()
        # only the steps still missing, as the app lists them; none left means the shop may open
        return answer([stage for stage in missing_stages(handler, shop) if not stage["value"]])

    def monthly_sale(handler, body, query):
        if shop_of(handler) is None:
            return no_shop()
        since = time.strftime("%Y-%m-%dT%H:%M:%S", time.localtime(time.time() - 30 * 86400))
        month = [o for o in orders_of(handler) if o["orderDate"] >= since]
        sold = [o for o in month if o["orderStatus"]["id"] != 5]
        return answer({"numberNewOrdersOneMonth": sum(1 for o in month if o["orderStatus"]["id"] == 1),
                       "numberSaleOneMonth": len(sold),
                       "sumSaleOneMonth": float(sum(o["totalPrice"] for o in sold))})

    def number(query, name):
        value = query.get(name, [""])[0]
        return int(value) if value.isdigit() else None

    def order_list(handler, body, query):
        if shop_of(handler) is None:
            return no_shop()
        size, page = number(query, "pageSize"), number(query, "pageNumber")
        if not size or not page:
            return 400, {"meta": server.meta(400, "pageSize and pageNumber (from 1) are required"), "data": None}
        status, kind = number(query, "orderStatusId"), number(query, "orderType")
        found = [o for o in reversed(orders_of(handler))
                 if (status is None or o["orderStatus"]["id"] == status) and (kind is None or o["orderType"] == kind)]
        return answer({"itemsSize": len(found), "listData": found[(page - 1) * size:page * size],
                       "pageCurrent": page, "totalPage": max(1, (len(found) + size - 1) // size)})

    def find_order(handler, order_id):
        return next((o for o in orders_of(handler) if order_id is not None and o["id"] == order_id), None)

    def get_order(handler, body, query):
        order = find_order(handler, number(query, "orderId"))
        return answer(order) if order else (404, {"meta": server.meta(404, "No such order"), "data": None})

    def order_items(handler, body, query):
        order = find_order(handler, number(query, "orderId"))
        if order is None:
            return 404, {"meta": server.meta(404, "No such order"), "data": None}
        return answer(server.state.setdefault("orderItems", {}).get(order["id"], []))

    def status_object(shop, status_id):
        return {"id": status_id, "status": STATUSES[status_id], "isSystem": True, "shopId": shop["id"],
                "createdDate": None, "updateDate": now()}

    def update_order(handler, body, query):
        order = find_order(handler, body.get("id"))
        if order is None:
            return 404, {"meta": server.meta(404, "No such order"), "data": None}
        status_id = body.get("orderStatusId")
        if status_id is not None and status_id not in STATUSES:
            return 400, {"meta": server.meta(400, "Unknown orderStatusId"), "data": None}
        if status_id is not None:
            order["orderStatus"] = status_object(shop_of(handler), status_id)
            if status_id == 4:
                order["sendDate"] = now()
        if body.get("trackingPostCode") is not None:
            order["trackingPostCode"] = body["trackingPostCode"]
        return answer(order, 200, "The order was updated")

    def client_of(handler, shop, body):
        clients = server.state.setdefault("clients", {}).setdefault(server.caller(handler), {})
        key = "%s|%s" % (body["clientId"], body.get("network"))
        if key not in clients:
            clients[key] = {"client": body["clientId"], "email": None, "id": server.next_id("clients"),
                            "mobileNumber": None, "name": body["clientId"], "network": body.get("network"),
                            "shopId": shop["id"]}
        return clients[key]

    def place_order(handler, shop, client, product, qty):
        price = float(product.get("salePrice") or product.get("originalPrice") or 0)
        order = {"apikeyAmount": None, "apikeyDate": None, "apikeyStatus": None, "apikeyTrackId": None,
                 "client": client, "clientAddress": None, "clientComment": None, "id": server.next_id("orders"),
                 "orderDate": now(), "orderNumber": len(orders_of(handler)) + 1001,
                 "orderStatus": status_object(shop, 1), "orderType": 2, "payMethodSetting": None,
                 "receiptImageLink": None, "sendDate": None, "shippingCost": 0.0, "shop": dict(shop),
                 "totalPrice": price * qty, "trackingPostCode": None}
        orders_of(handler).append(order)
        server.state.setdefault("orderItems", {})[order["id"]] = [{
            "itemDataAttributeId": None, "itemDataId": product["id"], "orderId": order["id"],
            "orderItemName": product.get("name"), "price": price, "qty": float(qty), "sumPrice": price * qty}]
        return order

    def client_answer(handler, body, query):
        if not body.get("clientId") or body.get("message") is None:
            return 400, {"meta": server.meta(400, "clientId and message are required"), "data": None}
        shop = shop_of(handler)
        if shop is None or body.get("shopId") not in (None, -1, 0, shop["id"]):
            return no_shop()
        client = client_of(handler, shop, body)
        products = [p for p in server.state.get("products", {}).get(server.caller(handler), [])
                    if p.get("isActive") is not False]
        chosen = ORDER_PATTERN.match(body["message"])
        if not products:
            text = shop["name"] + " has nothing for sale yet."
        elif chosen and 1 <= int(chosen.group(1)) <= len(products) and int(chosen.group(2) or 1) > 0:
            product, qty = products[int(chosen.group(1)) - 1], int(chosen.group(2) or 1)
            order = place_order(handler, shop, client, product, qty)
            text = "Order %d is placed: %s x %d, %s in all." % (
                order["orderNumber"], product.get("name"), qty, format(order["totalPrice"], "g"))
        else:
            lines = [shop.get("wellcomeText") or ("Welcome to " + shop["name"])]
            lines += ["%d. %s - %s" % (i + 1, p.get("name"), format(float(p.get("salePrice") or p.get("originalPrice") or 0), "g"))
                      for i, p in enumerate(products)]
            lines.append("Send a product's number to order it (e.g. 1 or 1x2).")
            text = "\n".join(lines)
        return answer({"clientId": body["clientId"], "id": client["id"], "message": text,
                       "network": body.get("network"), "shopId": shop["id"]})

    server.ROUTES[("POST", "/api/v1/user/shop/add-shop")] = add_shop
    server.ROUTES[("GET", "/api/v1/user/shop/get-info")] = get_info
    server.ROUTES[("GET", "/api/v1/menu-store/get-all-shop-menu")] = shop_menu
    server.ROUTES[("GET", "/api/v1/user/shop/check-shop-active-stages")] = active_stages
    server.PREFIX_ROUTES[("PATCH", "/api/v1/user/shop/update-shop-activity-status/")] = activity_status
    server.ROUTES[("GET", "/api/v1/order/monthly-sale")] = monthly_sale
    server.ROUTES[("GET", "/api/v1/order/get-list-order")] = order_list
    server.ROUTES[("GET", "/api/v1/order/get-order")] = get_order
    server.ROUTES[("GET", "/api/v1/order-item/get-order-item")] = order_items
    server.ROUTES[("PUT", "/api/v1/order/update-order")] = update_order
    server.ROUTES[("POST", "/api/v1/client/sendClientDataAndGetAnswer")] = client_answer
