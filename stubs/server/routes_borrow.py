"""Borrow paths: loan applications (add_finance), certificate uploads, the repayment table, the detail
of an application and the two lists (loan applications, my borrowings).

A loan is a dict in member["loans"], keyed by the app's field names: id and borrowId (the same number),
caption, amount, duration, termId, termName, lastLoanDate and createTime (ms), purpose, apr, paytypeId,
payName, nstatus and nstatusName (STATUS, as res/values/borrow.xml), amountPercent, creditedAmount,
verifyRemark, the applicant's realName, idcardNum, email and mobile, and files (its uploads).
Uploaded files go to the list uploads; a loan's files name their place in it (loan_file serves their bytes).
"""
import math
import mimetypes
import time

import server
from server import ok, err

STATUS = ["待审核", "审核通过", "审核失败", "招标中", "满标待审", "满标审核通过", "满标审核失败", "流标",
          "还款中", "已还清", "逾期", "坏账", "已撤销", "已结束"]
TERMS = {"1": "月", "2": "天"}
PAYS = {"1": (1, "等额本息"), "2": (3, "到期还本付息")}
REQUIRED = [("amount", "借款金额"), ("duration", "借款期限"), ("termId", "借款期限单位"),
            ("lastLoanDate", "最迟放款日期"), ("purpose", "借款用途")]
uploads = []


def rate(term_id, duration):
    """Yearly rate (%) by term: days 7, up to 3 months 8, 6 months 9, 12 months 10, longer 12."""
    if term_id == "2":
        return 7.0
    return 8.0 if duration <= 3 else 9.0 if duration <= 6 else 10.0 if duration <= 12 else 12.0


def repay(amount, term_id, duration):
    """(periods, each period, total): equal monthly instalments, or all at the end for days."""
    apr = rate(term_id, duration)
    if term_id == "2":
        total = amount * (1 + apr / 100 * duration / 365)
        return 1, total, total
    r = apr / 1200
    each = amount * r * (1 + r) ** duration / ((1 + r) ** duration - 1)
    return duration, each, each * duration


def find_loan(loan_id):
    for m in server.members.values():
        for loan in m.get("loans", []):
            if str(loan["id"]) == str(loan_id):
                return m, loan
    return None, None


def as_product(loan_id):
    """A loan as the product detail (show, repayment plan) reads it: months as "个月", nothing raised yet."""
    loan = find_loan(loan_id)[1]
    return loan and dict(loan, className="个人借款", termName={"月": "个月"}.get(loan["termName"], "天"),
                         amountInvest=0.0, notInvestAmount=loan["amount"], openDate=-1, verifyTime=loan["createTime"],
                         expirationDate=loan["lastLoanDate"], reachTime=-1, reachverifyTime=-1, pictures=(0, 0),
                         investors=[], guarantyItems=[{"itemName": "借款用途", "itemValue": loan["purpose"]}])


def add_finance(req):
    for key, label in REQUIRED:
        if not req.get(key).strip():
            return err("请输入" + label)
    term_id = req.get("termId")
    try:
        amount, duration = float(req.get("amount")), int(req.get("duration"))
        last = int(time.mktime(time.strptime(req.get("lastLoanDate"), "%Y-%m-%d")) * 1000)
    except ValueError:
        return err("借款信息格式不正确")
    if term_id not in TERMS:
        return err("借款期限单位不正确")
    m = req.member
    loan_id = 9000 + sum(len(x.get("loans", [])) for x in server.members.values()) + 1
    paytype, pay_name = PAYS[term_id]
    m["loans"].append({"id": loan_id, "borrowId": loan_id, "caption": "个人借款%d" % loan_id, "amount": amount,
                       "duration": duration, "termId": int(term_id), "termName": TERMS[term_id], "lastLoanDate": last,
                       "createTime": int(time.time() * 1000), "purpose": req.get("purpose"),
                       "apr": rate(term_id, duration), "paytypeId": paytype, "payName": pay_name, "nstatus": 0,
                       "nstatusName": STATUS[0], "amountPercent": 0.0, "creditedAmount": 0.0, "verifyRemark": "",
                       "realName": m["realName"], "idcardNum": m["idNo"], "email": m.get("email", ""),
                       "mobile": m["mobile"], "files": []})
    return ok(None, "申请成功")


def upload(req):
    """Keeps every file (crash logs come as type "log"); a certificate goes to the loan named by borrowId,
    else to the member's latest."""
    loan = find_loan(req.get("borrowId"))[1]
    if loan is None and req.get("type") != "log" and req.member and req.member["loans"]:
        loan = req.member["loans"][-1]
    saved = []
    for field, items in req.files.items():
        for name, data in items:
            uploads.append({"field": field, "name": name, "data": data, "type": req.get("type"),
                            "caption": req.get("caption"), "borrowId": loan and loan["id"],
                            "mobile": req.member and req.member["mobile"],
                            "time": time.strftime("%Y-%m-%d %H:%M:%S")})
            saved.append(name)
            if loan is not None:
                loan["files"].append({"upload": len(uploads) - 1, "type": req.get("type"),
                                      "caption": req.get("caption"), "fileName": name})
    return ok(",".join(saved), "上传成功") if saved else err("请选择要上传的文件")


def loan_file(req):
    """The stored bytes of a loan's upload: n is its place among the loan's files."""
    loan, n = find_loan(req.get("borrowId"))[1], int(req.get("n") or 0)
    if loan is None or not 0 <= n < len(loan["files"]):
        return err("文件不存在", 404)
    f = uploads[loan["files"][n]["upload"]]
    return f["data"], mimetypes.guess_type(f["name"])[0] or "application/octet-stream"


def show_table(req):
    """HTML: repayment per 10,000 yuan for the usual terms, then the member's own loans."""
    def row(cells):
        return "<tr>" + "".join("<td>%s</td>" % c for c in cells) + "</tr>"
    head = "<table border='1' cellspacing='0' cellpadding='4'><tr><th>%s</th></tr>"
    html = "<h4>借款利率及还款表（每万元）</h4>" + head % "</th><th>".join(["期限", "年利率", "还款方式", "每期还款", "总还款"])
    for term_id, duration in [("2", 30), ("2", 90), ("1", 1), ("1", 3), ("1", 6), ("1", 12), ("1", 24)]:
        n, each, total = repay(10000, term_id, duration)
        html += row(["%d%s" % (duration, TERMS[term_id]), "%.2f%%" % rate(term_id, duration), PAYS[term_id][1],
                     "%.2f" % each, "%.2f" % total])
    html += "</table>"
    loans = req.member["loans"]
    if loans:
        html += "<h4>我的借款</h4>" + head % "</th><th>".join(["借款", "金额", "期数", "每期还款", "总还款", "状态"])
        for loan in loans:
            n, each, total = repay(loan["amount"], str(loan["termId"]), loan["duration"])
            html += row([loan["caption"], "%.2f" % loan["amount"], n, "%.2f" % each, "%.2f" % total,
                         loan["nstatusName"]])
        html += "</table>"
    return ok(html)


def display(req):
    loan = find_loan(req.get("id"))[1]
    return ok([loan]) if loan else err("借款不存在")


def borrow_page(req, key):
    """One page of the member's loans, newest first, of status key (99 or empty: all)."""
    status = req.get(key) or "99"
    rows = [l for l in reversed(req.member["loans"]) if status == "99" or str(l["nstatus"]) == status]
    page, size = max(int(req.get("page") or 1), 1), max(int(req.get("pageSize") or 10), 1)
    fields = ["borrowId", "caption", "apr", "amount", "createTime", "nstatusName", "creditedAmount", "payName",
              "amountPercent"]
    return ok({"pageCount": int(math.ceil(len(rows) / float(size))),
               "borrowList": [{f: l[f] for f in fields} for l in rows[(page - 1) * size:page * size]]})


ROUTES = {
    "/mobile/app/borrow/private/add_finance.html": add_finance,
    "/mobile/app/upload/public/upload.html": upload,
    "/upload/borrow/file": loan_file,
    "/mobile/app/borrow/private/show_table.html": show_table,
    "/mobile/syb/borrow/public/display.html": display,
    "/mobile/app/borrow/private/financelist.html": lambda req: borrow_page(req, "bidStatus"),
    "/mobile/app/borrow/private/myborrowlist.html": lambda req: borrow_page(req, "nstatus"),
}
