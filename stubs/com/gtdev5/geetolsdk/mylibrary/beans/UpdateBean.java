/* Stand-in for the backend SDK's update answer, filled by Gson. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean {
    private List<Gds> gds;
    private Vip vip;
    private List<Swt> swt;
    private String share_url;
    private Contract contract;
    private String wxappid;

    public List<Gds> getGds() {
        return gds;
    }

    public Vip getVip() {
        return vip;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public String getShare_url() {
        return share_url;
    }

    public Contract getContract() {
        return contract;
    }

    public String getWxappid() {
        return wxappid;
    }
}
