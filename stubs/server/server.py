#!/usr/bin/env python3
"""Stand-in for the lending platform's server (the real one cannot be had).

One program, in-memory data, listening on 127.0.0.1 (port: first argument, default 8089).
Only the path of a request counts: the app sends every address to this server when the Java
system property api.server points here. Each routes_*.py beside this file adds its paths to
ROUTES; a handler takes the Request and returns a dict (sent as JSON) or (bytes, content type).
Replies have the shape BaseBean reads: code (0 is success), message, sessionId, data.
"""
import glob
import importlib
import json
import os
import sys
import threading
import uuid
from email.parser import BytesParser
from email.policy import default
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

LOCK = threading.RLock()
ROUTES = {}

# members by mobile; sessions: session id -> mobile
members = {}
sessions = {}

SESSION_EXPIRED = 20011


def ok(data=None, message="成功", **extra):
    reply = {"code": 0, "message": message, "sessionId": "", "data": data}
    reply.update(extra)
    return reply


def err(message, code=1, **extra):
    reply = {"code": code, "message": message, "sessionId": "", "data": None}
    reply.update(extra)
    return reply


def new_member(mobile, password):
    """One member, shared by every routes_* module; each adds the keys its paths need."""
    member = {"id": len(members) + 1, "mobile": mobile, "password": password, "realName": "", "idNo": "",
              "openAccount": False, "balance": 0.0, "frozen": 0.0, "income": 0.0,
              "inviteCode": "S%05d" % (len(members) + 1), "cards": [], "logs": [], "investments": [],
              "redCards": [], "messages": [], "loans": []}
    members[mobile] = member
    return member


def add_log(member, kind, amount, remark):
    """A money record (recharge, withdrawal, investment...): what the records screens list."""
    import time
    member["logs"].append({"id": len(member["logs"]) + 1, "type": kind, "amount": round(amount, 2),
                           "balance": round(member["balance"], 2), "remark": remark,
                           "time": time.strftime("%Y-%m-%d %H:%M:%S")})


def new_session(member):
    sid = uuid.uuid4().hex
    sessions[sid] = member["mobile"]
    return sid


class Request:
    def __init__(self, path, params, headers, files):
        self.path = path
        self.params = params
        self.headers = headers
        self.files = files
        sid = headers.get("loginSessionId") or params.get("loginSessionId")
        self.session_id = sid
        self.member = members.get(sessions.get(sid)) if sid else None

    def get(self, name, default=""):
        return self.params.get(name, default)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        self.handle_request(b"")

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.handle_request(self.rfile.read(length) if length else b"")

    def handle_request(self, body):
        url = urlsplit(self.path)
        params = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        files = {}
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("multipart/form-data"):
            form = BytesParser(policy=default).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            for part in form.iter_parts():
                name, data = part.get_param("name", header="content-disposition"), part.get_payload(decode=True)
                if part.get_filename():
                    files.setdefault(name, []).append((part.get_filename(), data))
                else:
                    params[name] = data.decode("utf-8")
        elif body:
            params.update({k: v[-1] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()})
        path = url.path
        handler = ROUTES.get(path)
        with LOCK:
            req = Request(path, params, self.headers, files)
            if handler is None:
                status, reply = 404, err("no such path: " + path, 404)
            elif "/private/" in path and req.member is None:
                status, reply = 200, err("登录已过期，请重新登录", SESSION_EXPIRED)
            else:
                status, reply = 200, handler(req)
        if isinstance(reply, tuple):
            data, content_type = reply
        else:
            data, content_type = json.dumps(reply, ensure_ascii=False).encode("utf-8"), "application/json;charset=utf-8"
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write("[server] " + (fmt % args) + "\n")


def load_routes():
    here = os.path.dirname(os.path.abspath(__file__))
    sys.path.insert(0, here)
    sys.modules.setdefault("server", sys.modules[__name__])
    for path in sorted(glob.glob(os.path.join(here, "routes_*.py"))):
        module = importlib.import_module(os.path.basename(path)[:-3])
        ROUTES.update(module.ROUTES)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    load_routes()
    httpd = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("server on http://127.0.0.1:%d with %d paths" % (port, len(ROUTES)), flush=True)
    httpd.serve_forever()


if __name__ == "__main__":
    main()
