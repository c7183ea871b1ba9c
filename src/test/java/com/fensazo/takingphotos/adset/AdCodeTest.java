package com.fensazo.takingphotos.adset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdCodeTest {
    @Test
    public void gettersGiveWhatTheirSwitchesGive() {
        assertEquals("YOUR_PZFY_AD_APP_ID", AdCode.getAdAppId());
        assertEquals("YOUR_PZFY_SPLASH_ID", AdCode.getSplashId());
        assertEquals("", AdCode.getDiscernResultActivityId());
        assertEquals("", AdCode.getTranslationActivityId());
        assertEquals("", AdCode.getCropImageActivityId());
        assertEquals("YOUR_PZFY_SWT_CODE", AdCode.getAdSwtCode());
    }
}
