/*
 * Appends first and then second to the list, each boxed as a Long.
 */
package com.cyveria.ribanuserpayment;

import java.util.ArrayList;

public abstract class PairListUtil {
	
	public static void addPair(long first, ArrayList list, long second) {
	    list.add(first);
	    list.add(second);
	}
}
