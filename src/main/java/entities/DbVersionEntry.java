/*
 * Immutable row value: the version number and description are set once in the constructor.
 * DbVersionDaoImpl reads them through the getters to bind its INSERT.
 */
package entities;

/**
 * Row of dbVersionList; its id is assigned by the table.
 */
public class DbVersionEntry {

    private final int versionNumber;

    private final String versionDesc;

    public DbVersionEntry(int versionNumber, String versionDesc) {
        this.versionNumber = versionNumber;
        this.versionDesc = versionDesc;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }
}
