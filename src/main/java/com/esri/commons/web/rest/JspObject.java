/*
 * Immutable bundle that AdminServlet.show builds for each page; the maps are held as passed, so
 * the resources and the breadcrumb order are those that show made.
 */
package com.esri.commons.web.rest;

import java.util.Map;

/**
 * What a page renders, set as the request attribute "it": the page's object, the resources of the
 * page frame (keyed by JspConstants) and the breadcrumbs, link to label in path order.
 */
public class JspObject {

    private final Object object;
    private final Map<String, Object> resources;
    /**
     * A LinkedHashMap from show that keeps path order: /machines/m1 under /admin gives
     * /admin/machines first, then /admin/machines/m1.
     */
    private final Map<String, String> breadcrumbs;

    public JspObject(Object object, Map<String, Object> resources, Map<String, String> breadcrumbs) {
        this.object = object;
        this.resources = resources;
        this.breadcrumbs = breadcrumbs;
    }

    public Object getObject() {
        return object;
    }

    public Map<String, Object> getResources() {
        return resources;
    }

    public Map<String, String> getBreadcrumbs() {
        return breadcrumbs;
    }
}
