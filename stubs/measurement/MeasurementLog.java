// Stand-in for the app measurement SDK (nothing is measured here): the measurement log.
package measurement;

public class MeasurementLog {
	public MeasurementLog verbose;

	public void log(String message) {
	}
}
