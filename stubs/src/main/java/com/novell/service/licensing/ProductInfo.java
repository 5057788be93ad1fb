/*
 * Stand-in for com.novell.service.licensing.ProductInfo (the maker's licensing client library; not served by any registry).
 * Called members only. Names a licensed product.
 */
package com.novell.service.licensing;

public class ProductInfo
{
	public String fVendor;
	public String fProduct;
	public String fVersion;

	public ProductInfo(String vendor, String product, String version) { fVendor = vendor; fProduct = product; fVersion = version; }
}
