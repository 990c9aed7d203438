// Stand-in for an ads SDK internal (no ads are shown here): the native-ad marker.
package com.google.android.gms.internal.ads;

public interface hh {
}
