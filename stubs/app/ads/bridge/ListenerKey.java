// Stand-in for the Play services listener holder key.
package app.ads.bridge;

public class ListenerKey {
}
