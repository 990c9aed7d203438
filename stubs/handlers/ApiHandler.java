// Stand-in for the Play services API handler.
package handlers;

import android.os.Handler;

public class ApiHandler extends Handler {
}
