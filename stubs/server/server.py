#!/usr/bin/env python3
"""Stand-in for the app's API server (data/remote/DecaApi.kt), which cannot be had here.

One program, standard library only, state in memory. It does the work of each endpoint that the
app's jobs call: it stores what is posted, returns what is stored and checks the fields the app
sends, answering in the JSON field names of the app's models.
Usage: server.py PORT   (listens on 127.0.0.1:PORT; GET /_state shows what it holds)"""
import importlib
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

APP_VERSION = {"downloadUrl": "", "downloadUrlBazaar": "", "downloadUrlGooglePlay": "", "downloadUrlMyket": "",
               "forced": False, "version": 36, "versionName": "36"}
state = {"devices": {}, "logs": []}


def meta(status=200, message="ok"):
    return {"code": str(status), "message": message, "statusCode": status}


def caller(handler):
    """The device a request comes from: the UUID header, or the one a bearer token was issued to."""
    return handler.headers.get("UUID") or handler.headers.get("Authorization", "").removeprefix("Bearer ")


def user_info(handler, body, query):
    for field in ("uuid", "os", "osVersion", "brand", "deviceModel", "versionCode", "store"):
        if body.get(field) in (None, ""):
            return 400, {"meta": meta(400, field + " is required"), "data": None}
    device = state["devices"].setdefault(body["uuid"], {"registeredAt": int(time.time() * 1000)})
    device.update({k: body[k] for k in ("uuid", "os", "osVersion", "brand", "deviceModel", "versionCode", "store")})
    device.setdefault("pushTokenId", body.get("pushTokenId", ""))
    return 200, {"meta": meta(), "data": None}


def push_token(handler, body, query):
    device = state["devices"].get(body.get("uuid") or caller(handler))
    if device is None:
        return 404, {"meta": meta(404, "device is not registered"), "data": None}
    device["pushTokenId"] = body.get("pushTokenId", "")
    return 200, {"meta": meta(), "data": None}


def auto_reply_count(handler, body, query):
    device = state["devices"].get(caller(handler))
    if device is None:
        return 404, {"meta": meta(404, "device is not registered"), "data": None}
    count = query.get("autoReplyCount", [""])[0]
    if not count.isdigit():
        return 400, {"meta": meta(400, "autoReplyCount is required"), "data": None}
    device["autoReplyCount"] = int(count)
    return 200, {"meta": meta(), "data": None}


def app_version(handler, body, query):
    return 200, {"meta": meta(), "data": APP_VERSION}


def expire_date(handler, body, query):
    device = state["devices"].get(caller(handler), {})
    expire = device.get("expireDateLong", 0)
    return 200, {"meta": meta(), "data": {
        "expireDateLong": expire, "expireDateString": device.get("expireDateString", ""),
        "isPurchased": expire > 0, "isExpired": 0 < expire < int(time.time() * 1000),
        "isRegistered": bool(device.get("phone"))}}


def logger(handler, body, query):
    if not body.get("typeLog"):
        return 400, {"meta": meta(400, "typeLog is required"), "data": None}
    state["logs"].append({"uuid": caller(handler), "typeLog": body["typeLog"]})
    return 200, {"meta": meta(), "data": None}


def menus_of(handler):
    """The caller's menus, id -> menu with its "menuItemModels"; ids are handed out per server.
    Any menu call means the app has the menus the server holds (see menu_sync)."""
    state.setdefault("seen", {}).setdefault(caller(handler), {})["menu"] = True
    return state.setdefault("menus", {}).setdefault(caller(handler), {})


def next_id(kind):
    state.setdefault("nextIds", {})
    state["nextIds"][kind] = state["nextIds"].get(kind, 0) + 1
    return state["nextIds"][kind]


def menu_item_model(item, menu_id, order):
    if not item.get("title"):
        raise ValueError("title is required")
    if item.get("itemType", "GENERAL_ITEM") not in ("GENERAL_ITEM", "NOTIFY_ITEM"):
        raise ValueError("itemType is unknown")
    return {"id": next_id("menuItem"), "isLeaf": bool(item.get("isLeaf", False)),
            "itemType": item.get("itemType", "GENERAL_ITEM"), "menuId": menu_id,
            "order": int(item.get("order") or order), "title": item["title"]}


def menu_pojo(menu):
    return {"id": menu["id"], "isLeaf": not menu["menuItemModels"], "parentId": menu["parentId"],
            "parentItemId": menu["parentItemId"], "title": menu["title"]}


def find_item(menus, item_id):
    for menu in menus.values():
        for item in menu["menuItemModels"]:
            if item["id"] == item_id:
                return menu, item
    return None, None


def drop_menu(menus, menu_id):
    """Removes a menu, and with it each sub-menu hanging from one of its items."""
    menu = menus.pop(menu_id, None)
    if menu is None:
        return
    for item in menu["menuItemModels"]:
        drop_item_children(menus, item["id"])


def drop_item_children(menus, item_id):
    for child in [m["id"] for m in menus.values() if m["parentItemId"] == item_id]:
        drop_menu(menus, child)


def check_parent(menus, body):
    parent_id, parent_item_id = body.get("parentId") or None, body.get("parentItemId") or None
    if parent_id is None and parent_item_id is None:
        return None, None, None
    if parent_id not in menus:
        return None, None, "parentId is not a menu of this user"
    if parent_item_id not in [i["id"] for i in menus[parent_id]["menuItemModels"]]:
        return None, None, "parentItemId is not an item of the parent menu"
    return parent_id, parent_item_id, None


def add_menu_with_items(handler, body, query):
    menus = menus_of(handler)
    if not body.get("title"):
        return 400, {"meta": meta(400, "title is required"), "data": None}
    parent_id, parent_item_id, error = check_parent(menus, body)
    if error:
        return 400, {"meta": meta(400, error), "data": None}
    old = menus.get(body.get("id") or 0)
    if old is None:
        # One main menu, and one sub-menu an item: a new one takes the place of the old one.
        old = next((m for m in menus.values()
                    if m["parentId"] == parent_id and m["parentItemId"] == parent_item_id), None)
    menu_id = old["id"] if old else next_id("menu")
    if old:
        for item in old["menuItemModels"]:
            drop_item_children(menus, item["id"])
    try:
        items = [menu_item_model(item, menu_id, n + 1) for n, item in enumerate(body.get("menuItemModels") or [])]
    except ValueError as e:
        return 400, {"meta": meta(400, str(e)), "data": None}
    menus[menu_id] = {"id": menu_id, "parentId": parent_id, "parentItemId": parent_item_id,
                      "title": body["title"], "menuItemModels": items}
    if parent_item_id is not None:
        find_item(menus, parent_item_id)[1]["isLeaf"] = False
    return 200, {"meta": meta(), "data": menus[menu_id]}


def all_menus_with_items(handler, body, query):
    return 200, {"meta": meta(), "data": sorted(menus_of(handler).values(), key=lambda m: m["id"])}


def menu_add_update_delete(handler, body, query):
    menus = menus_of(handler)
    method = handler.command
    menu = menus.get(body.get("clientId") or 0)
    if method == "POST":
        if not body.get("title"):
            return 400, {"meta": meta(400, "title is required"), "data": None}
        parent_id, parent_item_id, error = check_parent(menus, body)
        if error:
            return 400, {"meta": meta(400, error), "data": None}
        menu = {"id": next_id("menu"), "parentId": parent_id, "parentItemId": parent_item_id,
                "title": body["title"], "menuItemModels": []}
        menus[menu["id"]] = menu
        return 200, {"meta": meta(), "data": menu_pojo(menu)}
    if menu is None:
        return 404, {"meta": meta(404, "no such menu"), "data": None}
    if method == "PUT":
        if not body.get("title"):
            return 400, {"meta": meta(400, "title is required"), "data": None}
        menu["title"] = body["title"]
    else:
        drop_menu(menus, menu["id"])
    return 200, {"meta": meta(), "data": menu_pojo(menu)}


def menu_item_add(handler, body, query):
    menus = menus_of(handler)
    menu = menus.get(body.get("menuId") or 0)
    if menu is None:
        return 404, {"meta": meta(404, "no such menu"), "data": None}
    try:
        item = menu_item_model(body, menu["id"], len(menu["menuItemModels"]) + 1)
    except ValueError as e:
        return 400, {"meta": meta(400, str(e)), "data": None}
    menu["menuItemModels"].append(item)
    return 200, {"meta": meta(), "data": item}


def menu_item_update_delete(handler, body, query):
    menus = menus_of(handler)
    menu, item = find_item(menus, body.get("id") or 0)
    if item is None:
        return 404, {"meta": meta(404, "no such menu item"), "data": None}
    if handler.command == "PUT":
        if not body.get("title"):
            return 400, {"meta": meta(400, "title is required"), "data": None}
        item.update({"title": body["title"], "isLeaf": bool(body.get("isLeaf", item["isLeaf"])),
                     "itemType": body.get("itemType") or item["itemType"]})
    else:
        menu["menuItemModels"].remove(item)
        drop_item_children(menus, item["id"])
    return 200, {"meta": meta(), "data": item}


def menu_sync(handler, body, query):
    """Whether the app holds what the server holds: true when the server has none of the user's
    menus (question-answers), or the app has loaded or written them since ("seen")."""
    user = caller(handler)
    seen = state.get("seen", {}).get(user, {})
    return 200, {"meta": meta(), "data": {
        "menuSync": not state.get("menus", {}).get(user) or "menu" in seen,
        "questionAnswerSync": not state.get("questionAnswers", {}).get(user) or "questionAnswer" in seen}}


def question_answers_of(handler):
    """The caller's question-answer pairs, id -> {"id", "answer", "isContain", "question"}; the app
    has seen them once it loads or writes them."""
    state.setdefault("seen", {}).setdefault(caller(handler), {})["questionAnswer"] = True
    return state.setdefault("questionAnswers", {}).setdefault(caller(handler), {})


def question_answer_fields(pairs, body, pair_id):
    """The pair the body describes, or the reason it is refused."""
    question, answer = (body.get("question") or "").strip(), (body.get("answer") or "").strip()
    if not question:
        return None, "question is required"
    if not answer:
        return None, "answer is required"
    if any(p["question"] == question and p["id"] != pair_id for p in pairs.values()):
        return None, "this question is already saved"
    return {"id": pair_id, "answer": body["answer"], "isContain": bool(body.get("isContain")),
            "question": body["question"]}, None


def question_answer_save(handler, body, query):
    pairs = question_answers_of(handler)
    pair, error = question_answer_fields(pairs, body, 0)
    if error:
        return 400, {"meta": meta(400, error), "data": None}
    pair["id"] = next_id("questionAnswer")
    pairs[pair["id"]] = pair
    return 200, {"meta": meta(), "data": pair}


def question_answer_update(handler, body, query):
    pairs = question_answers_of(handler)
    if body.get("id") not in pairs:
        return 404, {"meta": meta(404, "no such question-answer"), "data": None}
    pair, error = question_answer_fields(pairs, body, body["id"])
    if error:
        return 400, {"meta": meta(400, error), "data": None}
    pairs[pair["id"]] = pair
    return 200, {"meta": meta(), "data": pair}


def question_answer_all(handler, body, query):
    return 200, {"meta": meta(), "data": sorted(question_answers_of(handler).values(), key=lambda p: p["id"])}


def question_answer_by_question(handler, body, query):
    """The first pair whose question is the text, or, for isContain=true, is contained in it."""
    text = (query.get("question") or [""])[0]
    contain = (query.get("isContain") or ["false"])[0] == "true"
    for pair in sorted(question_answers_of(handler).values(), key=lambda p: p["id"]):
        if pair["question"] == text or (contain and pair["question"] in text):
            return 200, {"meta": meta(), "data": pair}
    return 404, {"meta": meta(404, "no such question-answer"), "data": None}


def question_answer_delete(handler, body, query):
    """delete-by-ids/{ids}: ids separated by commas (the app leaves a trailing one)."""
    pairs = question_answers_of(handler)
    try:
        ids = [int(i) for i in unquote(urlparse(handler.path).path.rsplit("/", 1)[1]).split(",") if i.strip()]
    except ValueError:
        return 400, {"meta": meta(400, "ids must be numbers"), "data": None}
    if not ids:
        return 400, {"meta": meta(400, "no ids"), "data": None}
    deleted = [pairs.pop(i) for i in ids if i in pairs]
    return 200, {"meta": meta(), "data": deleted}


ROUTES = {
    ("POST", "/api/v1/user-info"): user_info,
    ("PATCH", "/api/v1/user-info/push-token"): push_token,
    ("PATCH", "/api/v1/user-info/auto-reply-count"): auto_reply_count,
    ("GET", "/api/v1/app-version"): app_version,
    ("GET", "/api/v1/expire-date"): expire_date,
    ("POST", "/api/v1/logger"): logger,
    ("GET", "/api/v1/menu/menu-sync"): menu_sync,
    ("POST", "/api/v1/menuAndMenuItem/add-a-menuWithMenuItems"): add_menu_with_items,
    ("GET", "/api/v1/menuAndMenuItem/get-all-menuWithMenuItems"): all_menus_with_items,
    ("POST", "/api/v1/menu"): menu_add_update_delete,
    ("PUT", "/api/v1/menu"): menu_add_update_delete,
    ("DELETE", "/api/v1/menu"): menu_add_update_delete,
    ("POST", "/api/v1/menu-item/add-item"): menu_item_add,
    ("PUT", "/api/v1/menu-item/update-item"): menu_item_update_delete,
    ("DELETE", "/api/v1/menu-item/delete-item"): menu_item_update_delete,
    ("POST", "/api/v1/question-answer/save"): question_answer_save,
    ("POST", "/api/v1/question-answer/update"): question_answer_update,
    ("GET", "/api/v1/question-answer/all"): question_answer_all,
    ("GET", "/api/v1/question-answer/get-question-answer-by-question"): question_answer_by_question,
}
# Endpoints whose last path segment is a parameter.
PREFIX_ROUTES = {
    ("DELETE", "/api/v1/question-answer/delete-by-ids/"): question_answer_delete,
}
# The other areas' endpoints stand in the *_routes.py files beside this one; each adds its own to the
# two tables through register(server), with this module's state, meta and caller at hand.
for part in sorted(os.listdir(os.path.dirname(os.path.abspath(__file__)))):
    if part.endswith("_routes.py"):
        importlib.import_module(part[:-3]).register(sys.modules[__name__])


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, payload):
        data = json.dumps(payload).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def handle_method(self, method):
        url = urlparse(self.path)
        if method == "GET" and url.path == "/_state":
            return self.answer(200, state)
        route = ROUTES.get((method, url.path)) or next(
            (r for (m, prefix), r in PREFIX_ROUTES.items() if m == method and url.path.startswith(prefix)), None)
        if route is None:
            return self.answer(404, {"meta": meta(404, "no such endpoint"), "data": None})
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"{}") if length else {}
        status, payload = route(self, body, parse_qs(url.query))
        self.answer(status, payload)

    def do_GET(self):
        self.handle_method("GET")

    def do_POST(self):
        self.handle_method("POST")

    def do_PATCH(self):
        self.handle_method("PATCH")

    def do_PUT(self):
        self.handle_method("PUT")

    def do_DELETE(self):
        self.handle_method("DELETE")

    def log_message(self, format, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
