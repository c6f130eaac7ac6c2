/*
 * Immutable holder for one request: AdminServlet builds it from the session's SecurityUser and
 * stores it for the thread through AdminOperationContextManager.
 */
package com.esri.arcgis.carbon.admin;

import com.esri.arcgis.carbon.admin.security.SecurityUser;

/**
 * What an admin operation runs with: the signed-in user.
 */
public class AdminOperationContext {

    private final SecurityUser securityUser;

    public AdminOperationContext(SecurityUser securityUser) {
        this.securityUser = securityUser;
    }

    public SecurityUser getSecurityUser() {
        return securityUser;
    }
}
