/*
 * Checks the ids this build's AdCode returns: the app, splash and switch-code ids are set, and the
 * three activity ids are empty.
 */
package com.fensazo.takingphotos.adset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdCodeTest {
    @Test
    public void gettersGiveTheIdsOfThisBuildsPackage() {
        assertEquals("YOUR_PZSWZ_AD_APP_ID", AdCode.getAdAppId());
        assertEquals("YOUR_PZSWZ_SPLASH_ID", AdCode.getSplashId());
        assertEquals("", AdCode.getDiscernResultActivityId());
        assertEquals("", AdCode.getTranslationActivityId());
        assertEquals("", AdCode.getCropImageActivityId());
        assertEquals("YOUR_PZSWZ_SWT_CODE", AdCode.getAdSwtCode());
    }
}
