"""Invest paths: the red envelopes usable for an investment, the investment itself (balance, the
product's remaining amount, the red envelopes used), the depository's pay page it opens, the
contract of an investment and the investment agreement page. The /mobile/syb/ account paths that
ProBuyActivity reads answer as their /mobile/app/ twins in routes_account."""
import hashlib
import time
from types import SimpleNamespace

import routes_account
import routes_products
import server
from routes_account import money, num

KEY = "syb-merchant-key"  # the merchant key the depository signs ChkValue with
SIGNED = ["UsrCustId", "TransAmt", "OrdId", "OrdDate", "FreezeOrdId", "BorrowerDetails"]
ORDERS = {}  # OrdId -> (member, investment)


def sign(pm):
    return hashlib.md5(("".join(pm[k] for k in SIGNED) + KEY).encode("utf-8")).hexdigest()


def page(title, body):
    return (("<html><head><meta charset='utf-8'><title>%s</title></head><body>%s</body></html>" % (title, body))
            .encode("utf-8"), "text/html;charset=utf-8")


def usable_cards(m):
    now = time.time() * 1000
    return [c for c in m["redCards"] if not c.get("useTime") and c.get("endTime", now + 1) > now and num(c["balance"]) > 0]


def can_use_red_card(req):
    return server.ok([{"cardNum": c["cardNum"], "cardName": c["cardName"], "amount": num(c["amount"]),
                       "balance": num(c["balance"]), "activeTime": c.get("activeTime", 0),
                       "endTime": c.get("endTime", 0), "useTime": 0} for c in usable_cards(req.member)])


def invest(req):
    m, a, p = req.member, num(req.get("amount")), routes_products._find(req.get("borrowId"))
    if p is None:
        return server.err("标的不存在")
    left, least = p["notInvestAmount"], p["investMin"]
    if not m["openAccount"]:
        return server.err("请先开户")
    if p["nstatus"] != 2 or time.time() * 1000 < p["openDate"]:
        return server.err("该标当前不可投资")
    if a <= 0:
        return server.err("请输入投资金额")
    if p["invest_max"] and a > p["invest_max"]:
        return server.err("最大可投金额为%d元" % p["invest_max"])
    if a > left or (least > left and a != left):
        return server.err("剩余可投金额为%s元" % money(left))
    if a < least and least <= left:
        return server.err("最小投资金额为%d元" % least)
    if p["one_share"] and a % p["one_share"]:
        return server.err("投资金额须为%d的整数倍" % p["one_share"])
    if a > m["balance"] + 1e-9:
        return server.err("可用余额不足")
    nums = [n for n in req.get("cardNums").split(",") if n]
    cards = [c for c in usable_cards(m) if c["cardNum"] in nums]
    if len(cards) != len(set(nums)):
        return server.err("所选红包不可用")
    now, red = int(time.time() * 1000), min(sum(num(c["balance"]) for c in cards), a)
    for c in cards:
        c.update(useTime=now, balance="0.00", nstatus="8", nstatusName="已使用")
    m["balance"] -= a - red
    server.add_log(m, "invest", a - red, "投资" + p["caption"])
    p["notInvestAmount"] -= a
    p["amountInvest"] += a
    if p["notInvestAmount"] <= 0:
        p.update(nstatus=3, nstatusName="满标复审", reachTime=now)
    p["investors"].append({"userName": m["mobile"], "investTime": now, "amount": a, "nstatusName": "投资成功"})
    # the product's repayment plan, scaled to this investment
    plan = [{"termTime": r["termTime"] * 1000, "amount": round(r["amount"] * a / p["amount"], 2),
             "interest": round(r["interest"] * a / p["amount"], 2)}
            for r in routes_products.repay_plan(SimpleNamespace(get=lambda k: p["borrowId"]))["data"]]
    inv = {"investId": len(ORDERS) + 1, "borrowId": p["borrowId"], "investTime": now, "endTime": plan[-1]["termTime"],
           "borrowCaption": p["caption"], "payName": p["payName"], "borrowApr": p["apr"], "amount": a,
           "redAmount": red, "interest": round(sum(r["interest"] for r in plan), 2), "paidAmount": 0,
           "termTotal": len(plan), "borrowNstatus": p["nstatus"], "paidAmountMapList": [],
           "notPaidAmountMapList": plan, "finished": False}
    inv["ordId"] = time.strftime("%Y%m%d%H%M%S") + "%04d" % inv["investId"]
    m["investments"].append(inv)
    ORDERS[inv["ordId"]] = (m, inv)
    pay_url = "http://%s/mobile/syb/invest/pay.html" % req.headers.get("Host", "127.0.0.1")
    pm = routes_account.params(m, CmdId="InitiativeTender", TransAmt=money(a), OrdId=inv["ordId"],
                               FreezeOrdId=inv["ordId"], OrdDate=time.strftime("%Y%m%d"), ReqExt="",
                               MaxTenderRate="0.00", IsFreeze="Y", RetUrl=pay_url, BgRetUrl=pay_url,
                               BorrowerDetails='[{"BorrowerCustId":"6000060000%06d","BorrowerAmt":"%s","BorrowerRate":"1.00"}]'
                                               % (p["borrowId"], money(a)))
    pm["ChkValue"] = sign(pm)
    return server.ok({"postUrl": pay_url, "postParamMap": pm}, "投资成功")


def pay_page(req):
    """The depository's tender page: checks the signature of the order posted by the app."""
    m, inv = ORDERS.get(req.get("OrdId"), (None, None))
    if inv is None or req.get("ChkValue") != sign({k: req.get(k) for k in SIGNED}):
        return page("投资支付", "<h3>支付失败</h3><p>订单不存在或签名错误</p>")
    return page("投资支付", "<h3>投资成功</h3><p>项目：%s</p><p>投资金额：%s元</p><p>红包抵扣：%s元</p><p>实际支付：%s元</p>"
                "<p>订单号：%s</p><p><button onclick='SP.close()'>返回</button></p>"
                % (inv["borrowCaption"], money(inv["amount"]), money(inv["redAmount"]),
                   money(inv["amount"] - inv["redAmount"]), inv["ordId"]))


def show_contract(req):
    m = req.member
    inv = next((i for i in m["investments"] if str(i["investId"]) == req.get("investId")), None)
    if inv is None:
        return page("投资合同", "<p>合同不存在</p>")
    return page("投资合同", "<h3>借款协议</h3><p>合同编号：%s</p><p>出借人：%s</p><p>借款项目：%s</p><p>出借金额：%s元</p>"
                "<p>年化利率：%s%%</p><p>还款方式：%s</p><p>签订日期：%s</p><p>出借人通过本平台向借款人出借上述款项，"
                "借款人按约定的还款方式按期还本付息。</p>"
                % (inv["ordId"], m["realName"] or m["mobile"], inv["borrowCaption"], money(inv["amount"]),
                   inv["borrowApr"], inv["payName"], time.strftime("%Y-%m-%d", time.localtime(inv["investTime"] / 1000))))


def agreement(req):
    return page("投资协议", "<h3>投资协议</h3><p>出借人在本平台投资即表示同意：资金由第三方托管，投资金额自投标起冻结，"
                "满标复审后划转借款人；借款人按项目约定的还款方式还本付息；使用的红包在投资时直接抵扣。</p>")


ROUTES = {
    "/mobile/syb/invest/private/canuseredcard.html": can_use_red_card,
    "/mobile/syb/invest/private/invest.html": invest,
    "/mobile/syb/invest/pay.html": pay_page,
    "/mobile/syb/invest/private/showcontract.html": show_contract,
    "/mobile/articlePhone/touzixieyi_other_h5": agreement,
    "/mobile/syb/member/private/isopenaccount.html": routes_account.is_open_account,
    "/mobile/syb/member/private/userallaccountinfo.html": routes_account.account_info,
}
