"""Profile and More-tab paths: change password, uploads (the crash log), the platform page."""
import time

import server

uploads = server.__dict__.setdefault("uploads", [])  # every uploaded file, shared with other routes


def edit_password(req):
    m = req.member
    if req.get("oldpwd") != m["password"]:
        return server.err("原密码错误")
    if not req.get("newpwd") or req.get("newpwd") != req.get("re_newpwd"):
        return server.err("两次输入的新密码不一致")
    m["password"] = req.get("newpwd")
    return server.ok(None, "密码修改成功")


def upload(req):
    names = []
    for field, items in req.files.items():
        for name, data in items:
            uploads.append({"field": field, "name": name, "data": data, "type": req.get("type"),
                            "caption": req.get("caption"), "borrowId": req.get("borrowId"),
                            "mobile": req.member and req.member["mobile"],
                            "time": time.strftime("%Y-%m-%d %H:%M:%S")})
            names.append(name)
    if not names:
        return server.err("没有上传文件")
    return server.ok(",".join(names), "上传成功")


def platform_page(req):
    html = ("<html><head><meta charset='utf-8'><title>平台介绍</title></head><body><h3>平台介绍</h3>"
            "<p>本平台为个人提供出借与借款信息服务：注册、开户、充值后即可出借，借款人在线申请、按期还款。</p>"
            "<p>客服热线：4000-0000-00</p></body></html>")
    return html.encode("utf-8"), "text/html;charset=utf-8"


ROUTES = {
    "/mobile/app/member/private/editPassWord.html": edit_password,
    "/mobile/app/upload/public/upload.html": upload,
    "/mobile/articlePhone/ptjs": platform_page,
}
