"""Member paths: register with an SMS code, log in (password, or saved token + imei), the login
error count and captcha picture, password check, member info, forgot password.

Sessions: each login records its imei and start time. A login on another imei ends the member's
older sessions, which then answer 20007; a password reset ends them with 20027; a session older
than SESSION_TTL seconds (environment, default 1800) is dropped and answers 20011.
"""
import os
import random
import struct
import time
import uuid
import zlib

import server

CODE_VALID = 180  # seconds, as AppConstants.codeValidMillis
TTL = int(os.environ.get("SESSION_TTL", "1800"))
sms = {}       # (codeType, mobile) -> (code, expiry)
captchas = {}  # imageId -> code
errors = {}    # loginName -> failed logins in a row
tokens = {}    # loginToken -> (mobile, imei)
started = {}   # session id -> (start time, imei)
ended = {}     # session id -> reply code of an ended session


class Request(server.Request):
    """Drops an expired session before the private check, and picks that check's reply code."""
    def __init__(self, path, params, headers, files):
        sid = headers.get("loginSessionId") or params.get("loginSessionId")
        if sid in started and time.time() - started[sid][0] > TTL:
            server.sessions.pop(sid, None)
            started.pop(sid)
        server.SESSION_EXPIRED = ended.get(sid, 20011)
        super().__init__(path, params, headers, files)


server.Request = Request


def end_sessions(mobile, code, keep_imei=None):
    """Ends the member's sessions and tokens, all of them or those of other devices than keep_imei."""
    for sid, mob in list(server.sessions.items()):
        if mob == mobile and (keep_imei is None or started.get(sid, (0, None))[1] != keep_imei):
            del server.sessions[sid]
            ended[sid] = code
    for tok, (mob, imei) in list(tokens.items()):
        if mob == mobile and (keep_imei is None or imei != keep_imei):
            del tokens[tok]


def login(m, imei, token=None):
    end_sessions(m["mobile"], 20007, imei)
    sid = server.new_session(m)
    started[sid] = (time.time(), imei)
    token = token or uuid.uuid4().hex
    tokens[token] = (m["mobile"], imei)
    return sid, token


def check_sms(kind, mobile, code):
    code_, expiry = sms.get((kind, mobile), (None, 0))
    if not code or code != code_:
        return "验证码错误"
    if time.time() > expiry:
        return "验证码已过期，请重新获取"
    del sms[(kind, mobile)]


def check_mobile(req):
    if req.get("mobile") in server.members:
        return server.ok("false", "该手机号已注册")
    return server.ok("true")


def send_code(req):
    mobile, kind = req.get("mobile"), req.get("codeType")
    if kind == "register" and mobile in server.members:
        return server.err("该手机号已注册")
    if kind == "find_password" and mobile not in server.members:
        return server.err("该手机号未注册")
    code = "%06d" % random.randint(0, 999999)
    sms[(kind, mobile)] = (code, time.time() + CODE_VALID)
    print("[sms] %s %s: %s" % (mobile, kind, code), flush=True)
    return server.ok("", "验证码已发送")


def register(req):
    mobile, invite = req.get("mobile"), req.get("inviteCode")
    if mobile in server.members:
        return server.err("该手机号已注册")
    inviter = [m for m in server.members.values() if invite and invite in (m["mobile"], m["inviteCode"])]
    if invite and not inviter:
        return server.err("邀请码不存在")
    problem = check_sms("register", mobile, req.get("verifyCode"))
    if problem:
        return server.err(problem)
    m = server.new_member(mobile, req.get("password"))
    m["inviter"] = inviter[0]["mobile"] if inviter else ""
    sid, token = login(m, req.get("imei"))
    return server.ok({"loginToken": {"loginToken": token, "isOpenAccount": m["openAccount"], "accountType": "1"},
                      "cardAmount": "0"}, "注册成功", sessionId=sid)


def login_data(m, token, count=0):
    return {"loginToken": token, "accountType": "1", "isOpenAccount": m["openAccount"], "errorCount": count}


def save_login(req):
    if not req.get("loginName"):  # the saved token and imei: refresh the session
        mobile, imei = tokens.get(req.get("loginToken"), (None, None))
        if not mobile or imei != req.get("imei"):
            return server.err("登录已失效，请重新登录", 20011)
        m = server.members[mobile]
        sid, token = login(m, imei, req.get("loginToken"))
        return server.ok(login_data(m, token), sessionId=sid)
    name = req.get("loginName")
    count = errors.get(name, 0)
    if count >= 3 and (not req.get("verifyCode")
                       or captchas.pop(req.get("imageTarget"), "") != req.get("verifyCode")):
        return server.err("图片验证码错误", 10002, data={"errorCount": count})
    m = server.members.get(name)
    if not m or m["password"] != req.get("password"):
        errors[name] = count + 1
        return server.err("登录名或密码错误", 20003, data={"errorCount": count + 1})
    errors.pop(name, None)
    sid, token = login(m, req.get("imei"))
    return server.ok(login_data(m, token), "登录成功", sessionId=sid)


def error_count(req):
    return server.ok(str(errors.get(req.get("loginName"), 0)))


GLYPHS = ["111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
          "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"]


def captcha_image(req):
    """A 4-digit grey PNG (digits 3x5 cells of 4 px), kept for the login that names this imageId."""
    code = "%04d" % random.randint(0, 9999)
    captchas[req.get("imageId")] = code
    w, h = 16 * len(code) + 8, 28
    rows = b""
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            i, cx = divmod(x - 4, 16)
            cy = (y - 4) // 4
            ink = x >= 4 and i < len(code) and cx < 12 and 0 <= cy < 5 and GLYPHS[int(code[i])][cy * 3 + cx // 4] == "1"
            row.append(40 if ink else random.randint(190, 240))
        rows += bytes(row)

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    png = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 0, 0, 0, 0))
           + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))
    return png, "image/png"


def check_login(req):
    return server.ok(req.member["password"] == req.get("password"))


def mask(text, head, tail):
    return text[:head] + "*" * (len(text) - head - tail) + text[len(text) - tail:] if len(text) > head + tail else text


def member_info(req):
    m, garble = req.member, req.get("requireGarble") == "true"
    return server.ok({"realName": mask(m["realName"], 1, 0) if garble else m["realName"], "password": "******",
                      "mobile": mask(m["mobile"], 3, 4) if garble else m["mobile"],
                      "idcardNum": mask(m["idNo"], 4, 4) if garble else m["idNo"], "email": m.get("email", "")})


def find_password(req):
    mobile = req.get("mobile")
    if mobile not in server.members:
        return server.err("该手机号未注册")
    problem = check_sms("find_password", mobile, req.get("verifyCode"))
    if problem:
        return server.err(problem)
    server.members[mobile]["password"] = req.get("newPwd")
    errors.pop(mobile, None)
    end_sessions(mobile, 20027)
    return server.ok("", "重置密码成功")


ROUTES = {
    "/mobile/app/mobilemember/public/checkmobilecanuse.html": check_mobile,
    "/mobile/app/mobileverifycode/public/sendmobileverifycode.html": send_code,
    "/mobile/app/mobilemember/public/saveregister.html": register,
    "/mobile/app/mobilemember/public/savelogin.html": save_login,
    "/mobile/syb/mobilemember/public/savelogin.html": save_login,
    "/mobile/syb/mobilemember/public/getloginerrorcount.html": error_count,
    "/mobile/syb/mobileverifycode/public/randomcodeimage.html": captcha_image,
    "/mobile/app/mobilemember/private/checklogin.html": check_login,
    "/mobile/app/member/private/info.html": member_info,
    "/mobile/syb/member/public/findpwdbymobile.html": find_password,
}
