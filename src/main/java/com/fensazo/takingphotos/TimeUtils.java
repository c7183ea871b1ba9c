package com.fensazo.takingphotos;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class TimeUtils {

    /**
     * @return the date that the text gives in that format, or null when it gives none
     */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }
}
