// Stand-in for the Play services account session interface.
package b6;

public interface ResultSession {
}
