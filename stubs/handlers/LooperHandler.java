// Stand-in for the Play services looper-bound handler.
package handlers;

import android.os.Handler;

public class LooperHandler extends Handler {
}
