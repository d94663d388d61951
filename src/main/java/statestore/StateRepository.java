package statestore;

import kotlin.jvm.functions.Function1;

/** A screen's state store as its listeners update it: setState applies a reducer. */
public interface StateRepository {
    void setState(Function1 reducer);
}
