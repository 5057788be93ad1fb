/*
 * Drains q from its tail, printing each element and the queue state and pausing 60 ms every 50
 * elements; it stops on null, which blockingGetLast returns after close empties the queue.
 */
package com.novell.utility;

class TestThread  extends Thread {

  Deque q;
  
	public void run() {
            int index = 0;
		Object OBJ = q.blockingGetLast();
		while( OBJ != null )
		{
                    index++;
                      System.out.println( q + " q.blockingGetLast() : " + OBJ );
                      if ( index%50  == 0 ) {
                            try {
                                Thread.sleep(60);
                            } catch( Exception ex ) {
                              ex.printStackTrace();
                            }
                      }
                      OBJ = q.blockingGetLast();
		}
		System.out.println("queue is closed....");
	}
    }
