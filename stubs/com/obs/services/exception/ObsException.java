// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
package com.obs.services.exception;

public class ObsException extends RuntimeException {
    private final int responseCode;
    private final String errorCode;
    private final String errorRequestId;
    private final String errorHostId;

    public ObsException(String message, int responseCode, String errorCode, String errorRequestId, String errorHostId, Throwable cause) {
        super(message, cause);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
        this.errorRequestId = errorRequestId;
        this.errorHostId = errorHostId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * This gives the message that the stub's ObsClient wrote itself, not one read from an OBS
     * error response.
     */
    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorRequestId() {
        return errorRequestId;
    }

    public String getErrorHostId() {
        return errorHostId;
    }
}
