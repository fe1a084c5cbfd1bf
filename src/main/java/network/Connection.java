package network;

import java.io.IOException;

/**
 * One HTTP request of the remote-config index trigger: opened on a URL, given its method, sent,
 * read for its status code and closed. Written by part app-m-z (its posted actions send the request
 * through it) in the package the callers name.
 */
public interface Connection {
    void openConnection(String url) throws IOException;

    void setMethod(String method) throws IOException;

    void connect() throws IOException;

    int getResponseCode() throws IOException;

    void disconnect();
}
