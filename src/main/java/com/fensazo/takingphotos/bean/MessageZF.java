package com.fensazo.takingphotos.bean;

/**
 * An EventBus message; 111 tells that a VIP refresh has rebuilt the VIP state.
 */
public class MessageZF {
    private final int code;

    public MessageZF(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
