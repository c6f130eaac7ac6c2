/*
 * Immutable record of a signed-in user, kept in the HTTP session; ServerSecurityManager builds the
 * primary site administrator with no role and hasAdminPrivileges false.
 */
package com.esri.arcgis.carbon.admin.security;

/**
 * A signed-in user of the administrator directory.
 */
public class SecurityUser {

    private final String username;
    private final String role;
    /**
     * Separate from hasAdminPrivileges: the primary site administrator has psa true while that
     * flag stays false.
     */
    private final boolean psa;
    private final boolean hasAdminPrivileges;

    public SecurityUser(String username, String role, boolean psa, boolean hasAdminPrivileges) {
        this.username = username;
        this.role = role;
        this.psa = psa;
        this.hasAdminPrivileges = hasAdminPrivileges;
    }

    public String getUsername() {
        return username;
    }

    public String getRole() {
        return role;
    }

    /** True for the primary site administrator. */
    public boolean isPSA() {
        return psa;
    }

    public boolean isHasAdminPrivileges() {
        return hasAdminPrivileges;
    }
}
