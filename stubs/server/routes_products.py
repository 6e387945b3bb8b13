"""Products: the Product tab, the list with its filters, detail, repayment plan, extra info and its
pictures, the investors of a product, the special pages.

server.products is the shared product list (set up here if absent). Each product is a dict keyed by
the app's BorrowValueBean field names (borrowId, caption, apr, amount, amountInvest, notInvestAmount,
investMin, duration, termName, classId, className, paytypeId, payName, nstatus, openDate,
expirationDate, ... times in ms), plus:
  newHand   True for the new-hand product
  pictures  how many project pictures and certificates extInfo names: (pictures, certificates)
  investors list of {userName, investTime (ms), amount, nstatusName}, newest last
An investment adds to amountInvest, takes from notInvestAmount and appends to investors.
"""
import math
import struct
import time
import zlib

import routes_borrow
import server
from server import ok, err

HOUR = 3600 * 1000
CLASSES = {1: ("新手标", "新用户专享，首投即享高收益"), 2: ("月月盈", "短期灵活，\"按月\"付息"),
           3: ("季季享", "稳健收益，按季付息"), 4: ("年年丰", "长期投资，收益更高")}
PAYTYPES = {1: "等额本息", 3: "到期还本付息", 4: "按月付息,到期还本", 9: "按季付息,到期还本"}
STATUS = {2: "投标中", 3: "满标复审", 4: "还款中"}
NAMES = ["13800138000", "13912345678", "15088886666", "18611112222", "13655557777", "17700001234"]
PAGE_SIZE = 3


def _product(pid, cls, caption, apr, duration, term, amount, invested, invest_min, paytype, status,
             open_h, expire_h, pictures):
    now = time.time() * 1000
    open_date, expiration = int(now + open_h * HOUR), int(now + expire_h * HOUR)
    months = duration if term == "个月" else 1
    p = {"borrowId": pid, "classId": cls, "className": CLASSES[cls][0], "caption": caption, "apr": apr,
         "duration": duration, "termName": term, "termId": 1 if term == "个月" else 2, "amount": float(amount),
         "amountInvest": float(invested), "notInvestAmount": float(amount - invested), "investMin": invest_min,
         "invest_max": 0, "one_share": 0, "paytypeId": paytype, "payName": PAYTYPES[paytype],
         "nstatus": status, "nstatusName": STATUS[status], "openDate": open_date, "expirationDate": expiration,
         "verifyTime": open_date - 24 * HOUR, "reachTime": expiration + HOUR if status >= 3 else -1,
         "reachverifyTime": expiration + 24 * HOUR if status >= 4 else -1,
         "termPaid": 1 if status == 4 else 0, "termRemain": months - 1 if status == 4 else months,
         "isShow": 1 if cls == 1 else 0, "bamount": 0.0, "count": 0, "newHand": cls == 1, "pictures": pictures,
         "guarantyItems": [{"itemName": "借款用途", "itemValue": "企业经营资金周转"},
                           {"itemName": "还款来源", "itemValue": "企业经营收入"},
                           {"itemName": "保障措施", "itemValue": "" if pid % 2 else "第三方担保，本息保障"}],
         "investors": []}
    left, n = float(invested), 0
    while left > 0:  # the amount already invested, split among a few investors
        part = left if n == 3 else round(left / 2, 2)
        p["investors"].append({"userName": NAMES[(pid + n) % len(NAMES)], "amount": part, "nstatusName": "投资成功",
                               "investTime": min(int(now), open_date + (n + 1) * HOUR)})
        left, n = round(left - part, 2), n + 1
    return p


if not hasattr(server, "products"):
    server.products = [_product(*a) for a in [
        (1, 1, "新手专享标001", 12.0, 15, "天", 50000, 12000, 100, 3, 2, -24, 72, (3, 2)),
        (2, 2, "月月盈A1601", 8.5, 1, "个月", 200000, 86000, 1000, 3, 2, -48, 48, (2, 1)),
        (3, 2, "月月盈A1602", 8.8, 3, "个月", 300000, 0, 1000, 4, 2, 2, 96, (2, 0)),
        (4, 2, "月月盈A1603", 9.0, 3, "个月", 100000, 100000, 1000, 4, 3, -96, -2, (1, 1)),
        (5, 3, "季季享B1601", 10.0, 6, "个月", 500000, 150000, 5000, 9, 2, -24, 120, (3, 2)),
        (6, 3, "季季享B1602", 10.5, 9, "个月", 800000, 320000, 5000, 9, 2, -12, 144, (0, 0)),
        (7, 3, "季季享B1501", 9.8, 6, "个月", 400000, 400000, 5000, 9, 4, -720, -600, (2, 2)),
        (8, 4, "年年丰C1601", 12.0, 12, "个月", 1000000, 230000, 10000, 1, 2, -24, 240, (4, 2)),
        (9, 4, "年年丰C1602", 12.5, 24, "个月", 2000000, 0, 10000, 1, 2, -1, 240, (2, 1)),
        (10, 4, "年年丰C1501", 11.5, 12, "个月", 600000, 600000, 10000, 4, 4, -1440, -1200, (2, 2)),
        (11, 2, "月月盈A1604", 8.6, 2, "个月", 150000, 40000, 1000, 4, 2, -6, 72, (1, 1)),
        (12, 3, "季季享B1603", 10.2, 6, "个月", 600000, 60000, 5000, 3, 2, -3, 100, (2, 1))]]

# the filter groups of the list screen: "0" holds the groups, each group id its options
FILTERS = {"0": [{"id": 100, "name": "期限", "borrowTypeId": 1}, {"id": 200, "name": "收益", "borrowTypeId": 2},
                 {"id": 300, "name": "还款方式", "borrowTypeId": 3}, {"id": 400, "name": "产品类型", "borrowTypeId": 4}],
           "100": [{"id": 101, "name": "3个月以内", "value": "term=1"}, {"id": 102, "name": "3-6个月", "value": "term=2"},
                   {"id": 103, "name": "6个月以上", "value": "term=3"}],
           "200": [{"id": 201, "name": "9%以下", "value": "rate=1"}, {"id": 202, "name": "9%-11%", "value": "rate=2"},
                   {"id": 203, "name": "11%以上", "value": "rate=3"}],
           "300": [{"id": 300 + k, "name": v, "value": "paytypeId=%d" % k} for k, v in PAYTYPES.items()],
           "400": [{"id": 400 + k, "name": v[0], "value": "classId=%d" % k} for k, v in CLASSES.items()]}
for _group in FILTERS["0"]:
    for _option in FILTERS[str(_group["id"])]:
        _option["borrowTypeId"] = _group["borrowTypeId"]

SPECIAL_PAGES = [{"pageId": str(i), "pageName": name, "title": title, "pictureUrl": "/syb/specialpage/public/picture.png?id=%d" % i,
                  "pageUrl": "/mobile/app/specialpage/public/getspecialpagebyname.html?pageName=" + name}
                 for i, name, title in [(1, "xszx", "新手专享：注册即送红包"), (2, "yqhy", "邀请好友，共享收益"),
                                        (3, "zndq", "周年庆：加息券限时领取"), (4, "srdz", "私人定制：专属理财方案")]]


def _bean(p):
    return {k: v for k, v in p.items() if k != "investors"}


def _find(pid):
    return next((p for p in server.products if str(p["borrowId"]) == str(pid)), None) or routes_borrow.as_product(pid)


def _months(p):
    return p["duration"] if p["termName"] == "个月" else p["duration"] / 30.0


def _sorted(products):
    return sorted(products, key=lambda p: (p["nstatus"] != 2, p["borrowId"]))


def home(req):
    sections = []
    for cid, (name, content) in CLASSES.items():
        value = [_bean(p) for p in _sorted(p for p in server.products if p["classId"] == cid)][:3]
        if value:
            sections.append({"key": {"class_id": cid, "class_name": name, "content": content}, "value": value})
    return ok(sections)


def product_list(req):
    checks = {"classId": lambda p, v: v in ("", "0") or str(p["classId"]) == v,
              "paytypeId": lambda p, v: str(p["paytypeId"]) == v,
              "term": lambda p, v: {"1": _months(p) <= 3, "2": 3 < _months(p) <= 6, "3": _months(p) > 6}.get(v, True),
              "rate": lambda p, v: {"1": p["apr"] < 9, "2": 9 <= p["apr"] <= 11, "3": p["apr"] > 11}.get(v, True)}
    found = _sorted(p for p in server.products if all(f(p, req.get(k)) for k, f in checks.items() if k in req.params))
    page = max(int(req.get("page") or 1), 1)
    return ok({"borrowList": [_bean(p) for p in found[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]],
               "pageCount": math.ceil(len(found) / PAGE_SIZE)})


def types(req):
    return ok(FILTERS)


def show(req):
    p = _find(req.get("id"))
    return ok(_bean(p)) if p else err("标的不存在")


def _add_months(ms, n):
    t = time.localtime(ms / 1000)
    return int(time.mktime((t.tm_year + (t.tm_mon - 1 + n) // 12, (t.tm_mon - 1 + n) % 12 + 1, min(t.tm_mday, 28),
                            t.tm_hour, t.tm_min, t.tm_sec, 0, 0, -1)))


def repay_plan(req):
    p = _find(req.get("borrowId"))
    if not p:
        return err("标的不存在")
    a, start = p["amount"], p["expirationDate"]
    if p["termName"] != "个月":  # a term in days is paid back at once
        return ok([{"amount": a, "interest": round(a * p["apr"] / 100 * p["duration"] / 365, 2),
                    "termTime": int(start / 1000) + p["duration"] * 86400}])
    n, r, plan = p["duration"], p["apr"] / 100 / 12, []
    if p["paytypeId"] == 1:  # equal monthly instalments of principal and interest
        pay, left = a * r * (1 + r) ** n / ((1 + r) ** n - 1), a
        for i in range(1, n + 1):
            interest = left * r
            plan.append((pay - interest, interest, i))
            left -= pay - interest
    elif p["paytypeId"] == 3:  # principal and interest at the end
        plan.append((a, a * r * n, n))
    else:  # interest every month (4) or every quarter (9), principal at the end
        step = 3 if p["paytypeId"] == 9 else 1
        for i in range(step, n + step, step):
            plan.append((a if i >= n else 0, a * r * (min(i, n) - i + step), min(i, n)))
    return ok([{"amount": round(x, 2), "interest": round(y, 2), "termTime": _add_months(start, m)} for x, y, m in plan])


def ext_info(req):
    """Project pictures and certificates made in code; a loan's certificates are the files uploaded for it."""
    p = _find(req.get("id"))
    if not p:
        return err("标的不存在")
    url, files = "/upload/borrow/picture.png?id=%s&n=%d&size=%s", "/upload/borrow/file?borrowId=%s&n=%d"
    images, certs = p["pictures"]
    return ok({"imageList": [{"data1": url % (p["borrowId"], i, "s"), "data2": url % (p["borrowId"], i, "l")}
                             for i in range(images)],
               "certList": [{"data1": url % (p["borrowId"], i, "s"), "data2": url % (p["borrowId"], i, "l")}
                            for i in range(images, images + certs)]
               + [{"data1": files % (p["borrowId"], i), "data2": files % (p["borrowId"], i)}
                  for i in range(len(p.get("files", [])))]})


def _png(w, h, seed):
    """A picture made in code: horizontal bands shaded from a colour chosen by seed."""
    base = [(seed * 67) % 200 + 40, (seed * 131) % 200 + 40, (seed * 29) % 200 + 40]
    rows = b"".join(b"\x00" + bytes(min(255, c + (y * 8 // h) * 18) for c in base) * w for y in range(h))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""), "image/png")


def picture(req):
    w, h = (640, 480) if req.get("size") == "l" else (160, 120)
    return _png(w, h, int(req.get("id") or 0) * 7 + int(req.get("n") or 0))


def invest_list(req):
    p = _find(req.get("borrowId"))
    investors = list(reversed(p["investors"])) if p else []
    page, size = max(int(req.get("page") or 1), 1), PAGE_SIZE
    return ok({"recordCount": len(investors), "pageCount": math.ceil(len(investors) / size),
               "investMapList": investors[(page - 1) * size:page * size]})


def special_pages(req):
    return ok({"investMapList": SPECIAL_PAGES})


def special_page(req):
    """A special page by its name, as getspecialpagelist lists it: title and picture."""
    page = next((p for p in SPECIAL_PAGES if p["pageName"] == req.get("pageName")), None)
    if page is None:
        return err("页面不存在", 404)
    html = ("<html><head><meta charset='utf-8'><title>%s</title></head><body><h3>%s</h3><img src='/mobile%s' width='100%%'/>"
            "</body></html>" % (page["title"], page["title"], page["pictureUrl"]))
    return html.encode("utf-8"), "text/html;charset=utf-8"


def special_picture(req):
    return _png(640, 280, int(req.get("id") or 0) * 11)


ROUTES = {
    "/mobile/syb/borrow/borrow/home.html": home,
    "/mobile/syb/borrow/borrow/list.html": product_list,
    "/mobile/syb/borrow/borrow/types.html": types,
    "/mobile/syb/borrow/public/show.html": show,
    "/mobile/syb/borrow/public/getrepayplanbyid.html": repay_plan,
    "/mobile/syb/borrow/public/extInfo.html": ext_info,
    "/upload/borrow/picture.png": picture,
    "/mobile/app/invest/public/borrowinvestlist.html": invest_list,
    "/mobile/syb/specialpage/public/getspecialpagelist.html": special_pages,
    "/mobile/syb/specialpage/public/picture.png": special_picture,
    "/mobile/app/specialpage/public/getspecialpagebyname.html": special_page,
}
