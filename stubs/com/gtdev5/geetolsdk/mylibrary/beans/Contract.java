/* Stand-in for the backend SDK's contact bean, filled by Gson. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Contract {
    private String num;

    public String getNum() {
        return num;
    }
}
