/*
 * Success case of Result, holding one value that getValue returns. A ResultOk never equals a
 * ResultErr, because equals requires a ResultOk.
 */
package app.result;

import app.collections2.k_2;

public final class ResultOk<TValue, TError> extends Result<TValue, TError> {
    public final TValue value;

    public ResultOk(TValue value) {
        this.value = value;
    }

    @Override
    public final TValue getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ResultOk))
            return false;
        ResultOk resultOk = (ResultOk) obj;
        if (!k_2.a(this.value, resultOk.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        // A null value hashes to 0, consistent with equals, which looks only at the value.
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultOk(value=" + this.value + ")";
    }
}
