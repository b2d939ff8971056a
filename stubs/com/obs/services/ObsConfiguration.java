// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
package com.obs.services;

public class ObsConfiguration {
    private int socketTimeout = 60000;
    private int connectionTimeout = 60000;
    private String endPoint = "";

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    int getSocketTimeout() {
        return socketTimeout;
    }

    int getConnectionTimeout() {
        return connectionTimeout;
    }

    String getEndPoint() {
        return endPoint;
    }
}
