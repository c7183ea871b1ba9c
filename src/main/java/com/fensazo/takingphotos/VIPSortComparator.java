package com.fensazo.takingphotos;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;

import java.util.Comparator;

/**
 * Orders the goods by price, highest first, so that the default choice (item 0) is the dearest plan.
 */
public class VIPSortComparator implements Comparator<Gds> {
    @Override
    public int compare(Gds o1, Gds o2) {
        return Double.compare(Double.parseDouble(o2.getPrice()), Double.parseDouble(o1.getPrice()));
    }
}
