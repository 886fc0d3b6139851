// Stand-in for the Quariza device SDK's uninstall observer (returnCode 1 = succeeded).
package com.quariza.pm;

interface IPackageDeleteObserver {
    void packageDeleted(String packageName, int returnCode);
}
