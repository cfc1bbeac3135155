"""Registration's endpoints of the server replacement (see server.py): app-user/register,
app-user/authenticate and app-user/login-with-gmail of data/remote/DecaApi.kt.

register sends no SMS or email. The code it expects for a username (a mobile number 09xxxxxxxxx or
an email) is kept where a server's log would show it: state["registrations"][username]["code"]
(GET /_state). authenticate checks it and hands out a token; from then on the app sends
"Authorization: Bearer <token>" instead of its UUID header, and caller() maps the token back to the
device it was issued to (state["tokens"]). That device's "phone" (the username it registered with)
makes expire-date's isRegistered true.
A refused code is answered with HTTP 200 and meta 400: the code screen reads a refusal from meta
(VerificationSubmit). login-with-gmail takes the id token that Google's sign-in gives; Google's keys
are not here, so its signature is not checked, only its payload (a JWT with an "email" claim)."""
import base64
import json
import re
import secrets

PHONE = re.compile(r"09\d{9}")
EMAIL = re.compile(r"[^@\s]+@[^@\s]+\.[^@\s]+")


def register(server):
    state, meta = server.state, server.meta
    registrations = state.setdefault("registrations", {})
    tokens = state.setdefault("tokens", {})
    plain_caller = server.caller

    def caller(handler):
        """The device: its UUID header, or the device a bearer token was issued to."""
        who = plain_caller(handler)
        return tokens.get(who, who)

    # server.py's endpoints and the other areas' look caller up when they run.
    server.caller = caller

    def log_in(handler, username):
        """A new token for the calling device, now registered as username."""
        device_id = caller(handler)
        device = state["devices"].setdefault(device_id, {})
        device["phone"] = username
        token = secrets.token_hex(16)
        tokens[token] = device_id
        registrations.setdefault(username, {"username": username})["device"] = device_id
        return token

    def app_user_register(handler, body, query):
        username = (body.get("username") or "").strip()
        if not (PHONE.fullmatch(username) or EMAIL.fullmatch(username)):
            return 400, {"meta": meta(400, "username must be a mobile number (09xxxxxxxxx) or an email"),
                         "data": None}
        entry = registrations.setdefault(username, {"username": username})
        entry["code"] = "%05d" % secrets.randbelow(100000)
        entry["requestedBy"] = caller(handler)
        return 200, {"meta": meta(), "data": "A code has been sent to " + username}

    def app_user_authenticate(handler, body, query):
        username = (body.get("username") or "").strip()
        entry = registrations.get(username)
        if entry is None or not entry.get("code"):
            return 200, {"meta": meta(404, "No code was asked for " + username + "; register first"), "data": None}
        if (body.get("registrationCode") or "") != entry["code"]:
            entry["refused"] = entry.get("refused", 0) + 1
            return 200, {"meta": meta(400, "The code is wrong"), "data": None}
        # A code is good once.
        entry["code"] = None
        token = log_in(handler, username)
        return 200, {"meta": meta(), "data": {"token": token, "email": username if EMAIL.fullmatch(username) else ""}}

    def login_with_gmail(handler, body, query):
        try:
            payload = (body.get("idToken") or "").split(".")[1]
            claims = json.loads(base64.urlsafe_b64decode(payload + "=" * (-len(payload) % 4)))
            email = claims["email"]
        except (IndexError, ValueError, KeyError, TypeError):
            return 401, {"meta": meta(401, "idToken is not a Google id token"), "data": None}
        if not EMAIL.fullmatch(email or ""):
            return 401, {"meta": meta(401, "the id token carries no email"), "data": None}
        token = log_in(handler, email)
        return 200, {"meta": meta(), "data": {
            "token": token, "email": email, "emailVerified": bool(claims.get("email_verified")),
            "name": claims.get("name", ""), "pictureUrl": claims.get("picture", ""),
            "locale": claims.get("locale", ""), "familyName": claims.get("family_name", ""),
            "givenName": claims.get("given_name", "")}}

    server.ROUTES[("POST", "/api/v1/app-user/register")] = app_user_register
    server.ROUTES[("POST", "/api/v1/app-user/authenticate")] = app_user_authenticate
    server.ROUTES[("POST", "/api/v1/app-user/login-with-gmail")] = login_with_gmail
