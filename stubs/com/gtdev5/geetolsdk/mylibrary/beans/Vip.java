/* Stand-in for the backend SDK's membership bean, filled by Gson; an empty one has the time "". */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Vip {
    private String time = "";
    private boolean isout;

    public String getTime() {
        return time;
    }

    public boolean isIsout() {
        return isout;
    }
}
