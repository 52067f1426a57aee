/*
 * Callback that reports a success flag together with a message.
 */
package com.cyveria.base;

public interface QuavevelCallback
{
    public void callback (boolean success, String message);
}
