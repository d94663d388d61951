/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common) under the obfuscated
 * name the app's code calls: c() is getInstance(), b(type) is get(type). The only component it
 * serves is remote config's (I7.m_2).
 */
package W6;

public final class e_2 {
    private static e_2 instance;

    private final I7.m_2 remoteConfigComponent = new I7.m_2();

    private e_2() {
    }

    /** FirebaseApp.getInstance(). */
    public static synchronized e_2 c() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** get(type): the app's one instance of the component type. */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        if (type == I7.m_2.class) {
            return (T) remoteConfigComponent;
        }
        throw new IllegalArgumentException("No component of " + type.getName());
    }
}
