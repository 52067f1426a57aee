/*
 * Wraps the transfer code string produced by generateTransferCode; the private field is set only
 * by the constructor.
 */
package com.cyveria.base.userpayment;

public class QuavevelGenerateTransferCodeResult {
    private String transferCode;

    public QuavevelGenerateTransferCodeResult(String transferCode) {
        this.transferCode = transferCode;
    }

    public String ribangetTransferCode() {
        return transferCode;
    }
}
