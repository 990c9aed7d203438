// Stand-in for the ads SDK's value holder.
package holders;

public class ValueHolder {
	public Object value;
}
