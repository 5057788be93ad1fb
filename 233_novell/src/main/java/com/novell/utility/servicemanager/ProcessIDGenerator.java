/*
 * Hands out 1, 2, 3 in turn; the method is synchronized so concurrent callers get distinct values.
 */
package com.novell.utility.servicemanager;

public class ProcessIDGenerator {

 	int PID;
 	
 	synchronized int getNextPID() {
 		
 		return ++PID;
 	}
}
