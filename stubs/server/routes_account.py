"""Account and records paths: open account, balance, recharge, withdraw, bank cards, money records,
my investments, red-envelope cards and messages. Records come from member["logs"] (server.add_log),
member["investments"] (appended by the invest routes), member["redCards"] and member["messages"]."""
import math
import re
import time

import server

# red-envelope cards that can be activated: card number -> (name, amount); an activated number is
# recorded in ACTIVATED and can't be activated again
CARDS = {"SYB100088": ("新手红包", 50), "SYB200188": ("投资红包", 100), "SYB300288": ("节日红包", 200)}
ACTIVATED = {}
PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41",
             "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71",
             "81", "82", "91"}
NAMES = {"recharge": "充值", "withdraw": "提现", "invest": "投资"}
LOG_TYPES = {"recharge": "3", "withdraw": "4"}
BANKS = [("ICBC", "中国工商银行"), ("CEB", "中国光大银行"), ("HXB", "华夏银行"), ("GDB", "广发银行")]


def money(v):
    return "%.2f" % v


def num(v):
    try:
        return float(v)
    except (TypeError, ValueError):
        return 0.0


def millis(text):
    return int(time.mktime(time.strptime(text, "%Y-%m-%d %H:%M:%S")) * 1000)


def page_of(items, page, size):
    """One page of items (newest first) and the page count, as the list screens ask."""
    page, size = max(int(num(page) or 1), 1), max(int(num(size) or 10), 1)
    return items[(page - 1) * size:page * size], int(math.ceil(len(items) / float(size))), page, size


def valid_id(no):
    """The rules of common/IdCardUtils: region, age 3 to 100, check digit; a 15-digit number (born 19YY) is
    checked as its 18-digit form."""
    power = [7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2]
    if re.fullmatch(r"\d{15}", no):
        no = no[:6] + "19" + no[6:]
        no += "10X98765432"[sum(int(c) * p for c, p in zip(no, power)) % 11]
    if not re.fullmatch(r"\d{17}[\dX]", no) or no[:2] not in PROVINCES:
        return False
    if not 3 <= time.localtime().tm_year - int(no[6:10]) <= 100:
        return False
    return "10X98765432"[sum(int(c) * p for c, p in zip(no, power)) % 11] == no[17]


def trust_url(req):
    """The depository's page the app opens in its web view: a result page of this server."""
    return "http://%s/mobile/app/trust/public/result.html" % req.headers.get("Host", "127.0.0.1")


def params(m, **extra):
    base = {"MerCustId": "6000060000000001", "UsrCustId": "60000600%08d" % m["id"], "Version": "10",
            "ChkValue": "", "MerPriv": "", "RetUrl": "", "BgRetUrl": "", "PageType": "1",
            "OrdId": time.strftime("%Y%m%d%H%M%S") + "%04d" % m["id"]}
    base.update(extra)
    return base


def invested(m):
    """Investments still collecting, and those repaid: (principal, interest, count) each."""
    live, done = [0.0, 0.0, 0], [0.0, 0.0, 0]
    for inv in m["investments"]:
        t = done if inv.get("finished") else live
        t[0] += num(inv.get("amount"))
        t[1] += num(inv.get("interest"))
        t[2] += 1
    return live, done


def account_info(req):
    m = req.member
    live, done = invested(m)
    total = lambda kind: sum(num(l["amount"]) for l in m["logs"] if l["type"] == kind)
    cards = sum(num(c["balance"]) for c in m["redCards"])
    return server.ok({"amount": money(m["balance"] + m["frozen"] + live[0] + live[1]), "balance": money(m["balance"]),
                      "frozen": money(m["frozen"]), "cardAmountTotal": money(cards),
                      "receivedInterest": money(m["income"]), "canGetInterest": money(live[1]),
                      "canGetAmountInterest": money(live[0] + live[1]),
                      "sumInvestTransferAmount": money(live[0] + done[0]), "depositAmount": money(total("recharge")),
                      "withdrawAmount": money(total("withdraw")), "inInvestNum": str(live[2]),
                      "endinvestNum": str(done[2]), "trustUserName": m["realName"] or m["mobile"]})


def is_open_account(req):
    return server.ok("true" if req.member["openAccount"] else "false")


def open_account(req):
    m, name, no = req.member, req.get("realName").strip(), req.get("idCardNo").strip()
    if m["openAccount"]:
        return server.err("您已开户")
    if not re.fullmatch(r"[\u4e00-\u9fa5·]{2,20}", name):
        return server.err("姓名只能输入中文")
    if not valid_id(no):
        return server.err("身份证不符合要求")
    m.update(realName=name, idNo=no, openAccount=True)
    return server.ok({"postUrl": trust_url(req), "postParamMap": params(
        m, CmdId="UserRegister", CharSet="UTF-8", UsrName=name, IdNo=no, IdType="00", UsrMp=m["mobile"],
        UsrEmail="", UsrId=m["mobile"])}, "开户成功")


def deposit_data(req):
    return server.ok({"balance": money(req.member["balance"])})


def deposit(req):
    m, amount = req.member, num(req.get("amount"))
    if not m["openAccount"]:
        return server.err("请先开户")
    if amount <= 0:
        return server.err("请输入正确的充值金额")
    m["balance"] += amount
    server.add_log(m, "recharge", amount, "快捷充值")
    return server.ok({"postUrl": trust_url(req), "postParamMap": params(
        m, CmdId="NetSave", TransAmt=money(amount), CertId=m["idNo"], OpenBankId="", OpenAcctId="",
        DcFlag="D", GateBusiId="QP", OrdDate=time.strftime("%Y%m%d"))}, "充值成功")


def bank_list(m):
    return [dict(c, UsrName=m["realName"], CertId=m["idNo"]) for c in m["cards"]]


def withdraw_data(req):
    m = req.member
    return server.ok({"balance": money(m["balance"]), "withdrawTemplate": "", "userBankMapList": bank_list(m),
                      "withdrawChannelMapList": [{"channelId": "GENERAL", "channelName": "普通提现"},
                                                 {"channelId": "FAST", "channelName": "快速提现"}]})


def withdraw(req):
    m, amount = req.member, num(req.get("amount"))
    card = next((c for c in m["cards"] if c["CardId"] == req.get("bankNum")), None)
    if card is None:
        return server.err("请选择银行卡")
    if amount <= 0:
        return server.err("请输入正确的提现金额")
    if amount > m["balance"] + 1e-9:
        return server.err("提现金额不能超过可用余额")
    m["balance"] -= amount
    server.add_log(m, "withdraw", amount, card["BankName"])
    return server.ok({"postUrl": trust_url(req), "postParamMap": params(
        m, CmdId="Cash", CharSet="UTF-8", TransAmt=money(amount), OpenAcctId=card["CardId"], ServFee="0.00",
        ServFeeAcctId="", Remark="", ReqExt=req.get("withdrawChannel"))}, "提现成功")


def user_bank_list(req):
    return server.ok(bank_list(req.member))


def add_user_bank(req):
    """Binds the next card of the member (the depository's bind-card page does this for real)."""
    m = req.member
    if not m["openAccount"]:
        return server.err("请先开户")
    bank_id, bank_name = BANKS[len(m["cards"]) % len(BANKS)]
    card_no = "6222%06d%09d" % (m["id"], len(m["cards"]) + 1)
    m["cards"].append({"AreaId": "1100", "BankId": bank_id, "BankName": bank_name, "CardId": card_no,
                       "MerCustId": "6000060000000001", "ProvId": "0011", "IsDefault": "N" if m["cards"] else "Y",
                       "RealFlag": "R", "UsrCustId": "60000600%08d" % m["id"],
                       "UpdDateTime": time.strftime("%Y%m%d%H%M%S"), "ExpressFlag": "N"})
    return server.ok({"postUrl": trust_url(req), "postParamMap": params(
        m, CmdId="UserBindCard", CharSet="UTF-8", OpenAcctId=card_no)}, "绑卡成功")


def logs(m, kind_id=""):
    return [l for l in reversed(m["logs"]) if not kind_id or LOG_TYPES.get(l["type"], str(l["type"])) == kind_id]


def money_list(req):
    """Money history: recharges and withdrawals only (LOG_TYPES), the kinds its screen knows."""
    rows = [l for l in logs(req.member, req.get("logTypeId")) if l["type"] in LOG_TYPES]
    rows, count, _, _ = page_of(rows, req.get("page"), 10)
    return server.ok({"pageCount": count, "accountLogLists": [
        {"logtypeId": LOG_TYPES.get(l["type"], str(l["type"])), "logName": NAMES.get(l["type"], l["remark"]),
         "payName": l["remark"], "orderNo": "%s%04d" % (l["time"][:10].replace("-", ""), l["id"]),
         "nstatusName": "成功", "payFee": "0", "amount": money(l["amount"]), "createTime": millis(l["time"])}
        for l in rows]})


def deal_detail(req):
    rows, count, _, _ = page_of(logs(req.member), req.get("pageNumber"), 10)
    return server.ok({"page_count": count, "accountLogList": [
        {"status": "1", "logName": NAMES.get(l["type"], l["remark"]), "amount": money(l["amount"]),
         "createTime": millis(l["time"])} for l in rows]})


def invest_list(req):
    """My investments, filtered by the borrow status the app asks for (empty: all)."""
    status = req.get("borrowNstatus")
    rows = [i for i in reversed(req.member["investments"]) if not status or str(i.get("borrowNstatus")) == status]
    rows, count, _, _ = page_of(rows, req.get("page"), req.get("pageSize"))
    keys = {"investId": 0, "investTime": 0, "endTime": 0, "borrowCaption": "", "payName": "", "borrowApr": 0,
            "amount": 0, "interest": 0, "paidAmount": 0, "termTotal": 1, "borrowNstatus": 0,
            "paidAmountMapList": [], "notPaidAmountMapList": []}
    return server.ok({"pageCount": count, "investMapList": [{k: i.get(k, d) for k, d in keys.items()} for i in rows]})


def card_list(req):
    rows, count, page, size = page_of(list(reversed(req.member["redCards"])), req.get("page"), 10)
    return server.ok({"recordCount": len(req.member["redCards"]), "pageCount": count, "page": page,
                      "pageSize": size, "cardMapList": rows})


def check_card(req):
    no = req.get("cardNum").strip()
    return server.ok(no in CARDS and no not in ACTIVATED)


def card_active(req):
    m, no = req.member, req.get("cardNum").strip()
    if no not in CARDS:
        return server.err("此红包兑换码不存在")
    if no in ACTIVATED:
        return server.err("此红包兑换码已被激活")
    name, amount = CARDS[no]
    now = int(time.time() * 1000)
    ACTIVATED[no] = m["mobile"]
    m["redCards"].append({"cardId": str(len(m["redCards"]) + 1), "cardNum": no, "cardName": name,
                          "amount": money(amount), "balance": money(amount), "frozen": "0.00", "nstatus": "7",
                          "nstatusName": "已激活", "beginTime": now, "activeTime": now,
                          "endTime": now + 90 * 86400000, "useTime": 0})
    return server.ok(None, "红包激活成功")


def messages(m):
    if not m["messages"]:
        m["messages"].append({"messageId": "1", "subject": "欢迎加入", "msgTypeName": "系统消息",
                              "senderName": "系统", "receiverName": m["mobile"], "isRead": "0",
                              "sendTime": int(time.time() * 1000),
                              "content": "<p>欢迎注册！开户、充值后即可投资，祝您投资愉快。</p>"})
    return m["messages"]


def message_list(req):
    m = req.member
    rows, count, _, _ = page_of(list(reversed(messages(m))), req.get("page"), req.get("pageSize"))
    out = []
    for r in rows:
        row = {"subject": "", "content": "", "msgTypeName": "系统消息", "senderName": "系统", "receiverName": m["mobile"],
               "sendTime": 0}
        row.update(r)
        row.update(messageId=str(r.get("messageId", "")), isRead=str(r.get("isRead", "0")))
        out.append(row)
    return server.ok({"pageCount": count, "messageMapList": out})


def message_read(req):
    msg = next((r for r in messages(req.member) if str(r.get("messageId")) == req.get("messageId")), None)
    if msg is None:
        return server.err("消息不存在")
    msg["isRead"] = "1"
    return server.ok("true")


def trust_result(req):
    html = ("<html><head><meta charset='utf-8'><title>资金托管</title></head><body><h3>操作成功</h3>"
            "<p>请返回客户端查看结果。</p></body></html>")
    return html.encode("utf-8"), "text/html;charset=utf-8"


ROUTES = {
    "/mobile/app/member/private/userallaccountinfo.html": account_info,
    "/mobile/app/member/private/isopenaccount.html": is_open_account,
    "/mobile/syb/member/private/useropenaccount.html": open_account,
    "/mobile/app/transaction/private/depositdata.html": deposit_data,
    "/mobile/app/transaction/private/deposit.html": deposit,
    "/mobile/app/transaction/private/withdrawdata.html": withdraw_data,
    "/mobile/app/transaction/private/withdraw.html": withdraw,
    "/mobile/app/member/private/userbanklist.html": user_bank_list,
    "/mobile/app/member/private/adduserbank.html": add_user_bank,
    "/mobile/app/member_borrow/private/moneylist.html": money_list,
    "/mobile/app/member/private/dealDetial.html": deal_detail,
    "/mobile/syb/invest/private/investlist.html": invest_list,
    "/mobile/app/card/private/cardlist.html": card_list,
    "/mobile/app/card/public/checkcardnum.html": check_card,
    "/mobile/app/card/private/cardactive.html": card_active,
    "/mobile/app/message/private/getmessagebyuserid.html": message_list,
    "/mobile/app/message/private/setmessageisread.html": message_read,
    "/mobile/app/trust/public/result.html": trust_result,
}
