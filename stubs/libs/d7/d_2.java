/*
 * Stand-in for Firebase components' ComponentFactory (com.google.firebase:firebase-components)
 * under the obfuscated name the app's code implements: b(container) is create(container).
 */
package d7;

public interface d_2 {
    Object b(w_2 container);
}
