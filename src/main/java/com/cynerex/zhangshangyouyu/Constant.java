package com.cynerex.zhangshangyouyu;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Constant
 */
public class Constant {
    /**
     * The API server; the system property api.url points runs and tests at another one.
     */
    public static final String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8360/");

    /**
     * A createtime in seconds as a date and time.
     */
    public static String secondToDate(long second) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(second * 1000));
    }
}
