// Stand-in for the Play services registered listener record.
package app.ads.bridge;

public class RegisteredListener {
}
