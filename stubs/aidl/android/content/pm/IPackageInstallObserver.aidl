// Stand-in for the hidden framework install observer that the Urovo SDKs take (not in the public
// android.jar nor in Robolectric's android-all): told once the install has ended (1 = succeeded).
package android.content.pm;

interface IPackageInstallObserver {
    void packageInstalled(String packageName, int returnCode);
}
