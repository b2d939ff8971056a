// Stand-in for the Huawei Cloud OBS SDK (com.obs.services, not served by Maven Central): only what this app
// calls.
// uploadFile really sends the file: one HTTP PUT of the whole file to
// <endPoint>/<bucket>/<objectKey> (path style; "https://" is put before an endPoint without a
// scheme), with the temporary credentials' security token in the "x-obs-security-token" header
// (requests are not signed with ak/sk). Progress goes to the request's listener as the bytes go
// out; any HTTP status other than 2xx, or an I/O failure, is thrown as ObsException.
package com.obs.services;

import com.obs.services.exception.ObsException;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.UploadFileRequest;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class ObsClient implements Closeable {

    private String accessKey;
    private String securityToken;
    private final ObsConfiguration config;

    public ObsClient(String accessKey, String secretKey, String securityToken, ObsConfiguration config) {
        this.accessKey = accessKey;
        this.securityToken = securityToken;
        this.config = config != null ? config : new ObsConfiguration();
    }

    /** Takes new temporary credentials for the uploads that start after this call. */
    public void refresh(String accessKey, String secretKey, String securityToken) {
        this.accessKey = accessKey;
        this.securityToken = securityToken;
    }

    public void uploadFile(UploadFileRequest request) throws ObsException {
        File file = new File(request.getUploadFile() == null ? "" : request.getUploadFile());
        if (!file.isFile()) {
            throw new ObsException("file not found: " + file, -1, "NoSuchFile", null, null, null);
        }
        HttpURLConnection connection = null;
        try {
            String endPoint = config.getEndPoint() == null ? "" : config.getEndPoint().trim();
            if (!endPoint.contains("://")) {
                endPoint = "https://" + endPoint;
            }
            if (endPoint.endsWith("/")) {
                endPoint = endPoint.substring(0, endPoint.length() - 1);
            }
            StringBuilder key = new StringBuilder();
            for (String segment : request.getObjectKey().split("/", -1)) {
                if (key.length() > 0) {
                    key.append('/');
                }
                key.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
            }
            URL url = new URL(endPoint + "/" + request.getBucketName() + "/" + key);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setConnectTimeout(config.getConnectionTimeout());
            connection.setReadTimeout(config.getSocketTimeout());
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            if (securityToken != null) {
                connection.setRequestProperty("x-obs-security-token", securityToken);
            }
            ProgressListener listener = request.getProgressListener();
            long total = file.length();
            long sent = 0;
            int lastPercent = -1;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    sent += n;
                    int percent = total == 0 ? 100 : (int) (sent * 99 / total);
                    if (listener != null && percent != lastPercent) {
                        lastPercent = percent;
                        final int p = percent;
                        listener.progressChanged(() -> p);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new ObsException("upload failed: HTTP " + code + " " + connection.getResponseMessage(), code,
                        String.valueOf(code), connection.getHeaderField("x-obs-request-id"), url.getHost(), null);
            }
            if (listener != null) {
                listener.progressChanged(() -> 100);
            }
        } catch (IOException e) {
            throw new ObsException(e.getMessage(), -1, "IOException", null, null, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void close() throws IOException {
    }
}
