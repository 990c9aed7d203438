// Stand-in for a measurement SDK internal: a value.
package com.google.android.gms.internal.measurement;

public class n_2 {
}
