/*
 * Failure case of Result. It holds an error, and the only working constructor sets value to null,
 * so getValue always returns null here.
 */
package app.result;

import app.collections2.k_2;

public final class ResultErr<TValue, TError> extends Result<TValue, TError> {
    public final TError error;
    public final TValue value;

    public ResultErr() {
        // throw null raises NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }

    public ResultErr(Object error) {
        this.error = (TError) error;
        value = null;
    }

    @Override
    public final TValue getValue() {
        return this.value;
    }

    public final TError getError() {
        return this.error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ResultErr))
            return false;
        ResultErr resultErr = (ResultErr) obj;
        if (!k_2.a(this.error, resultErr.error))
            return false;
        return k_2.a(this.value, resultErr.value);
    }

    @Override
    public final int hashCode() {
        int temp;
        Object object = this.error;
        if (object == null) {
            temp = 0;
        } else {
            temp = object.hashCode();
        }
        // The hash is 31 times the error's hash plus the value's hash, with null counted as 0; an
        // error hashing to 7 gives 217.
        temp *= 31;
        object = this.value;
        return temp + ((object == null) ? 0 : object.hashCode());
    }

    @Override
    public final String toString() {
        return "ResultErr(error=" + this.error + ", value=" + this.value + ")";
    }
}
