// Told each time SwsServiceProxy is bound to the plugin.
package com.quariza.swsipc;

interface IBondCallback {
    void onBondService();
}
