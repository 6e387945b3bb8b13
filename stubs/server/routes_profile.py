"""Profile and More-tab paths: change password, the platform page (uploads, the crash log too: routes_borrow)."""
import server


def edit_password(req):
    m = req.member
    if req.get("oldpwd") != m["password"]:
        return server.err("原密码错误")
    if not req.get("newpwd") or req.get("newpwd") != req.get("re_newpwd"):
        return server.err("两次输入的新密码不一致")
    m["password"] = req.get("newpwd")
    return server.ok(None, "密码修改成功")


def platform_page(req):
    html = ("<html><head><meta charset='utf-8'><title>平台介绍</title></head><body><h3>平台介绍</h3>"
            "<p>本平台为个人提供出借与借款信息服务：注册、开户、充值后即可出借，借款人在线申请、按期还款。</p>"
            "<p>客服热线：4000-0000-00</p></body></html>")
    return html.encode("utf-8"), "text/html;charset=utf-8"


ROUTES = {
    "/mobile/app/member/private/editPassWord.html": edit_password,
    "/mobile/articlePhone/ptjs": platform_page,
}
