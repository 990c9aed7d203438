// Stand-in for Volley's DefaultRetryPolicy: timeout in ms and one retry.
package j4;

public final class e_2 {
    public final int timeout;
    public final int retries = 1;

    public e_2(int timeout) {
        this.timeout = timeout;
    }
}
