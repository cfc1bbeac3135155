"""The server reply's webhook (see server.py): the user's own server that a server reply posts each
incoming message to (serverdata/CacheDataSource.kt), standing in for whatever server a user runs.

POST /webhook/echo  body {"app": messenger, "sender": name, "message": text}, the header the user set.
It answers with a plain-text sentence made from the message, which the app sends back as the reply;
each request (body and headers) is kept in state["webhook"] (GET /_state shows it).

The app only accepts https:// URLs, so when WEBHOOK_TLS_PORT is set the same routes are also served
over TLS on 127.0.0.1:WEBHOOK_TLS_PORT, with the self-signed certificate beside this file
(webhook_tls_cert.pem / webhook_tls_key.pem, for 127.0.0.1 and localhost, valid 2020-2060).
The JVM trusts it through webhook_truststore.p12 (PKCS12, password "webhook-stub"):
  -Djavax.net.ssl.trustStore=stubs/server/webhook_truststore.p12 -Djavax.net.ssl.trustStorePassword=webhook-stub
  -Djavax.net.ssl.trustStoreType=PKCS12
curl: curl --cacert stubs/server/webhook_tls_cert.pem https://127.0.0.1:$WEBHOOK_TLS_PORT/webhook/echo ...
"""
import os
import ssl
import threading
import time
from http.server import ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
# Headers every client sends; the rest are what the user set on the server reply screen.
COMMON_HEADERS = {"host", "content-type", "content-length", "connection", "accept-encoding", "user-agent", "accept"}


def register(server):
    def webhook_echo(handler, body, query):
        message = body.get("message") if isinstance(body, dict) else None
        if not isinstance(message, str) or not message:
            return 400, "No message in the request"
        sender = body.get("sender") or "there"
        app = body.get("app") or "your messenger"
        headers = {k: v for k, v in handler.headers.items() if k.lower() not in COMMON_HEADERS}
        server.state.setdefault("webhook", []).append(
            {"app": app, "sender": sender, "message": message, "headers": headers})
        return 200, 'Hello %s, your server received "%s" (%d characters) from %s.' % (
            sender, message, len(message), app)

    server.ROUTES[("POST", "/webhook/echo")] = webhook_echo

    port = os.environ.get("WEBHOOK_TLS_PORT")
    if port:
        threading.Thread(target=serve_tls, args=(server, int(port)), daemon=True).start()


def serve_tls(server, port):
    # server.py defines Handler after it has loaded the routes files, so wait for it.
    while not hasattr(server, "Handler"):
        time.sleep(0.02)

    class TlsHandler(server.Handler):
        """server.Handler over TLS; a text answer (the webhook's) goes out as text/plain."""

        def answer(self, status, payload):
            if not isinstance(payload, str):
                return super().answer(status, payload)
            data = payload.encode()
            self.send_response(status)
            self.send_header("Content-Type", "text/plain; charset=utf-8")
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(HERE, "webhook_tls_cert.pem"), os.path.join(HERE, "webhook_tls_key.pem"))
    httpd = ThreadingHTTPServer(("127.0.0.1", port), TlsHandler)
    # The handshake runs in each request's thread, so a stalled client holds up no one else.
    httpd.socket = context.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    print("webhook TLS listening on 127.0.0.1:%d" % port, flush=True)
    httpd.serve_forever()
