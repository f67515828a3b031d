// Stand-in for bikomobile's MultipartRequest (library not available here): a Volley POST carrying the
// multipart/form-data body that Multipart built.
package com.bikomobile.multipart;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class MultipartRequest extends Request<NetworkResponse> {
    private final String contentType;
    private final byte[] body;
    private final Response.Listener<NetworkResponse> listener;

    MultipartRequest(String url, String contentType, byte[] body, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.contentType = contentType;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }
}
