/*
 * Turns Chinese text into toneless lowercase pinyin through pinyin4j, as whole syllables, as
 * initials, or as the first letter of a name. All three methods write into the shared static sb.
 * Each one clears it first and returns its contents as a new String.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转化拼音
 */
public class Cn2Spell {

    public static StringBuffer sb = new StringBuffer();

    public static String getPinYin(String src) {
        sb.setLength(0);
        char[] chars;
        chars = src.toCharArray();
        String[] pinyins;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            // 判断是否为非ASCII字符
            if (chars[i] > 128) {
                try {
                    // Only the first reading is kept. A character with no reading gives null, and
                    // the exception from pinyins[0] appends the character unchanged, so "A中"
                    // becomes "Azhong".
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    sb.append(pinyins[0]);
                } catch (Exception e) {
                    sb.append(chars[i]);
                }
            } else {
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }

    public static String getPinYinFirstLetter(String name) {
        sb.setLength(0);
        // Throws on an empty name. A null result from PinyinHelper.toHanyuPinyinStringArray keeps the first char unchanged.
        char head = name.charAt(0);
        // No format is passed, so readings carry tone digits, but only the first letter is used:
        // "张三" gives "z".
        String[] py = PinyinHelper.toHanyuPinyinStringArray(head);
        // 没有拼音，使用输入值
        if (py == null) {
            sb.append(head);
            return sb.toString();
        }
        sb.append(py[0].charAt(0));
        return sb.toString();
    }

    /**
     * 提取每个汉字的首字母
     * @param src src
     * @return String
     */
    public static String getPinYinHeadChar(String src) {
        sb.setLength(0);
        char[] chars;
        chars = src.toCharArray();
        String[] pinyins;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            // 判断是否为非ASCII字符
            if (chars[i] > 128) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    // Keeps only each syllable's first letter: "中国abc" gives "zgabc".
                    sb.append(pinyins[0].charAt(0));
                } catch (Exception e) {
                    // Unlike getPinYin, a character without a reading is dropped from the result.
                    e.printStackTrace();
                }
            } else {
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }
}
