package com.novell.application.zenworks.services.scheduler.scheduler;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.util.Date;
import java.util.Vector;

/**
 * The Scheduler class fires a predetermined callback within its own thread at a
 * predetermined time.
 * 
 */
public class Scheduler extends Thread {

	private ScheduleList m_list;

	/**
	 * Constructs a Scheduler.
	 * 
	 * @throws Exception
	 */
	public Scheduler() throws Exception {
		super("Scheduler");
		setDaemon(true);
		m_list = new ScheduleList();
	}

	/**
	 * This internal method is called as the thread runs and is responsible for
	 * keeping track of the schedules and firing their callbacks. Schedules are
	 * placed in a sorted list and are fired once the due time of the head of
	 * that list has been reached.
	 */
	@Override
	public synchronized void run() {
		ScheduleNode curNode;
		long currentTime;
		// The thread raises its own priority, so callbacks run at maximum priority on this thread
		// while the list lock is held.
		setPriority(Thread.MAX_PRIORITY);
		m_bIsShuttingDown = false;
		while (!m_bIsShuttingDown) {
			currentTime = System.currentTimeMillis();
			synchronized (m_list) {
				while (m_list.Count() > 0) {
					curNode = m_list.headNode();
					if (curNode == null)
						break;
					long schedTime = curNode.getDueTime();
					// The list is sorted, so the first node that is not yet due ends this pass.
					if (currentTime < schedTime)
						break;
					m_list.popHead();
					// a node with a due time of zero is never fired
					if (schedTime != 0) {
						curNode.fire();
					}
					if (curNode.m_isExpiration) {
						m_list.resetExpirationNode(curNode);
					}
					// An expiration is queued only when the node asks for one and none is pending.
					if (curNode.expireNotify() && curNode.m_expNode == null) {
						// Expiration is measured from the time the node was due, not from when it
						// actually ran.
						long expTime = curNode.m_schedule.expirationTime(new Date(schedTime));
						if (expTime > 0) {
							m_list.addExpirationNode(curNode, expTime);
						}
					}
					// Expiration nodes are recalculated too, and go back into the list only when a
					// positive due time results.
					curNode.m_schedule.calculateNextDueTime();
					schedTime = curNode.m_schedule.getCurrentDueTime();
					if (schedTime > 0) {
						// add back with the new due time
						m_list.addNode(curNode);
					}
				}
				long sleepTime;
				// With nothing queued the thread waits up to five minutes, or until an add, remove
				// or shutdown sends notify.
				if (m_list.Count() == 0) {
					sleepTime = m_defaultSleepTime; // sleep a long time
				} else {

					sleepTime = m_list.headNode().getDueTime();
					sleepTime -= System.currentTimeMillis();
				}
				// A due time already reached gives zero or less, so no wait happens and the loop
				// runs again straight away.
				if (sleepTime > 0) {
					try {
						m_list.wait(sleepTime);
					} catch (InterruptedException e) {
						/* empty handler */
					}
				}
			}

		} // entire while
	}

	/**
	 * Shuts down the Scheduler and its thread.
	 * 
	 */
	public void shutdown() {
		if (isAlive()) {
			synchronized (m_list) {
				// The flag is set under the list lock, so the wait cannot miss the notify and
				// sleep on.
				m_bIsShuttingDown = true;
				m_list.notify();
			}
		}
	}

	/**
	 * Adds a Schedule, ScheduleCallBack, and reference object to the Scheduler.
	 * 
	 * @param expirationNotify
	 *            if true cause a callback to be notified when the schedule expires
	 */
	public void addSchedule(Schedule sched, Object refObj, ScheduleCallBack callBack, boolean expirationNotify) {
		// calc the due time if not already done
		if (sched.getCurrentDueTime() == 0)
			sched.calculateInitialDueTime();
		// A schedule whose due time is still not positive after calculation is never queued.
		if (sched.getCurrentDueTime() <= 0) {
			// schedule is already expired don't add it
			return;
		}
		synchronized (m_list) {
			m_list.addNode(refObj, sched, callBack, expirationNotify);
			// Wakes the thread so a schedule due sooner than the current head is not delayed.
			m_list.notify();
		}
	}

	/**
	 * Removes a Schedule from the Scheduler. and any expiration notice schedule.
	 */
	public void removeSchedule(Schedule sched) {
		removeSchedule(sched, true);
	}

	/**
	 * Removes a Schedule from the Scheduler. and any expiration notice schedule.
	 */
	public void removeSchedule(long id) {
		removeSchedule(id, true);
	}

	/**
	 * Removes a Schedule from the Scheduler.
	 */
	public void removeSchedule(Schedule sched, boolean removeExpirationNodeToo) {
		synchronized (m_list) {
			m_list.removeSchedule(sched, removeExpirationNodeToo);
			m_list.notify();
		}
	}

	/**
	 * Removes a Schedule from the Scheduler.
	 */
	public void removeSchedule(long id, boolean removeExpirationNodeToo) {
		synchronized (m_list) {
			m_list.removeSchedule(id, removeExpirationNodeToo);
			m_list.notify();
		}
	}

	/**
	 * Returns a Vector of Schedules that are currently held by the Scheduler.
	 * The elements of the Vector are ScheduleQueueObjects.
	 * 
	 * @return a Vector containing ScheduleQueueObjects
	 */
	public Vector getContents() {
		synchronized (m_list) {
			Vector contents = m_list.getContents();
			m_list.notify();
			return contents;
		}
	}

	/**
	* Removes all schedules from the Scheduler.
	*/
	public void removeAllSchedules() {
		synchronized (m_list) {
			Vector contents = m_list.getContents();
			if (contents != null) {
				int size = contents.size();
				for (int i = 0; i < size; i++) {
					// Removal goes by id from a snapshot, leaving expiration links untouched while
					// every node, expiration nodes included, is removed.
					m_list.removeSchedule(((ScheduleQueueObject) contents.elementAt(i)).m_id, false);
				}
				m_list.notify();
			}
		}
	}

	private volatile boolean m_bIsShuttingDown = false;
	private final static long m_defaultSleepTime = 5 * 60 * 1000;

}
