// Stand-in for Play services' Api definition.
package api;

public class ApiDefinition {
	public interface Client {
	}
}
