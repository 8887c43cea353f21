/*
 * Purchase-status response: Gson fills the nested PurchaseInfo from purchase_info, giving a
 * purchase price, a user price and whether the item is already bought.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;

public class Purchase extends BaseDTO {
	
	/**
	 * Left null when the response has no purchase_info key, so callers must check it before use.
	 */
	@SerializedName("purchase_info")
	public PurchaseInfo purchaseInfo;

	public PurchaseInfo getPurchaseInfo() {
		return purchaseInfo;
	}

	public void setPurchaseInfo(PurchaseInfo purchaseInfo) {
		this.purchaseInfo = purchaseInfo;
	}

	/**
	 * Prices are kept as the int values the server sends; no unit conversion happens here.
	 */
	public static final class PurchaseInfo {
		@SerializedName("purchase_price")
		private int purchasePrice;
		@SerializedName("user_price")
		private int userPrice;
		@SerializedName("is_purchase")
		private boolean isPurchase;
		public int getPurchasePrice() {
            return purchasePrice;
        }
        public void setPurchasePrice(int purchasePrice) {
            this.purchasePrice = purchasePrice;
        }
        public int getUserPrice() {
            return userPrice;
        }
        public void setUserPrice(int userPrice) {
            this.userPrice = userPrice;
        }
        public boolean isPurchase() {
            return isPurchase;
        }
        public void setPurchase(boolean isPurchase) {
            this.isPurchase = isPurchase;
        }
	}
}
