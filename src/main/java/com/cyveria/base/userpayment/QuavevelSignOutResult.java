/*
 * Result of signOut: public code and message fields, assigned directly.
 */
package com.cyveria.base.userpayment;

public class QuavevelSignOutResult {
    public int code;
    public String msg;
}
