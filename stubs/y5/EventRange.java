// Stand-in for the Play services feature descriptor base.
package y5;

public class EventRange {
}
