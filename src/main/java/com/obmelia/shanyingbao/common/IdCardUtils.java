/*
 * Checks Chinese resident ID numbers. isValidIdCard runs the format, province, birth-year and
 * check-digit tests in turn and stops at the first one that fails. A 15-digit number is first
 * extended to 18 digits by adding 19 before its year and computing a check digit. The two weight
 * and check tables are indexed by digit position and by weighted sum mod 11.
 */
package com.obmelia.shanyingbao.common;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardUtils {
    /**
     * Maps the two-digit region prefix to its name; only the keys are used in the validity check.
     */
    public static HashMap<String, String> provinceCodes = new HashMap<String, String>();

    /*
     * 省、直辖市代码表： 11 : "北京", 12 : "天津", 13 : "河北", 14 : "山西", 15 : "内蒙古", 21 : "辽宁", 22 : "吉林",
	 * 23 : "黑龙江", 31 : "上海", 32 : "江苏", 33 : "浙江", 34 : "安徽", 35 : "福建", 36 : "江西", 37 :
	 * "山东", 41 : "河南", 42 : "湖北", 43 : "湖南", 44 : "广东", 45 : "广西", 46 : "海南", 50 : "重庆",
	 * 51 : "四川", 52 : "贵州", 53 : "云南", 54 : "西藏", 61 : "陕西", 62 : "甘肃", 63 : "青海", 64 :
	 * "宁夏", 65 : "新疆", 71 : "台湾", 81 : "香港", 82 : "澳门", 91 : "国外"
	 */
    static {
        provinceCodes.put("11", "北京");
        provinceCodes.put("12", "天津");
        provinceCodes.put("13", "河北");
        provinceCodes.put("14", "山西");
        provinceCodes.put("15", "内蒙古");
        provinceCodes.put("21", "辽宁");
        provinceCodes.put("22", "吉林");
        provinceCodes.put("23", "黑龙江");
        provinceCodes.put("31", "上海");
        provinceCodes.put("32", "江苏");
        provinceCodes.put("33", "浙江");
        provinceCodes.put("34", "安徽");
        provinceCodes.put("35", "福建");
        provinceCodes.put("36", "江西");
        provinceCodes.put("37", "山东");
        provinceCodes.put("41", "河南");
        provinceCodes.put("42", "湖北");
        provinceCodes.put("43", "湖南");
        provinceCodes.put("44", "广东");
        provinceCodes.put("45", "广西");
        provinceCodes.put("46", "海南");
        provinceCodes.put("50", "重庆");
        provinceCodes.put("51", "四川");
        provinceCodes.put("52", "贵州");
        provinceCodes.put("53", "云南");
        provinceCodes.put("54", "西藏");
        provinceCodes.put("61", "陕西");
        provinceCodes.put("62", "甘肃");
        provinceCodes.put("63", "青海");
        provinceCodes.put("64", "宁夏");
        provinceCodes.put("65", "新疆");
        provinceCodes.put("71", "台湾");
        provinceCodes.put("81", "香港");
        provinceCodes.put("82", "澳门");
        provinceCodes.put("91", "国外");
    }

    // 每位加权因子
    private static final int power[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9,
            10, 5, 8, 4, 2};

    // 第18位校检码
    private static final String verifyCode[] = {"1", "0", "X", "9", "8", "7",
            "6", "5", "4", "3", "2"};

    /**
     * Blank or null input is rejected first, so the later steps can rely on a non-null, non-blank
     * string.
     */
    public static boolean isValidIdCard(String idcard) {
        // 判断是否为空白
        if (idcard == null || "".equals(idcard.trim())) {
            return false;
        }
        // 判断身份证号位数和格式
        if (!matchesIdPattern(idcard)) {
            return false;
        }
        // 判断省份
        if (!hasValidProvince(idcard)) {
            return false;
        }
        // 判断出生日期是否有效
        if (!isValidBirthDate(idcard)) {
            return false;
        }
        return hasValidChecksum(idcard);
    }

    private static boolean matchesIdPattern(String idcard) {
        // Accepts exactly 15 digits, or 17 digits followed by a digit or an upper-case X; a
        // lower-case x fails.
        String pattern = "(\\d{15})|(\\d{17}(\\d|X))";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(idcard);
        return m.matches();
    }

    private static boolean hasValidProvince(String idcard) {
        // The first two characters must be a key of provinceCodes.
        String province = idcard.substring(0, 2);
        Set<String> set = provinceCodes.keySet();
        return set.contains(province);
    }

    private static boolean isValidBirthDate(String idcard) {
        String birth = "";
        if (idcard.length() == 15) {
            // A 15-digit number has a two-digit year at positions 7 and 8, which is read as a
            // 1900s year by adding 19 in front.
            birth = "19" + idcard.substring(6, 8);
        } else if (idcard.length() == 18) {
            birth = idcard.substring(6, 10);
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int year = Integer.valueOf(birth);
        int age = currentYear - year;
        // Compares years only, so the check accepts ages 3 to 100 inclusive, measured against the
        // current calendar year.
        return age >= 3 && age <= 100;
    }

    private static boolean hasValidChecksum(String idcard) {
        String ai = upgradeTo18Digits(idcard);
        if (ai.length() == 18) {
            // For example, weighted sum 255 gives 255 % 11 = 2 and verifyCode[2] = X, so the 18th
            // character must be X. A 15-digit input always passes, because its check digit was
            // just computed from the same 17 digits.
            return verifyCode[sum(ai) % 11].equals(ai.substring(17));
        }
        return false;
    }

    // 将15位的身份证转成18位身份证
    private static String upgradeTo18Digits(String idcard) {
        if (idcard.length() == 15) {
            idcard = idcard.substring(0, 6) + "19" + idcard.substring(6);
            // After adding the 19 the string has 17 digits, so sum sees exactly the positions it
            // weights.
            idcard = idcard + verifyCode[sum(idcard) % 11];
        }
        return idcard;
    }

    // 加权求和
    private static int sum(String idcard) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Multiplies each of the first 17 digits by its weight in power. It needs at least 17
            // characters, and a non-digit among them would make Integer.valueOf throw.
            sum += Integer.valueOf(idcard.substring(i, i + 1)) * power[i];
        }
        return sum;
    }

}
