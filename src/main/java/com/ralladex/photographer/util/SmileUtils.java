/*
 * Turns emoticon codes inside text into inline images. The static initializer registers each code
 * field with its drawable in a pattern-to-resource map, and getSmiledText scans a text once per
 * pattern, covering every match with an image span. containsKey tests whether a string is exactly
 * one registered code. The map is complete before either method can run, because it is built when
 * the class is initialized.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.ralladex.photographer.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：文字里的表情代码（例如 "[微笑]"）显示为对应的表情图片。
 * 表情面板按名称 ee_1 … ee_35 用反射读取这里同名的代码字段，所以字段名不能改。
 */
public class SmileUtils {
    public static final String ee_1 = "[微笑]";
    public static final String ee_2 = "[大笑]";
    public static final String ee_3 = "[眨眼]";
    public static final String ee_4 = "[惊讶]";
    public static final String ee_5 = "[调皮]";
    public static final String ee_6 = "[得意]";
    public static final String ee_7 = "[脸红]";
    public static final String ee_8 = "[困惑]";
    public static final String ee_9 = "[难过]";
    public static final String ee_10 = "[生气]";
    public static final String ee_11 = "[大哭]";
    public static final String ee_12 = "[尴尬]";
    public static final String ee_13 = "[冷汗]";
    public static final String ee_14 = "[疑问]";
    public static final String ee_15 = "[睡觉]";
    public static final String ee_16 = "[亲亲]";
    public static final String ee_17 = "[色]";
    public static final String ee_18 = "[酷]";
    public static final String ee_19 = "[偷笑]";
    public static final String ee_20 = "[再见]";
    public static final String ee_21 = "[鼓掌]";
    public static final String ee_22 = "[握手]";
    public static final String ee_23 = "[强]";
    public static final String ee_24 = "[弱]";
    public static final String ee_25 = "[胜利]";
    public static final String ee_26 = "[OK]";
    public static final String ee_27 = "[爱心]";
    public static final String ee_28 = "[心碎]";
    public static final String ee_29 = "[玫瑰]";
    public static final String ee_30 = "[蛋糕]";
    public static final String ee_31 = "[咖啡]";
    public static final String ee_32 = "[太阳]";
    public static final String ee_33 = "[月亮]";
    public static final String ee_34 = "[礼物]";
    public static final String ee_35 = "[相机]";

    /**
     * Shared factory that wraps the input text in a Spannable so spans can be attached to it.
     */
    private static final Spannable.Factory SPANNABLE_FACTORY = Spannable.Factory.getInstance();
    /**
     * Quoted pattern of each code mapped to its drawable resource id, holding 35 entries after the
     * static block; as a HashMap it gives getSmiledText no fixed order of codes.
     */
    private static final Map<Pattern, Integer> EMOTICONS = new HashMap<>();

    static {
        addPattern(ee_1, R.drawable.ee_1);
        addPattern(ee_2, R.drawable.ee_2);
        addPattern(ee_3, R.drawable.ee_3);
        addPattern(ee_4, R.drawable.ee_4);
        addPattern(ee_5, R.drawable.ee_5);
        addPattern(ee_6, R.drawable.ee_6);
        addPattern(ee_7, R.drawable.ee_7);
        addPattern(ee_8, R.drawable.ee_8);
        addPattern(ee_9, R.drawable.ee_9);
        addPattern(ee_10, R.drawable.ee_10);
        addPattern(ee_11, R.drawable.ee_11);
        addPattern(ee_12, R.drawable.ee_12);
        addPattern(ee_13, R.drawable.ee_13);
        addPattern(ee_14, R.drawable.ee_14);
        addPattern(ee_15, R.drawable.ee_15);
        addPattern(ee_16, R.drawable.ee_16);
        addPattern(ee_17, R.drawable.ee_17);
        addPattern(ee_18, R.drawable.ee_18);
        addPattern(ee_19, R.drawable.ee_19);
        addPattern(ee_20, R.drawable.ee_20);
        addPattern(ee_21, R.drawable.ee_21);
        addPattern(ee_22, R.drawable.ee_22);
        addPattern(ee_23, R.drawable.ee_23);
        addPattern(ee_24, R.drawable.ee_24);
        addPattern(ee_25, R.drawable.ee_25);
        addPattern(ee_26, R.drawable.ee_26);
        addPattern(ee_27, R.drawable.ee_27);
        addPattern(ee_28, R.drawable.ee_28);
        addPattern(ee_29, R.drawable.ee_29);
        addPattern(ee_30, R.drawable.ee_30);
        addPattern(ee_31, R.drawable.ee_31);
        addPattern(ee_32, R.drawable.ee_32);
        addPattern(ee_33, R.drawable.ee_33);
        addPattern(ee_34, R.drawable.ee_34);
        addPattern(ee_35, R.drawable.ee_35);
    }

    private static void addPattern(String code, int resource) {
        // Quoting makes the brackets and every other character match literally, so "[OK]" matches
        // only that exact text instead of acting as a character class.
        EMOTICONS.put(Pattern.compile(Pattern.quote(code)), resource);
    }

    /**
     * 把文字里的表情代码换成表情图片（20dp 见方）
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        // A null text becomes an empty Spannable, which the loop leaves unchanged and returns.
        Spannable spannable = SPANNABLE_FACTORY.newSpannable(text == null ? "" : text);
        // Icon edge in pixels is 20dp scaled by screen density, e.g. density 3.0 gives 60 px.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        for (Map.Entry<Pattern, Integer> entry : EMOTICONS.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                // A new drawable is loaded for every match, so setting its bounds does not touch
                // the drawables of other matches.
                Drawable drawable = context.getResources().getDrawable(entry.getValue());
                drawable.setBounds(0, 0, size, size);
                // The span covers exactly the code's characters and draws the image in their
                // place, aligned to the bottom of the line; EXCLUSIVE_EXCLUSIVE keeps text typed
                // at either edge outside the span.
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * key 是否是一个表情代码
     */
    public static boolean containsKey(String key) {
        for (Pattern pattern : EMOTICONS.keySet()) {
            // matches() needs the whole key to equal a code, so "[OK]" returns true while "[OK]!"
            // or a sentence containing a code returns false.
            if (pattern.matcher(key).matches()) {
                return true;
            }
        }
        return false;
    }
}
