/*
 * Thin wrapper that AdminServlet.show creates around the same JspObject it stores as "it",
 * exposing it under a second attribute.
 */
package com.esri.commons.web.rest;

/**
 * The request attribute "arcgis-base-context", through which the decorator page reaches the
 * JspObject of the page it wraps.
 */
public class BaseContext {

    private final JspObject jspObject;

    public BaseContext(JspObject jspObject) {
        this.jspObject = jspObject;
    }

    public JspObject getJspObject() {
        return jspObject;
    }
}
