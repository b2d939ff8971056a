// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
package com.obs.services.model;

public interface ProgressListener {
    void progressChanged(ProgressStatus status);
}
