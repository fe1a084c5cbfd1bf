/*
 * Turns a finished HttpURLConnection into error text: a 2xx status yields null, and any other
 * status yields the URL, the status code and the lines of the error body. The reader owns the
 * connection, and close disconnects it, so the message is read before close.
 */
package app.adapter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class ConnectionErrorReader implements AutoCloseable, Closeable {
    public final HttpURLConnection connection;
    public ConnectionErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public String getErrorMessage() {
        HttpURLConnection connection = this.connection;
        boolean successful = false;
        try {
            int responseCode = connection.getResponseCode();
            // Integer division groups codes by hundreds, so 200 through 299 count as success:
            // 204/100 is 2, while 304/100 is 3. An IOException here leaves successful false, so
            // the message is built.
            if (responseCode / 100 == 2) {
                successful = true;
            }
        } catch (IOException e) {
        }
        if (successful) {
            return null;
        } else {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to fetch ");
                sb.append(connection.getURL());
                sb.append(". Failed with ");
                // The code is read a second time; if that read fails too, the catch below returns
                // the exception's message in place of the text.
                sb.append(connection.getResponseCode());
                sb.append("\n");
                InputStream errorStream = connection.getErrorStream();
                // With no error body the message ends after the status line and its newline.
                if (errorStream == null) {
                    return sb.toString();
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder sb2 = new StringBuilder();
                try {
                    while (true) {
                        // readLine drops each line terminator and one '\n' is added back, so a
                        // body "a\r\nb" becomes "a\nb\n".
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb2.append(readLine);
                        sb2.append('\n');
                    }
                } catch (Throwable t) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e2) {
                    }
                    throw t;
                }
                try {
                    bufferedReader.close();
                } catch (Exception e2) {
                }
                return sb.append(sb2.toString()).toString();
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                return e.getMessage();
            }

        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
