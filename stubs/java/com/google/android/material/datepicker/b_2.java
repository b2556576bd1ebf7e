// Stand-in for Material's calendar date validator (a parcelable type), under the repackaged name the code uses.
package com.google.android.material.datepicker;

import android.os.Parcelable;

public interface b_2 extends Parcelable {
}
