// Stand-in for Material's calendar view class (only its name is used), under the repackaged name the code uses.
package com.google.android.material.datepicker;

public final class k_2 {
}
