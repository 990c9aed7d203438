// Stand-in for the Tasks API's TaskCompletionSource.
package tasks;

public class CompletionSource extends TaskSource {
}
