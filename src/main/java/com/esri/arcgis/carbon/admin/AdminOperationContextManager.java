/*
 * Per-thread slot for the current AdminOperationContext; getContext returns null on any thread
 * where nothing is set, such as while the login page runs, since AdminServlet sets it only around
 * routing.
 */
package com.esri.arcgis.carbon.admin;

/**
 * Holds the AdminOperationContext of the request running on the current thread. The controller
 * sets it before a page runs and clears it after.
 */
public final class AdminOperationContextManager {

    private static final ThreadLocal<AdminOperationContext> CONTEXT = new ThreadLocal<>();

    private AdminOperationContextManager() {
    }

    public static AdminOperationContext getContext() {
        return CONTEXT.get();
    }

    public static void setContext(AdminOperationContext context) {
        CONTEXT.set(context);
    }

    /**
     * remove drops the thread's entry entirely, so a reused thread keeps no value from an earlier
     * request.
     */
    public static void clearContext() {
        CONTEXT.remove();
    }
}
