/*
 * Checks the blocking queue with two threads waiting in blockingGetFirst at the same time: both
 * must wake, and each must take a different one of the two items put.
 */
package com.novell.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;

/** The queue as the thread pool's workers use it: several takers block until work is put. */
public class DequeJobsTest
{
	@Test
	void twoWaitingTakersBothGetTheTwoItemsPut() throws Exception
	{
		Deque queue = new Deque();
		// A concurrent set, as both takers add from their own threads; duplicates would collapse,
		// so equality with both items means each taker got a different one.
		Set<Object> taken = ConcurrentHashMap.newKeySet();
		Thread[] takers = new Thread[2];
		for (int i = 0; i < takers.length; i++)
		{
			takers[i] = new Thread(() -> taken.add(queue.blockingGetFirst()));
			takers[i].setDaemon(true);
			takers[i].start();
		}
		// Waits until both takers are parked, so the puts surely happen while both are blocked.
		for (Thread t : takers)
			while (t.getState() != Thread.State.WAITING)
				Thread.sleep(10);
		// both items go in before either taker can run again
		synchronized (queue)
		{
			queue.putLast("first");
			queue.putLast("second");
		}
		for (Thread t : takers)
			t.join(5000);
		assertEquals(Set.of("first", "second"), taken);
	}
}
