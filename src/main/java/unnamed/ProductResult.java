package unnamed;

import com.google.zxing.client.result.ParsedResultType;

/**
 * Represents a parsed result that encodes a product ID.
 */
public final class ProductResult extends ParsedResultBase {

  private final String productID;
  private final String normalizedProductID;

  /**
   * With no separate normalized form, the raw ID serves as both values.
   */
  public ProductResult(String productID) {
    this(productID, productID);
  }

  public ProductResult(String productID, String normalizedProductID) {
    super(ParsedResultType.PRODUCT);
    this.productID = productID;
    this.normalizedProductID = normalizedProductID;
  }

  /**
   * @return the product ID, as encoded in the barcode (raw)
   */
  public String getProductID() {
    return productID;
  }

  /**
   * @return the normalized product ID
   */
  public String getNormalizedProductID() {
    return normalizedProductID;
  }

  @Override
  public String getDisplayText() {
    return productID;
  }

}
