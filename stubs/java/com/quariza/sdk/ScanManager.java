// Stand-in for the Quariza ROM SDK's com.quariza.sdk.ScanManager, written from its one caller here
// (rule/manager/ScannerSdkExecution): importScanSetting loads a scanner configuration file pushed
// to the device; the device's scanner then uses it. The settings loaded last are kept here.
package com.quariza.sdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ScanManager {
    private static String scanSettings;

    public ScanManager() {
    }

    /** Loads the scanner settings in the file at path; false when it can't be read. */
    public boolean importScanSetting(String path) {
        try {
            scanSettings = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
