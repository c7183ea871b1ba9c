/*
 * Maps an app package name to the advertising identifiers that build uses: app id, splash slot,
 * per-screen slots for the discern-result, translation and crop screens, and a switch code. Every
 * getter switches on the build's application id and compares it with the six package constants.
 * When nothing matches, each getter falls back to the PZFY value, or to an empty string for the
 * per-screen slots. The class holds no state, so the getters can be called in any order and from
 * anywhere.
 */
package com.fensazo.takingphotos.adset;

import com.fensazo.takingphotos.BuildConfig;

/**
 * One package-name constant per app build. They are used as case labels, so they must remain
 * distinct compile-time constants.
 */
public class AdCode {

    public static final String PZSWZ="com.fensazo.takingphotos";
    public static final String PZFY = "com.fensazo.tptranslation";
    public static final String PTSZFY = "com.fensazo.paitushizi";
    public static final String WZSMDS="com.fensazo.textscanmaster";
    public static final String TPFY="com.ziye.pictutrtrans";
    public static final String TPWZSMW="com.alnolia.imagescanking";

    // The switches select by the application id of this build
    public static String getAdAppId(){
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "YOUR_PZSWZ_AD_APP_ID";

            case PZFY:
                return "YOUR_PZFY_AD_APP_ID";

            case PTSZFY:
                return "YOUR_PTSZFY_AD_APP_ID";

            case WZSMDS:
                return "YOUR_WZSMDS_AD_APP_ID";

            case TPFY:
                return "YOUR_TPFY_AD_APP_ID";

            case TPWZSMW:
                return "YOUR_TPWZSMW_AD_APP_ID";

        }
        // Fallback for unmatched packages: the PZFY app id.
        return "YOUR_PZFY_AD_APP_ID";
    }
    public static String getSplashId(){
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "YOUR_PZSWZ_SPLASH_ID";

            case PZFY:
                return "YOUR_PZFY_SPLASH_ID";

            case PTSZFY:
                return "YOUR_PTSZFY_SPLASH_ID";

            case WZSMDS:
                return "YOUR_WZSMDS_SPLASH_ID";

            case TPFY:
                return "YOUR_TPFY_SPLASH_ID";

            case TPWZSMW:
                return "YOUR_TPWZSMW_SPLASH_ID";

        }
        // Fallback for unmatched packages: the PZFY splash id.
        return "YOUR_PZFY_SPLASH_ID";
    }
    /**
     * Only the PZFY case has a non-empty slot here. Every other case, and the fallback, returns an
     * empty string.
     */
    public static String getDiscernResultActivityId(){
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "";

            case PZFY:
                return "YOUR_PZFY_DISCERN_RESULT_ID";

            case PTSZFY:
                return "";

            case WZSMDS:
                return "";

            case TPFY:
                return "";

            case TPWZSMW:
                return "";

        }
        return "";
    }
    /**
     * Same shape as the discern-result getter: only PZFY maps to a slot, and everything else
     * yields an empty string.
     */
    public static String getTranslationActivityId(){
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "";

            case PZFY:
                return "YOUR_PZFY_TRANSLATION_ID";

            case PTSZFY:
                return "";

            case WZSMDS:
                return "";

            case TPFY:
                return "";

            case TPWZSMW:
                return "";

        }
        return "";
    }
    /**
     * Same shape again: a crop-screen slot exists only for PZFY, and all other paths return an
     * empty string.
     */
    public static String getCropImageActivityId(){
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "";

            case PZFY:
                return "YOUR_PZFY_CROP_IMAGE_ID";

            case PTSZFY:
                return "";

            case WZSMDS:
                return "";

            case TPFY:
                return "";

            case TPWZSMW:
                return "";

        }
        return "";
    }
    public static String getAdSwtCode() {
        switch (BuildConfig.APPLICATION_ID) {
            case PZSWZ:
                return "YOUR_PZSWZ_SWT_CODE";

            case PZFY:
                return "YOUR_PZFY_SWT_CODE";

            case PTSZFY:
                return "YOUR_PTSZFY_SWT_CODE";

            case WZSMDS:
                return "YOUR_WZSMDS_SWT_CODE";

            case TPFY:
                return "YOUR_TPFY_SWT_CODE";

            case TPWZSMW:
                return "YOUR_TPWZSMW_SWT_CODE";

        }
        // Fallback for unmatched packages: the PZFY switch code.
        return "YOUR_PZFY_SWT_CODE";
    }

}
