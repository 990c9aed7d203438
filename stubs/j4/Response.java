// Stand-in for Volley's Response listener interfaces.
package j4;

public final class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
