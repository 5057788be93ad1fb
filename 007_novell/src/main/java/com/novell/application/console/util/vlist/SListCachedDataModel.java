package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;

/**
 * Wraps SListDataModel and bumps an activity counter on every call that can move or read the
 * cursor, so getCurrentPosition can return its last answer until something changes.
 */
public class SListCachedDataModel
{

    private SListDataModel listModel;
	private int m_iLastCurrentPosition = 0;
	private long m_lLastCurrentPositionActivityIndicator = 0; // activity indicator at the time m_iLastCurrentPosition was cached

	private long m_lActivityIndicator = 1; // Changes when activity of some sort occurs. You start out with an invalid indicator so
											// a call to getCurrentPosition gets the actual position.

	private int m_iLastBlockSize = -1;



	public SListCachedDataModel(ObjectEntryEnumeration enumeration, Shell shell)
	{
		listModel = new SListDataModel(enumeration, shell);

	}

	public void setGlobalEntries(ObjectEntry[] entries)
	{
		incActivityIndicator();
		listModel.setGlobalEntries(entries);
	}

	public int moveTo(int position)
	{
		// Note: may need to check position for symbolic values

		incActivityIndicator();

		return listModel.moveTo(position);
	}

	public int moveTo(String name)
	{
		incActivityIndicator();
		return listModel.moveTo(name);
	}

	public int moveLeft(int count)
	{
		incActivityIndicator();
		return listModel.moveLeft(count);
	}

	public int moveRight(int count)
	{
		incActivityIndicator();
		return listModel.moveRight(count);
	}

	public ObjectEntry[] getNext(int count)
	{
		incActivityIndicator();
		return listModel.getNext(count);
	}

	public ObjectEntry[] getPrev(int count)
	{
		incActivityIndicator();
		return listModel.getPrev(count);
	}

	/**
	 * The cached value is used only while no counted call has happened since it was stored.
	 * getLastEntryPosition, getCount and setBlockSize do not bump the counter.
	 */
	public int getCurrentPosition()
	{
		// check cache
		if( m_lLastCurrentPositionActivityIndicator == m_lActivityIndicator)
		{
			return m_iLastCurrentPosition;
		}
		else
		{
			// remember activity indicator counter so we can cache currentposition
			m_lLastCurrentPositionActivityIndicator = m_lActivityIndicator;

			m_iLastCurrentPosition = listModel.getCurrentPosition();
			return m_iLastCurrentPosition;
		}

	}

	public int getLastEntryPosition()
	{
		return listModel.getLastEntryPosition();
	}

	public void setBlockSize(int blockSize)
	{
		// Repeats of the same size are not passed on. The initial -1 makes sure the first call
		// always reaches the model.
		if( blockSize != m_iLastBlockSize)
		{
			listModel.setBlockSize(blockSize);
			m_iLastBlockSize = blockSize;
		}
	}

	public int getCount()
	{
		return listModel.getCount();
	}

	public int moveFirst()
	{
		return moveTo(0);
	}

	public int moveLast()
	{
		return moveTo(getLastEntryPosition());
	}

	public boolean atFirst()
	{
		return listPositionTester(0);
	}

	public boolean atLast()
	{
		return listPositionTester(getLastEntryPosition());
	}

	public boolean beforeStartOfList()
	{
		// -1 is what the underlying model reports when the cursor is before the start of the list.
		return listPositionTester(-1);
	}


	public boolean pastEndOfList()
	{
		// -2 is what the underlying model reports when the cursor is past the end of the list.
		return listPositionTester(-2);
	}


	private boolean listPositionTester(int position)
	{
		if( position == getCurrentPosition())
		{
			return true;
		}

		return false;
	}


	/**
	 * Reads one entry forward, then steps back one. If nothing comes back, the model is not
	 * stepped back.
	 */
	public ObjectEntry getCurrent()
	{
		ObjectEntry[] arOEs = getNext(1);
		if( arOEs == null || arOEs.length == 0 || arOEs[0] == null)
		{
			return null;
		}

		getPrev(1);	// put model back

		return arOEs[0];
	}


	public ObjectEntry[] peekAtRightEntries(int count, int rightCount)
	{

		ObjectEntry[] arRightEntries = new ObjectEntry[0];

		int rightMovedOK = 0;

		if (rightCount > 0)
		{
			rightMovedOK = moveRight(rightCount);
		}

		arRightEntries = getNext(count);
		// Moves back by the entries read plus what moveRight actually moved, so the start position
		// is restored even when the list ends early.
		moveLeft(arRightEntries.length + rightMovedOK);

		return arRightEntries;
	}

	public ObjectEntry[] peekAtLeftEntries(int count, int leftCount)
	{

		ObjectEntry[] peekedEntries = new ObjectEntry[0];

		// At -1 or 0 there is nothing to the left, so the model is not touched.
		if ((-1 == getCurrentPosition()) || (getCurrentPosition() == 0))
		{
			return peekedEntries;
		}

			// Goes past both the skipped leftCount entries and the count entries, then reads
			// forward and returns to the start.
			int countActuallyMoved = moveLeft(leftCount + count);
			if (countActuallyMoved != (leftCount + count))
			{	// didn't move all the way left?
				if (countActuallyMoved <= leftCount)
				{	// didn't move even to the leftCount desired position
					// so all entries are accounted for
					// put us back where we started
					countActuallyMoved = moveRight(countActuallyMoved);
				}
				else
				{	// some of the entries we want to peek at are there
					// For example, leftCount 3, count 5 and only 6 steps possible reads 6 - 3 = 3
					// entries.
					peekedEntries = getNext(countActuallyMoved - leftCount);
					moveLeft(peekedEntries.length);
					moveRight(countActuallyMoved); // put us back where we started
				}
			}
			else
			{	// moved all the way left without hitting the root
				peekedEntries = getNext(count);
				moveLeft(peekedEntries.length);
				countActuallyMoved = moveRight(countActuallyMoved);

			}


		return peekedEntries;
	}

	// *************************************
	// Caching-related functions
	// *************************************

	public boolean sameActivityIndicator(long ulActivityIndicator)
	{
		if( ulActivityIndicator == m_lActivityIndicator)
		{
			return true;
		}

		return false;
	}

	/**
	 * Restores the initial state (1 against 0), so the next getCurrentPosition queries the model.
	 * The return value is always 0.
	 */
	public long setActivityIndicatorDifferent()
	{
		m_lActivityIndicator = 1;
		m_lLastCurrentPositionActivityIndicator = 0;
		return 0;
	}

	public long getActivityIndicator()
	{
		return m_lActivityIndicator;
	}

	private void incActivityIndicator()
	{
		++m_lActivityIndicator;
	}

}
