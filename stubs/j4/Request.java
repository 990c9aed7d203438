// Stand-in for Volley's Request: B = should cache, D = retry server errors, E = retry policy.
package j4;

public abstract class Request {
    public final String url;
    public final Response.ErrorListener errorListener;
    public boolean B = true;
    public boolean D;
    public e_2 E = new e_2(2500);

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** The POST body, or null for a GET. */
    public byte[] body() {
        return null;
    }

    public abstract void deliverResponse(String response);
}
