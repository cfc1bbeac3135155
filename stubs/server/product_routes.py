"""The shop's products, categories and units (see server.py): item-data, item-data-group and
product-unit of data/remote/DecaApi.kt. Each caller has its own lists:
state["productCategories"][caller], state["productUnits"][caller] and state["products"][caller]
(each product in the JSON names of ProductDataPojo, its photo link "imageLink" kept as sent)."""


def register(server):
    def of(kind, handler):
        return server.state.setdefault(kind, {}).setdefault(server.caller(handler), [])

    def shop_id(query):
        value = query.get("shopId", [""])[0]
        return int(value) if value.lstrip("-").isdigit() else None

    def named_list(kind, handler, query, status=200, message="ok"):
        return status, {"meta": server.meta(status, message), "data": list(of(kind, handler))}

    def by_id(items, value):
        return next((item for item in items if str(item["id"]) == value), None)

    def lister(kind):
        def get(handler, body, query):
            if shop_id(query) is None:
                return 400, {"meta": server.meta(400, "shopId is required"), "data": None}
            return named_list(kind, handler, query)
        return get

    def adder(kind):
        def add(handler, body, query):
            name = query.get("name", [""])[0].strip()
            if shop_id(query) is None or not name:
                return 400, {"meta": server.meta(400, "shopId and name are required"), "data": None}
            items = of(kind, handler)
            if any(item["name"] == name for item in items):
                return 400, {"meta": server.meta(400, name + " already exists"), "data": None}
            items.append({"id": server.next_id(kind), "name": name, "shopId": shop_id(query)})
            return named_list(kind, handler, query)
        return add

    def updater(kind, id_name):
        def update(handler, body, query):
            name = query.get("name", [""])[0].strip()
            item = by_id(of(kind, handler), query.get(id_name, [""])[0])
            if item is None or not name:
                return 404, {"meta": server.meta(404, id_name + " and name are required"), "data": None}
            item["name"] = name
            # products keep their own copy of the group; rename it there too
            for product in of("products", handler):
                for key in ("itemDataGroup", "unit"):
                    if product.get(key) and product[key]["id"] == item["id"] and kind == KINDS[key]:
                        product[key] = dict(item)
            return named_list(kind, handler, query)
        return update

    def deleter(kind, id_name):
        def delete(handler, body, query):
            items = of(kind, handler)
            item = by_id(items, query.get(id_name, [""])[0])
            if item is None:
                return 404, {"meta": server.meta(404, id_name + " is unknown"), "data": None}
            key = "itemDataGroup" if kind == "productCategories" else "unit"
            if any(p.get(key) and p[key]["id"] == item["id"] for p in of("products", handler)):
                return 400, {"meta": server.meta(400, item["name"] + " is used by a product"), "data": None}
            items.remove(item)
            return named_list(kind, handler, query)
        return delete

    KINDS = {"itemDataGroup": "productCategories", "unit": "productUnits"}

    def product_from(handler, body, old=None):
        """ProductBodyDto of AddProductBodyDto.itemData -> ProductDataPojo; raises ValueError."""
        data = (body or {}).get("itemData") or {}
        if not str(data.get("name") or "").strip():
            raise ValueError("name is required")
        if not isinstance(data.get("originalPrice"), (int, float)) or data["originalPrice"] < 0:
            raise ValueError("originalPrice is required")
        group = by_id(of("productCategories", handler), str(data.get("itemDataGroupId")))
        unit = by_id(of("productUnits", handler), str(data.get("unitId")))
        if group is None:
            raise ValueError("itemDataGroupId is unknown")
        if unit is None:
            raise ValueError("unitId is unknown")
        product = dict(old or {"id": server.next_id("products")})
        product.update({
            "name": data["name"].strip(), "code": data.get("code"), "description": data.get("description"),
            "imageLink": data.get("imageLink"), "hasStock": bool(data.get("hasStock")),
            "isActive": bool(data.get("isActive")), "itemDataGroup": dict(group), "unit": dict(unit),
            "maxOrder": data.get("maxOrder"), "originalPrice": float(data["originalPrice"]),
            "postalWeight": data.get("postalWeight"), "priority": data.get("priority", 0), "productType": 0,
            "salePrice": data.get("salePrice"), "shopId": group["shopId"],
            "itemDataAttributeList": body.get("itemDataAttributeList") or []})
        return product

    def products_get(handler, body, query):
        size = int(query.get("pageSize", ["10"])[0] or 10)
        page = int(query.get("pageNumber", ["1"])[0] or 1)
        items = of("products", handler)
        total = (len(items) + size - 1) // size if size > 0 else 1
        # pageNumber counts from 1; page 0 is read as the first page too
        start = (max(page, 1) - 1) * size
        return 200, {"meta": server.meta(), "data": {
            "itemDataList": items[start:start + size], "itemsSize": len(items),
            "pageCurrent": max(page, 1), "totalPage": total}}

    def products_add(handler, body, query):
        try:
            product = product_from(handler, body)
        except ValueError as e:
            return 400, {"meta": server.meta(400, str(e)), "data": None}
        of("products", handler).append(product)
        return 200, {"meta": server.meta(), "data": [product]}

    def products_update(handler, body, query):
        items = of("products", handler)
        old = by_id(items, str(((body or {}).get("itemData") or {}).get("id")))
        if old is None:
            return 404, {"meta": server.meta(404, "id is unknown"), "data": None}
        try:
            product = product_from(handler, body, old)
        except ValueError as e:
            return 400, {"meta": server.meta(400, str(e)), "data": None}
        items[items.index(old)] = product
        return 200, {"meta": server.meta(), "data": [product]}

    def products_delete(handler, body, query):
        items = of("products", handler)
        old = by_id(items, query.get("itemDataId", [""])[0])
        if old is None:
            return 404, {"meta": server.meta(404, "itemDataId is unknown"), "data": None}
        items.remove(old)
        return 200, {"meta": server.meta(), "data": [old]}

    base = "/api/v1/item-data-group/"
    server.ROUTES[("GET", base + "get-item-data-group")] = lister("productCategories")
    server.ROUTES[("POST", base + "add-item-data-group")] = adder("productCategories")
    server.ROUTES[("PUT", base + "update-item-data-group")] = updater("productCategories", "itemDataGroupId")
    server.ROUTES[("DELETE", base + "delete-item-data-group")] = deleter("productCategories", "itemDataGroupId")
    base = "/api/v1/product-unit/"
    server.ROUTES[("GET", base + "get-product-unit")] = lister("productUnits")
    server.ROUTES[("POST", base + "add-product-unit")] = adder("productUnits")
    server.ROUTES[("PUT", base + "update-product-unit")] = updater("productUnits", "unitId")
    server.ROUTES[("DELETE", base + "delete-product-unit")] = deleter("productUnits", "unitId")
    base = "/api/v1/item-data/"
    server.ROUTES[("GET", base + "get-item-data")] = products_get
    server.ROUTES[("POST", base + "add-item-data")] = products_add
    server.ROUTES[("PUT", base + "update-item-data")] = products_update
    server.ROUTES[("DELETE", base + "delete-item-data")] = products_delete
