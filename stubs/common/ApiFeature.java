// Stand-in for a Play services API feature.
package common;

public class ApiFeature extends Feature {
}
