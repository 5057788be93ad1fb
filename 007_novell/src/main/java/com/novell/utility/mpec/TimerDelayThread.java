package com.novell.utility.mpec;

/**
 	* A thread whose run method does nothing.
*/



class TimerDelayThread extends Thread
{
/**
 * Does nothing, so a started thread ends at once.
 */
public void run(){}
}
