// Stand-in for the network library's queued request.
package requests;

public class QueuedRequest {
}
