/*
 * Runs one HTTP request described by an ApiClient.ClientConfig on whichever thread executes it,
 * retrying after getDelayMs until a 200 response is opened or the retry bound is reached. On the
 * final failed attempt, errors are swapped for fixed bodies from Constants. The code after the
 * loop then reads either the live response or that fallback into one string. It closes the
 * streams, shuts down the config's executor and hands the string to the config's RequestCallback,
 * posted to the config's Handler when one is set.
 */
package com.quavevel.core;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpFetchTask implements Runnable {

    /**
     * Holds URL, method, body, headers, timing, retry bound, executor, handler and listener; all
     * are read through ClientConfig's static getters except listener, which is read directly.
     */
    public final ApiClient.ClientConfig request;

    public HttpFetchTask(ApiClient.ClientConfig request_) {
        request = request_;
    }

    public final boolean isReady(){
        return true;
    }

    @Override
    public void run() {
        isReady();

        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        BufferedReader inputStreamReader = null;
        InputStreamReader streamReader = null;
        OutputStream rawOut = null;
        // failedAttempts drives both the loop bound and the equality test that installs a fallback
        // body on the last attempt.
        int failedAttempts = 0;
        boolean responseOpened = false;

        // getMaxRetries bounds the attempt count. The loop also stops once a 200 response has been
        // opened for reading.
        while (failedAttempts < ApiClient.ClientConfig.getMaxRetries(request) && !responseOpened) {
            try {
                URL url;
                // For GET, the body is appended after "?" as a ready-made query string
                // and is not encoded here.
                if(Constants.GET_METHOD.equalsIgnoreCase(ApiClient.ClientConfig.getMethod(request)) && !TextUtils.isEmpty(ApiClient.ClientConfig.getBody(request))) {
                    // Example: url "U" and body "a=1&b=2" give "U?a=1&b=2".
                    url = new URL(String.format("%s?%s", ApiClient.ClientConfig.getUrl(request), ApiClient.ClientConfig.getBody(request)));
                }
                else {
                    url = new URL(ApiClient.ClientConfig.getUrl(request));
                }

                // The connection of a failed attempt is released before the next one opens.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod(ApiClient.ClientConfig.getMethod(request));
                // Both connect and read timeouts take their milliseconds from getTimeoutMs.
                urlConnection.setConnectTimeout(ApiClient.ClientConfig.getTimeoutMs(request));
                urlConnection.setReadTimeout(ApiClient.ClientConfig.getTimeoutMs(request));

                // Each header is copied onto the connection; if getHeaders returns null, entrySet
                // throws and the generic catch below counts it as a failed attempt.
                Map<String, String> headersMap = ApiClient.ClientConfig.getHeaders(request);

                for (Map.Entry<String, String> header : headersMap.entrySet()) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }

                urlConnection.setDoInput(true);
                // With caching off, every retry goes to the network instead of a cached reply.
                urlConnection.setUseCaches(false);

                // For POST with a non-empty body, it is sent as the UTF-8 request body;
                // doOutput must be set before getOutputStream.
                if (Constants.POST_METHOD.equalsIgnoreCase(ApiClient.ClientConfig.getMethod(request)) &&
                        !TextUtils.isEmpty(ApiClient.ClientConfig.getBody(request))) {
                    urlConnection.setDoOutput(true);
                    rawOut = urlConnection.getOutputStream();

                    byte[] postData = ApiClient.ClientConfig.getBody(request).getBytes(StandardCharsets.UTF_8);

                    rawOut.write(postData);
                    rawOut.flush();
                    rawOut.close();
                }

                // getResponseCode sends the request and waits for the status line; a connect or
                // read timeout surfaces here as SocketTimeoutException.
                int responseCode = urlConnection.getResponseCode();

                if (200 != responseCode) {
                    failedAttempts++;
                    Thread.sleep(ApiClient.ClientConfig.getDelayMs(request));
                    // a non-OK response counts as two attempts
                    failedAttempts++;
                    continue;
                }

                // Only the reader chain is set up here; nothing is read until after the loop.
                inputStream = urlConnection.getInputStream();
                streamReader = new InputStreamReader(inputStream);
                inputStreamReader = new BufferedReader(streamReader);
                // Setting responseOpened ends the loop; the body is read after the loop while the
                // connection is still open.
                responseOpened = true;
            } catch(SocketTimeoutException e){
                // When this timeout makes the count equal the bound, a stream over TIMEOUT_BODY
                // stands in for the response, so the reading step yields that text. Otherwise the
                // task waits getDelayMs, ignoring interruption, and tries again.
                failedAttempts++;

                if(failedAttempts==ApiClient.ClientConfig.getMaxRetries(request)){
                    inputStream = new ByteArrayInputStream(Constants.TIMEOUT_BODY.getBytes(StandardCharsets.UTF_8));
                    streamReader = new InputStreamReader(inputStream);
                    inputStreamReader = new BufferedReader(streamReader);
                }else {
                    try {
                        Thread.sleep(ApiClient.ClientConfig.getDelayMs(request));
                    } catch (Exception ex) {
                    }
                }
            }catch(UnknownHostException e){
                // An unresolvable host follows the same pattern, but the final attempt yields
                // BAD_REQUEST_BODY.
                failedAttempts++;

                if(failedAttempts==ApiClient.ClientConfig.getMaxRetries(request)){
                    inputStream = new ByteArrayInputStream(Constants.BAD_REQUEST_BODY.getBytes(StandardCharsets.UTF_8));

                    streamReader = new InputStreamReader(inputStream);
                    inputStreamReader = new BufferedReader(streamReader);
                }else {
                    try {
                        Thread.sleep(ApiClient.ClientConfig.getDelayMs(request));
                    } catch (Exception ex) {
                    }
                }
            }catch (Exception e){
                // Any other exception on the last attempt yields ERROR_PREFIX, " - " and the
                // exception message; for example, prefix "P" with message "x" gives "P - x".
                failedAttempts++;

                if(failedAttempts==ApiClient.ClientConfig.getMaxRetries(request)) {
                    String msg=String.format("%s - %s", Constants.ERROR_PREFIX, e.getMessage());
                    inputStream = new ByteArrayInputStream(msg.getBytes(StandardCharsets.UTF_8));
                    streamReader = new InputStreamReader(inputStream);
                    inputStreamReader = new BufferedReader(streamReader);
                }else{
                    try {
                        Thread.sleep(ApiClient.ClientConfig.getDelayMs(request));
                    }catch(Exception ex){
                    }
                }
            } finally {
                // Closes the request-body stream after every attempt, including one that failed
                // while writing.
                if(rawOut !=null){
                    try{
                        rawOut.close();
                    }catch(Exception e){
                    }
                }
            }
        }


        StringBuilder stringBuilder;

        try {
            // A null reader means the loop ended with neither an opened response nor a fallback
            // stream, for example when getMaxRetries returns 0, so SERVER_ERROR_BODY is used.
            if (inputStreamReader != null) {
                stringBuilder = new StringBuilder();
                String line;

                // readLine drops line terminators, so a body "a\nb" is collected as "ab".
                while ((line = inputStreamReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } else {
                stringBuilder = new StringBuilder(Constants.SERVER_ERROR_BODY);
            }
        } catch (Exception ex) {
            // A read failure discards any partial text and reports FALLBACK_ERROR_BODY instead.
            stringBuilder = new StringBuilder(Constants.FALLBACK_ERROR_BODY);
        } finally {
            // Each close and the final disconnect swallow their own exceptions, so one failing
            // close does not skip the rest.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception ex) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
            if (streamReader != null) {
                try {
                    streamReader.close();
                } catch (Exception ex) {
                }
            }
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception ex) {
                }
            }
        }

        // The executor obtained from the config is shut down before the callback runs, whichever
        // path produced the result.
        ApiClient.ClientConfig.getExecutor(request).shutdown();

        final String res = stringBuilder.toString();

        // The whole body is compared against the fallback constants (the error message by its
        // prefix), so a server reply matching one of them is reported as a failure.
        Runnable action = () -> {
            // With no listener the result is dropped; otherwise the listener is cast to
            // RequestCallback. TIMEOUT_BODY maps to 408 and BAD_REQUEST_BODY to 400. The error
            // prefix and the two server fallback bodies map to 500. The body comparisons ignore
            // case but the prefix test does not.
            if(request.listener != null) {
                if (res.equalsIgnoreCase(Constants.TIMEOUT_BODY)) {
                    ((QuavevelApi.RequestCallback) request.listener).onFailure(HttpURLConnection.HTTP_CLIENT_TIMEOUT, res);
                }else if (res.equalsIgnoreCase(Constants.BAD_REQUEST_BODY)) {
                    ((QuavevelApi.RequestCallback) request.listener).onFailure(HttpURLConnection.HTTP_BAD_REQUEST, res);
                } else if (res.startsWith(Constants.ERROR_PREFIX)) {
                    ((QuavevelApi.RequestCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, res);
                } else if (res.equalsIgnoreCase(Constants.SERVER_ERROR_BODY) || res.equalsIgnoreCase(Constants.FALLBACK_ERROR_BODY)) {
                    ((QuavevelApi.RequestCallback) request.listener).onFailure(HttpURLConnection.HTTP_INTERNAL_ERROR, res);
                } else {
                    ((QuavevelApi.RequestCallback) request.listener).onSuccess(res);
                }
            }
        };

        // With a Handler the callback runs on that handler's thread, such as the main looper;
        // without one it runs on the thread that ran this task.
        if(ApiClient.ClientConfig.getHandler(request)!=null) {
            ApiClient.ClientConfig.getHandler(request).post(action);
        }
        else {
            action.run();
        }
    }
}
