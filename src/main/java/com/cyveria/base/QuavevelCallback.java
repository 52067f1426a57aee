package com.cyveria.base;

public interface QuavevelCallback
{
    public void callback (boolean type, String message);
}
