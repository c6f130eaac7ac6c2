/*
 * Lists the directory kinds; AdminServlet registers a directory only when its type names a
 * constant whose isPublic is true.
 */
package com.esri.arcgis.carbon.admin.system;

/**
 * The kinds of server directory, and whether a user may register one.
 */
public enum ServerDirectoryType {
    DATA(true);

    private final boolean publicType;

    ServerDirectoryType(boolean publicType) {
        this.publicType = publicType;
    }

    public boolean isPublic() {
        return publicType;
    }
}
