/*
 * Single-method callback that receives an f_2 result through onResult.
 */
package app.callbacks;

import M7.f_2;

public interface ResultCallback {
    void onResult(f_2 result);
}
