/* Stand-in for the backend SDK's goods bean (a VIP plan or another paid item), filled by Gson. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Gds {
    private String name;
    private String remark;
    private String original;
    private String xwprice;
    private String price;
    private String payway;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getOriginal() {
        return original;
    }

    public String getXwprice() {
        return xwprice;
    }

    public String getPrice() {
        return price;
    }

    public String getPayway() {
        return payway;
    }
}
