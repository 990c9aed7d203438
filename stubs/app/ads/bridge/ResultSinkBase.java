// Stand-in for the Play services API client's result sink base.
package app.ads.bridge;

public class ResultSinkBase {
}
