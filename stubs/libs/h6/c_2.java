/*
 * Stand-in for Play services tasks' OnCompleteListener (com.google.android.gms.tasks) under the
 * obfuscated name the app's code implements: c(task) is onComplete(task).
 */
package h6;

public interface c_2 {
    void c(g_2 task);
}
