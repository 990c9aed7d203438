// Stand-in for Play services' Feature.
package common;

import y5.EventRange;

public class Feature extends EventRange {
}
