// Stand-in for Play Billing's QueryProductDetailsParams.
package billing;

import java.util.List;

public final class ProductQuery {
    public final List<Product> productList;

    public ProductQuery(Builder builder) {
        productList = builder.productList;
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(Builder b) {
            productId = b.productId;
            productType = b.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            /**
             * Builds even with a null id or type, where Play Billing's builder throws.
             */
            public Product build() {
                return new Product(this);
            }
        }
    }

    public static final class Builder {
        public List<Product> productList;

        public void setProductList(List<Product> list) {
            productList = list;
        }
    }
}
