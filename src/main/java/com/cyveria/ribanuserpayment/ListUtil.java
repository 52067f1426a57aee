/*
 * Appends two doubles to a list in argument order, num1 then num2.
 */
package com.cyveria.ribanuserpayment;

import java.util.ArrayList;

public abstract class ListUtil
{
    public static void addDoublePair(double num1, ArrayList arr, double num2)
    {
        arr.add(num1);
        arr.add(num2);
    }
}
