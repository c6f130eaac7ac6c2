/*
 * Plain constants that AdminServlet uses for routing and page-frame keys, with instance getters
 * that repeat each one for the pages.
 */
package com.esri.commons.web.rest;

/**
 * Paths, labels and resource keys shared by the pages and the controller. The pages read them
 * through EL, which sees bean properties only, so each constant has a getter of its own name.
 */
public class JspConstants {

    /**
     * AdminServlet matches "/" plus this value against the request path and builds its login
     * redirects from it, so changing it moves both.
     */
    public static final String LOGIN_PATH = "login";
    public static final String LOGOUT_PATH = "logout";
    public static final String GENERATE_TOKEN_PATH = "generateToken";
    public static final boolean GENERATE_TOKEN_PAGE_ENABLE = false;

    /**
     * Keys of the resources map that AdminServlet.show fills for every page; HEADER_RIGHT is set
     * only when a user is signed in.
     */
    public static final String TITLE_BAR_KEY = "TITLE_BAR";
    public static final String HEADER_LEFT_KEY = "HEADER_LEFT";
    public static final String HEADER_RIGHT_KEY = "HEADER_RIGHT";
    public static final String CSS_FILE_KEY = "CSS_FILE";
    /**
     * show always stores Boolean.TRUE under this key.
     */
    public static final String SECURITY_KEY = "SECURITY";

    public static final String APPLICATION_LOGIN_LABEL = "Login";
    public static final String APPLICATION_LOGOUT_LABEL = "Logout";
    public static final String APPLICATION_LOGGEDIN_LABEL = "Logged in as: ";
    public static final String GENERATE_TOKEN_LABEL = "Generate Token";
    public static final String SEPARATOR = " | ";
    /**
     * Holds the HTML entity for a greater-than sign, which shows as that sign only where a page
     * writes it without escaping.
     */
    public static final String BREADCRUMBS_SEPARATOR = " &gt; ";

    /**
     * Instance methods, not static ones, so a page needs an instance of this class to read them.
     */
    public String getLOGIN_PATH() { return LOGIN_PATH; }
    public String getLOGOUT_PATH() { return LOGOUT_PATH; }
    public String getGENERATE_TOKEN_PATH() { return GENERATE_TOKEN_PATH; }
    public boolean isGENERATE_TOKEN_PAGE_ENABLE() { return GENERATE_TOKEN_PAGE_ENABLE; }
    public String getTITLE_BAR_KEY() { return TITLE_BAR_KEY; }
    public String getHEADER_LEFT_KEY() { return HEADER_LEFT_KEY; }
    public String getHEADER_RIGHT_KEY() { return HEADER_RIGHT_KEY; }
    public String getCSS_FILE_KEY() { return CSS_FILE_KEY; }
    public String getSECURITY_KEY() { return SECURITY_KEY; }
    public String getAPPLICATION_LOGIN_LABEL() { return APPLICATION_LOGIN_LABEL; }
    public String getAPPLICATION_LOGOUT_LABEL() { return APPLICATION_LOGOUT_LABEL; }
    public String getAPPLICATION_LOGGEDIN_LABEL() { return APPLICATION_LOGGEDIN_LABEL; }
    public String getGENERATE_TOKEN_LABEL() { return GENERATE_TOKEN_LABEL; }
    public String getSEPARATOR() { return SEPARATOR; }
    public String getBREADCRUMBS_SEPARATOR() { return BREADCRUMBS_SEPARATOR; }
}
