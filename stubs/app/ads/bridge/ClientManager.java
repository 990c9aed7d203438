// Stand-in for the Play services API manager as the visibility listener's owner.
package app.ads.bridge;

public class ClientManager extends ResultHost {
}
