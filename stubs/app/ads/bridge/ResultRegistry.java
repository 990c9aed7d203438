// Stand-in for the Play services API key that connections are registered under.
package app.ads.bridge;

public class ResultRegistry {
}
