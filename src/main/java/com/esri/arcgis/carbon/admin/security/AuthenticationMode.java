package com.esri.arcgis.carbon.admin.security;

/**
 * How users of the server sign in, as named by authMode in the security config.
 */
public enum AuthenticationMode {
    /** Tokens issued by the portal the server is federated with. */
    ARCGIS_PORTAL_TOKEN,
    /** Users are authenticated by the web adaptor in front of the server. */
    WEB_ADAPTOR_AUTHENTICATION
}
