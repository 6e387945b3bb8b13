"""Start and Home paths: version check and package, notice, banner pictures (PNG made in code), the new-hand product."""
import io
import os
import struct
import time
import zipfile
import zlib

import server

NOW = int(time.time() * 1000)
# latest version per client type; the app compares versionNo with its own versionCode
_no = os.environ.get("SYB_LATEST_VERSION", "1")
versions = server.__dict__.setdefault("versions", {
    "android": {"versionId": _no, "versionNo": _no, "name": "%s.0" % _no, "size": "5242880",
                "updateLog": "修复已知问题，提升稳定性", "url": "/mobile/app/mobileversion/public/download.apk?versionNo=" + _no}})
notices = server.__dict__.setdefault("notices", [
    {"noticeId": "1", "noticeType": 1, "title": "平台公告", "content": "新手专享标已上线，注册开户即可投资，收益按期到账。",
     "createTime": NOW - 3600000, "publishTime": NOW - 3600000}])
annexes = server.__dict__.setdefault("annexes", [
    {"annexId": 1, "title": "新手专享", "name": "banner1.png", "url": "xszx", "urlType": "0", "color": (45, 140, 240)},
    {"annexId": 2, "title": "安全保障", "name": "banner2.png", "url": "", "urlType": "0", "color": (39, 174, 96)}])
_png_cache = {}


def png(width, height, rgb):
    """A solid-colour PNG, built with zlib."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    row = b"\x00" + bytes(rgb) * width
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 9)) + chunk(b"IEND", b""))


def picture_bytes(annex):
    if annex["annexId"] not in _png_cache:
        _png_cache[annex["annexId"]] = png(750, 300, annex["color"])
    return _png_cache[annex["annexId"]]


def select_new_version(req):
    version = versions.get(req.get("versionType", "android"))
    return server.ok(version) if version else server.err("没有该类型的版本")


def download(req):
    """The package of a version: a zip (as an APK is) naming the app, its version and what changed."""
    version = next((v for v in versions.values() if v["versionNo"] == req.get("versionNo")), None)
    if version is None:
        return server.err("没有该版本", 404)
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w") as z:
        z.writestr("META-INF/MANIFEST.MF", "Version-Code: %s\nVersion-Name: %s\n" % (version["versionNo"], version["name"]))
        z.writestr("assets/update.txt", version["updateLog"])
    return out.getvalue(), "application/vnd.android.package-archive"


def one_notice(req):
    now = int(time.time() * 1000)
    published = [n for n in notices if n["publishTime"] <= now]
    return server.ok(max(published, key=lambda n: n["publishTime"]) if published else None)


def annex_list(req):
    return server.ok([{"annexId": a["annexId"], "title": a["title"], "name": a["name"], "saveName": a["name"],
                       "url": a["url"], "urlType": a["urlType"], "size": str(len(picture_bytes(a)))} for a in annexes])


def annex_picture(req):
    for a in annexes:
        if str(a["annexId"]) == req.get("annexId"):
            return picture_bytes(a), "image/png"
    return server.err("图片不存在", 404)


def one_index_borrow(req):
    items = server.products  # routes_products
    new_hand = [p for p in items if p.get("newHand")]
    if not new_hand:
        return server.ok(None)
    # an open one (money left to invest) comes first
    chosen = dict(([p for p in new_hand if p.get("notInvestAmount", 0) > 0] or new_hand)[0])
    chosen.update(isShow=1, bamount=round(sum(p.get("amountInvest", 0) for p in items), 2), count=len(server.members))
    return server.ok(chosen)


ROUTES = {
    "/mobile/app/mobileversion/public/selectnewversion.html": select_new_version,
    "/mobile/syb/mobileversion/public/selectnewversion.html": select_new_version,
    "/mobile/app/mobileversion/public/download.apk": download,
    "/mobile/syb/mobilenotice/public/getonemobilenotice.html": one_notice,
    "/mobile/syb/mobileannex/public/getmobileannexbyindex.html": annex_list,
    "/mobile/app/mobileannex/public/getmobileannexpicturebyid.html": annex_picture,
    "/mobile/syb/borrow/public/getoneindexborrow.html": one_index_borrow,
}
