package com.fensazo.takingphotos.bean;

import org.litepal.crud.DataSupport;

/**
 * One saved scan result, a row of the app's database.
 */
public class ScanHistoryBean extends DataSupport {
    private long id;
    private String result;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
