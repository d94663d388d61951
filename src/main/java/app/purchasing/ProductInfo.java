/*
 * Immutable description of a product: its name, a price string and a price amount as a long.
 * equals, hashCode and toString cover all three fields.
 */
package app.purchasing;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {

    public ProductInfo(String name, String price, long priceAmountMicros) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
    }

    public final String name;

    public final String price;

    public final long priceAmountMicros;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ProductInfo)) {
            return false;
        }

        ProductInfo that = (ProductInfo) o;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.price, that.price)) return false;
        return this.priceAmountMicros == that.priceAmountMicros;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // price may be null and then hashes as 0, while name is required by the constructor.
        result = 31 * result + (price == null ? 0 : price.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so large amounts still affect the
        // hash.
        result = 31 * result + Long.hashCode(priceAmountMicros);
        return result;
    }

    @Override
    public String toString() {
        return "ProductInfo(name="
                + name
                + ", price="
                + price
                + ", priceAmountMicros="
                + priceAmountMicros
                + ")";
    }
}
