/*
 * Stand-in for Firebase components' ComponentContainer under the obfuscated name the app's code
 * passes on: the instances and providers a component factory builds from.
 */
package d7;

public interface w_2 {
    <T> T get(Class<T> type);

    <T> A7.b_2<T> getProvider(Class<T> type);
}
