/*
 * Lists six install source kinds, with no fields or behaviour.
 */
package unnamed;

public enum InstallSource {
    NET,
    LOCAL,
    UNINSTALL_APK,
    INSTALL_APK,

    RESOURCE,
    NET_ZIP
}
