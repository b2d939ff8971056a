// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
package com.obs.services.model;

public interface ProgressStatus {
    /** Share of the file sent so far, 0 to 100. */
    int getTransferPercentage();
}
