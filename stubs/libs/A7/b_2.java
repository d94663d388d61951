/*
 * Stand-in for Firebase's Provider (com.google.firebase.inject.Provider) under the obfuscated name
 * the app's code holds: a lazily supplied instance.
 */
package A7;

public interface b_2<T> {
    T get();
}
