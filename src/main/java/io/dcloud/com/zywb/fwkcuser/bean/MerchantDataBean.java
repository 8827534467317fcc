/*
 * Pairs a merchant value of the caller's type T with a total kept as a String.
 */
package io.dcloud.com.zywb.fwkcuser.bean;

public class MerchantDataBean<T> {
    private T merchant;
    private String total;

    public T getMerchant() {
        return merchant;
    }

    public void setMerchant(T merchant) {
        this.merchant = merchant;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
