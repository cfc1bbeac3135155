#!/usr/bin/env python3
"""Stand-in for the app's API server (data/remote/DecaApi.kt), which cannot be had here.

One program, standard library only, state in memory. It does the work of each endpoint that the
app's jobs call: it stores what is posted, returns what is stored and checks the fields the app
sends, answering in the JSON field names of the app's models.
Usage: server.py PORT   (listens on 127.0.0.1:PORT; GET /_state shows what it holds)"""
import json
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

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


ROUTES = {
    ("POST", "/api/v1/user-info"): user_info,
    ("PATCH", "/api/v1/user-info/push-token"): push_token,
    ("PATCH", "/api/v1/user-info/auto-reply-count"): auto_reply_count,
    ("GET", "/api/v1/app-version"): app_version,
    ("GET", "/api/v1/expire-date"): expire_date,
    ("POST", "/api/v1/logger"): logger,
}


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
        route = ROUTES.get((method, url.path))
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
