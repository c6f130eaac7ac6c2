/*
 * Text helpers for URLs; addTrailingSlash gives "a/" for both "a" and "a/" and throws on null.
 */
package com.esri.arcgis.carbon.common;

/**
 * Helpers for URLs kept as text.
 */
public final class URLUtil {

    private URLUtil() {
    }

    /** The URL with a slash at its end, added only where there is none. */
    public static String addTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
