// Stand-in for the Quariza device SDK's install observer: told once the install has ended
// (returnCode 1 = succeeded).
package com.quariza.pm;

import android.os.Bundle;

interface IPackageInstallObserver2 {
    void onPackageInstalled(String basePackageName, int returnCode, String msg, in Bundle extras);
}
