/*
 * Bundles one select clause: its owner, the function that registers it with a select instance, the
 * function that processes its result, and a callback. The constructor casts both Function3
 * arguments to ob.j_2, so any other implementation throws ClassCastException; the getters cast
 * them back to Function3.
 */
package select;

import Ab.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectClause<Q> {
    public final f_2 owner;
    public final ob.j_2 registerClause;
    public final ob.j_2 processClause;
    public final _g callback;

    public SelectClause(f_2 owner, Function3 registerClause, Function3 procClauseInRes, _g callback) {
        this.owner = owner;
        this.registerClause = (ob.j_2) registerClause;
        this.processClause = (ob.j_2) procClauseInRes;
        this.callback = callback;
    }

    public final Function3<Object, Object, Object, Object> getProcessClause() {
        return (Function3) this.processClause;
    }

    public final Function3<Object, SelectInstance<?>, Object, Unit> getRegisterClause() {
        return (Function3) this.registerClause;
    }

}
