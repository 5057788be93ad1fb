/*
 * A growable object array holds its entries in one backing array whose capacity moves in steps of
 * m_nGrowBy. An optional sort flag lets lookups use binary search. Add asks Locate for the
 * insertion slot, which is binary-searched when the flag says the contents are ordered and is the
 * end otherwise; Insert then shifts the tail and reallocates when full. Insert, SetAt, Push and
 * growing through SetSize clear the flag, while Remove and Pop leave it. Sort builds a permutation
 * of indices with SortIndex, a stable quicksort that hands small ranges to insertion sort, and
 * then gathers the objects into a new array.
 */
package com.novell.admin.servicemanager;

import java.util.Date;
import java.util.Random;

/**
 * Every instance method is synchronized on the array itself, so each call sees and leaves a
 * consistent size, store and flag.
 */
public class XYObjArray {

    /**
     * Entries occupy slots 0..m_nSize-1; slots from m_nSize up to the capacity hold no entries.
     */
    int m_nSize;	// number of objects
    /**
     * Capacity step used by SetSize and Insert; a new store starts at this size.
     */
    int m_nGrowBy;	// alloc amount
    /**
     * 0 means unsorted, positive ascending and negative descending by compareTo; Locate and Find
     * trust this flag without checking the contents.
     */
    int m_nSort;	// sort
    /**
     * Stays null until the first allocation; its length is the capacity, not the entry count.
     */
    Object[] m_pObj;

    /**
     * Find scans linearly when a sorted array has fewer entries than this.
     */
    public static int nSearchThreshold=8; //search threshold for binary vs linear
    /**
     * SortIndex insertion-sorts a range when nMax-nMin is below this, so with 8 a range of 8
     * entries is insertion-sorted and one of 9 goes to quicksort.
     */
    public static int nSortThreshold=8; //sort threshold for quick vs insertion

    static Random randomGen = new Random(new Date().getTime());

    /**
     * The generator is static and shared by every instance, so access is serialized on it; nMax
     * must be positive for nextInt.
     */
    public final static int GetRandomInt(int nMax) {
        synchronized (randomGen) {
            return randomGen.nextInt(nMax);
        }
    }

    /**
     * No store is allocated until SetSize or Insert needs one.
     */
    public XYObjArray() {
        m_nSize = 0;
        m_nGrowBy = 64;
        m_nSort = 0; // unsorted
        m_pObj = null;
    }

    public XYObjArray(Object [] pObj, int nGrowBy ) {
        m_nSize = 0;
        m_nGrowBy = 64;
        m_nSort = 0; // unsorted
        m_pObj = null;
        // If nGrowBy is below 1, SetSize ignores the call, m_nSize stays 0 and nothing is copied;
        // an empty pObj leaves m_pObj null.
        SetSize( pObj.length, nGrowBy );
        for ( int i = 0; i < m_nSize; i++ ) {
            m_pObj[i] = pObj[i];
        }
    }

    /**
     * Sort reorders non-empty contents only for a nonzero direction; see Sort for the cases it
     * skips.
     */
    public final synchronized void SetSort( int nSort ) {
        if ( nSort == m_nSort ) {
            return;
        }
        Sort( nSort );
    }

    public final synchronized int GetSize() {
        return m_nSize;
    }

    public final synchronized void SetSize( int nSize, int nGrowBy ) {
        int nMinSize;
        int nStoreSize;

        // sanity check
        if ( nSize < 0 || // size
             nGrowBy < 1 ) { // grow by
            return;
        }

        if ( nSize > m_nSize ) {
            // growing the list unsorts it
            m_nSort = 0;
        }

        // set new size
        m_nGrowBy = nGrowBy;
        nStoreSize = (m_pObj == null) ? 0 : m_pObj.length;
        // The store is kept when the new size fits and wastes at most one step: with capacity 128
        // and step 64, sizes 64..128 reuse it.
        if ( nSize >= nStoreSize - m_nGrowBy && nSize <= nStoreSize ) {
            m_nSize = nSize;
            return;
        }

        // Capacity needs to be changed
        // Determine new store size
        nMinSize = (nSize > m_nSize) ? m_nSize : nSize;
        m_nSize = nSize;
        // Rounds up to the next multiple strictly above the size: size 100 with step 64 gives 128,
        // size 128 gives 192, size 0 gives 64.
        nStoreSize = (m_nSize/m_nGrowBy + 1)*m_nGrowBy;
        Object[] pObj = new Object[nStoreSize];

        // copy old data, if any
        if ( nMinSize > 0 ) {
            System.arraycopy( m_pObj, 0, pObj, 0, nMinSize);
        }
        m_pObj = pObj;

        return;
    }

    /**
     * Returns the backing array itself, which may be null; only its first GetSize() slots are
     * entries.
     */
    public final synchronized Object[] GetDataPtr() {
        return m_pObj;
    }

    public final synchronized int Add(Object obj) {
        int nSort;

        nSort = m_nSort;
        // For a sorted array this is the order-preserving slot; for an unsorted one it is the end.
        int nIndex = Locate(obj);
        Insert( nIndex, obj);
        // Insert clears the flag, but the slot from Locate kept the order, so the saved flag is
        // still true.
        m_nSort = nSort;

        return nIndex;
    }

    /**
     * Returns the slot where obj keeps the order, placing it after any equal entries; it returns
     * m_nSize when unsorted or empty.
     */
    public final synchronized int Locate(Object obj) {
        int nWinner;
        int nI;
        int nMin;
        int nMax;

        if (m_nSort == 0 || m_nSize == 0) {
            nWinner = m_nSize;
        } else {
            // Only reached for a sorted, non-empty array; obj must implement Comparable.
            Comparable ref = (Comparable) obj;

            nMin = 0;
            nMax = m_nSize-1;

            // Halves the range until nMin and nMax are adjacent or equal; equal keys move nMin,
            // which is what places obj after its equals.
            while ((nMax-nMin) > 1) {
                nI = (nMax+nMin)/2;
                if (m_nSort > 0) {
                    if (ref.compareTo( m_pObj[nI]) < 0) {
                        nMax = nI;
                    } else {
                        nMin = nI;
                    }
                } else {
                    if (ref.compareTo( m_pObj[nI]) > 0) {
                        nMax = nI;
                    } else {
                        nMin = nI;
                    }
                }
            }

            // find the winner between nMax & nMin
            if (m_nSort > 0) {
                // E.g. inserting 3 into ascending [1,3,5]: the loop stops at nMin 1, nMax 2; 3 is
                // not below 3 but is below 5, so the slot is 2.
                if (ref.compareTo( m_pObj[nMin]) < 0 ) {
                    nWinner = nMin;
                } else if (ref.compareTo( m_pObj[nMax]) < 0 ) {
                    nWinner = nMax;
                } else {
                    nWinner = nMax+1;
                }
            } else {
                if (ref.compareTo( m_pObj[nMin]) > 0 ) {
                    nWinner = nMin;
                } else if (ref.compareTo( m_pObj[nMax]) > 0 ) {
                    nWinner = nMax;
                } else {
                    nWinner = nMax+1;
                }
            }
        }
        return nWinner;
    }

    /**
     * Returns the index of an entry that compareTo reports equal, or -1; obj is cast to Comparable
     * even for the linear scan.
     */
    public final synchronized int Find(Object obj) {
        int nMin, nMax;

        if (m_pObj == null) {
            return -1;
        }

        Comparable ref = (Comparable) obj;

        // The linear scan also covers an allocated but empty array, since 0 is below the
        // threshold.
        if (m_nSort == 0 || m_nSize<nSearchThreshold) {
            for ( int i = 0; i < m_nSize; i++ ) {
                if (ref.compareTo( m_pObj[i]) == 0) {
                    return i;
                }
            }
            return -1;
        }

        // The loop below only probes midpoints strictly between nMin and nMax, so both ends are
        // tested here first.
        if (ref.compareTo( m_pObj[0]) == 0) {
            return 0;
        } else if (ref.compareTo( m_pObj[m_nSize-1]) == 0) {
            return m_nSize-1;
        }

        nMin = 0;
        nMax = m_nSize-1;

        // E.g. ascending 1..8 looking for 7: the ends miss, probes at 3 and 5 raise nMin, and the
        // probe at 6 matches.
        while ((nMax-nMin) > 1) {

            int nI = (nMax+nMin)/2;
            if (ref.compareTo( m_pObj[nI]) == 0) {
                return nI;
            }

            if (m_nSort > 0) {
                if (ref.compareTo( m_pObj[nI]) > 0) {
                    nMin = nI;
                } else {
                    nMax = nI;
                }
            } else {
                if (ref.compareTo( m_pObj[nI]) < 0) {
                    nMin = nI;
                } else {
                    nMax = nI;
                }
            }
        }

        // The loop ends with adjacent bounds that were both already ruled out, so no equal entry
        // exists.
        return -1;
    }

    public final synchronized int Insert(int nIndex, Object obj) {
        Object[] pObj;
        int nStoreSize;

        // Index m_nSize is allowed and appends.
        if ( nIndex < 0 ||
             nIndex > m_nSize ) {
            return -1; // just ignore silently
        }

        // inserting turns off the sort
        m_nSort = 0;

        if (nIndex == m_nSize &&
            m_pObj != null &&
            nIndex < m_pObj.length) {
            // We have room at the end, optimize
            m_pObj[nIndex] = obj;
        } else {
            // create new struct
            nStoreSize = ( (m_pObj==null) ?
                m_nGrowBy : ((m_nSize < m_pObj.length) ? m_pObj.length : (m_nGrowBy + m_pObj.length)));
            // Capacity is unchanged if slots remain, one step larger when full, and one step when
            // there is no store; e.g. 64 entries in 64 slots grow to 128.
            pObj = new Object[nStoreSize];
            pObj[nIndex] = obj;

            // copy old data
            if (m_pObj != null) {
                if ( nIndex > 0 ) {
                    System.arraycopy( m_pObj, 0, pObj, 0, nIndex);
                }
                // The tail from nIndex on moves one slot right to open the gap.
                if ( nIndex < m_nSize ) {
                    System.arraycopy(
                        m_pObj, nIndex, pObj, nIndex+1, m_nSize - nIndex);
                }
            }
            m_pObj = pObj;
        }

        m_nSize++;

        return nIndex;
    }

    public final synchronized int Remove( int nIndex ) {
        int nSegmentSize;
        Object[] pObj;

        // sanity check
        if ( nIndex < 0 ||
             nIndex >= m_nSize ) {
            return -1;
        }

        // remove with the segment following this item (if there is one)
        nSegmentSize = m_nSize - nIndex - 1;
        if ( nSegmentSize > 0 ) {

            // The tail moves one slot left through a temporary copy; removal keeps the remaining
            // order, so m_nSort is left as is.
            pObj = new Object[nSegmentSize];

            System.arraycopy(m_pObj, nIndex + 1, pObj, 0, nSegmentSize);
            System.arraycopy(pObj, 0, m_pObj, nIndex, nSegmentSize);
        }

        m_nSize--;

        // Returns the new size, not the index, and -1 for an index out of range.
        return m_nSize;
    }

    /**
     * A null result can mean either an index out of range or a stored null.
     */
    public final synchronized Object GetAt( int nIndex ) {
        if ( nIndex >= 0 &&
             nIndex < m_nSize ) {
            return m_pObj[nIndex];
        }
        return null;
    }

    public final synchronized int SetAt( int nIndex, Object obj) {
        if ( nIndex < 0 ||
             nIndex >= m_nSize ) {
            return -1; // silent
        }

        // A replaced entry may break the order, so the flag is cleared.
        m_nSort = 0;

        m_pObj[nIndex] = obj;
        return nIndex;
    }


    /**
     * Goes through Insert, so the sort flag is cleared.
     */
    public final synchronized void Push(Object obj) {
        // just try to efficiently add one to the end
        Insert( m_nSize, obj);
    }

    public final synchronized Object Pop() {
        // remove one from the end
        if (m_nSize == 0) {
            return null;
        }
        // Dropping the last entry cannot break the order, so the flag stays; the slot itself is
        // not cleared.
        m_nSize--;
        return m_pObj[m_nSize];
    }

    public final synchronized void Sort(int nSort) {
        int i;
        Object[] pOutObj;
        int[] pIndex;

        // With nothing to move, the requested flag is simply recorded.
        if (m_nSize == 0) {
            m_nSort = nSort;
            return;
        }

        // Already ordered in that direction; a switch between ascending and descending falls
        // through and sorts again.
        if (nSort>0 && m_nSort>0){
            return;
        }

        if (nSort<0 && m_nSort<0){
            return;
        }

        // A zero request returns here without touching the array or the flag.
        if (nSort==0) {
            return;
        }

        // create an array of the indices [0..n-1]
        pOutObj = new Object[m_pObj.length];
        // pIndex starts as the identity permutation 0..m_nSize-1.
        pIndex = new int[m_nSize];
        for (i=0;i<m_nSize;i++) {
            pIndex[i] = i;
        }

        // Sort this array of indices
        SortIndex( pIndex, nSort );

        // Moved the objs into the correct order
        for (i=0;i<m_nSize;i++) {
            pOutObj[i] = m_pObj[pIndex[i]];
        }

        // The new store keeps the old capacity; only the first m_nSize slots are filled.
        m_pObj = pOutObj;
        m_nSort = nSort;
    }

    // Stable qsort over an array of indices; pRefIndex keeps the original
    // positions to break ties between equal objects

    public final synchronized void SortIndex(int[] pIndex, int nSort) {
        // Sorts pIndex[0..m_nSize-1] so that m_pObj[pIndex[k]] runs in nSort's direction. Ties are
        // decided by pRefIndex, so the key formed by object and original slot has no two equal
        // entries and the result is stable.
        if (m_nSize == 0 || nSort == 0) {
            return;
        }

        // An explicit stack of Integer pairs, with nMin pushed before nMax, stands in for
        // recursion; the inner array is unsorted, so its Add and Push both append.
        XYObjArray theStack = new XYObjArray();
        int[] pRefIndex;
        int nTemp1, nTemp2;

        // pRefIndex[k] records which slot of the incoming pIndex the entry now at k came from, and
        // every swap below moves it together with pIndex.
        pRefIndex = new int[m_nSize];

        for (int i=0;i<m_nSize;i++) {
            pRefIndex[i] = i;
        }

        theStack.Push( new Integer(0) );
        theStack.Push( new Integer(m_nSize-1) );



        while (theStack.GetSize()>0) {
            //Sort the range popped from the stack

            int nMax = ((Integer) theStack.Pop()).intValue();  //pop membership from stack
            // Pops reverse the push order, so the upper bound comes off first.
            int nMin = ((Integer) theStack.Pop()).intValue();  //pop membership from stack

            int i, j;

            //insertion sort for array small enough
            if (nMax-nMin < nSortThreshold) {

                // Each pass takes entry i and walks j left past every entry whose key should
                // follow it.
                for (i=nMin+1;i<=nMax;i++) {
                    nTemp1 = pIndex[i];
                    nTemp2 = pRefIndex[i];
                    j = i-1;
                    Comparable ref = (Comparable) m_pObj[nTemp1];

                    if (nSort>0) {
                        // In ascending order, an entry follows when its object is greater, or
                        // equal with a later original slot.
                        while (     j >= nMin
                                    &&  (   ref.compareTo(m_pObj[pIndex[j]])<0
                                            ||      (pRefIndex[j]>nTemp2
                                                     && ref.compareTo(m_pObj[pIndex[j]])==0)))
                        {
                            j--;
                        }
                    } else {
                        while (    j >= nMin
                                    && (ref.compareTo(m_pObj[pIndex[j]])>0
                                        ||  (pRefIndex[j]>nTemp2
                                             && ref.compareTo(m_pObj[pIndex[j]])==0))) {
                            j--;
                        }
                    }
                    // Shifts only if the entry moved; k runs down from i so nothing is overwritten
                    // before it is copied.
                    if (j+1<i) {
                        for (int k = i;k>j+1;k--) {
                            pIndex[k] = pIndex[k-1];
                            pRefIndex[k] = pRefIndex[k-1];
                        }
                        pIndex[j+1] = nTemp1;
                        pRefIndex[j+1] = nTemp2;
                    }
                }
                continue;
            }

            //Quicksort for larger arrays, random element swapped to the front

            int nRand = nMin+(GetRandomInt(Integer.MAX_VALUE)%(nMax-nMin))+1;
            // nRand lies in nMin+1..nMax (e.g. nMin 10, nMax 20 gives 11..20); that entry is
            // swapped into slot nMin.
            int nSwap = pIndex[nMin];
            pIndex[nMin] = pIndex[nRand];
            pIndex[nRand] = nSwap;

            // pRefIndex must move with pIndex on every swap, or the tie-break would compare the
            // wrong slots.
            nSwap = pRefIndex[nMin];
            pRefIndex[nMin] = pRefIndex[nRand];
            pRefIndex[nRand] = nSwap;

            //median of 3 to pIndex[nMin] as the pivot
            Comparable ref = (Comparable) m_pObj[pIndex[nMin]];
            //all smaller than after current min point
            if (nSort>0) {
                // Afterwards slot nMin holds the larger key of nMin and nMin+1.
                if (ref.compareTo(m_pObj[pIndex[nMin+1]])<0
                    || (pRefIndex[nMin+1]>pRefIndex[nMin]
                        && ref.compareTo(m_pObj[pIndex[nMin+1]])==0)) {
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMin+1];
                    pIndex[nMin+1] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMin+1];
                    pRefIndex[nMin+1] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }
                //smaller than maximum of range
                if (ref.compareTo(m_pObj[pIndex[nMax]])>0
                    || (pRefIndex[nMin]>pRefIndex[nMax]
                        && ref.compareTo(m_pObj[pIndex[nMax]])==0)) {
                    // If that key is above the one at nMax they trade, so nMax ends with the
                    // largest of the three.
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMax];
                    pIndex[nMax] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMax];
                    pRefIndex[nMax] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }

                //set the pivot point to middle
                //definately smaller than after pivot point
                if (ref.compareTo(m_pObj[pIndex[nMin+1]])<0
                    || (pRefIndex[nMin+1]>pRefIndex[nMin]
                        && ref.compareTo(m_pObj[pIndex[nMin+1]])==0)) {
                    // This leaves the median at nMin, a smaller key at nMin+1 and a larger one at
                    // nMax, which stop the scans without bounds checks; e.g. keys 5,9,7 end as
                    // 7,5,9.
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMin+1];
                    pIndex[nMin+1] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMin+1];
                    pRefIndex[nMin+1] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }
            } else {
                // Mirror for descending order: each comparison is reversed, so nMin gets the
                // median and nMax the smallest key.
                if (ref.compareTo(m_pObj[pIndex[nMin+1]])>0
                    || (pRefIndex[nMin+1]>pRefIndex[nMin]
                        && ref.compareTo(m_pObj[pIndex[nMin+1]])==0)) {
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMin+1];
                    pIndex[nMin+1] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMin+1];
                    pRefIndex[nMin+1] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }

                if (ref.compareTo(m_pObj[pIndex[nMax]])<0
                    || (pRefIndex[nMin]>pRefIndex[nMax]
                        && ref.compareTo(m_pObj[pIndex[nMax]])==0)) {
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMax];
                    pIndex[nMax] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMax];
                    pRefIndex[nMax] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }

                if (ref.compareTo(m_pObj[pIndex[nMin+1]])>0
                    || (pRefIndex[nMin+1]>pRefIndex[nMin]
                        && ref.compareTo(m_pObj[pIndex[nMin+1]])==0)) {
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[nMin+1];
                    pIndex[nMin+1] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[nMin+1];
                    pRefIndex[nMin+1] = nSwap;

                    ref = (Comparable) m_pObj[pIndex[nMin]];
                }

            }

            //walk points in using pivot point (left to right)
            i = nMin+1;
            j = nMax;

            // Hoare-style partition: i skips keys that come before the pivot and j skips keys that
            // come after it; with ties broken by slot, no other entry equals the pivot.
            while(true) {

                if (nSort>0) {
                    while ( ref.compareTo(m_pObj[pIndex[i]])>0
                            || (pRefIndex[i]<pRefIndex[nMin]
                                && ref.compareTo(m_pObj[pIndex[i]])==0)) {
                        i++;
                    }
                    while ( ref.compareTo(m_pObj[pIndex[j]])<0
                            || (pRefIndex[nMin]<pRefIndex[j]
                                && ref.compareTo(m_pObj[pIndex[j]])==0)) {
                        j--;
                    }
                } else {
                    while ( ref.compareTo(m_pObj[pIndex[i]])<0
                            || (pRefIndex[i]<pRefIndex[nMin]
                                && ref.compareTo(m_pObj[pIndex[i]])==0)) {
                        i++;
                    }
                    while ( ref.compareTo(m_pObj[pIndex[j]])>0
                            || (pRefIndex[nMin]<pRefIndex[j]
                                && ref.compareTo(m_pObj[pIndex[j]])==0)) {
                        j--;
                    }
                }

                //CROSSOVER
                if (i>j) {
                    // After crossing, j is the last slot whose key precedes the pivot, so the
                    // pivot swapped there is in its final place.
                    nSwap = pIndex[nMin];
                    pIndex[nMin] = pIndex[j];
                    pIndex[j] = nSwap;

                    nSwap = pRefIndex[nMin];
                    pRefIndex[nMin] = pRefIndex[j];
                    pRefIndex[j] = nSwap;

                    // Only ranges of two or more entries are queued.
                    if( nMin<j-1 ) {
                        theStack.Add( new Integer(nMin) );
                        theStack.Add( new Integer(j-1) );
                    }
                    if( j+1<nMax ) {
                        theStack.Add( new Integer(j+1) );
                        theStack.Add( new Integer(nMax) );
                    }
                    break;
                }
                // Both scans stopped on entries lying on the wrong side; exchanging them lets the
                // scans resume.
                nSwap = pIndex[i];
                pIndex[i] = pIndex[j];
                pIndex[j] = nSwap;

                nSwap = pRefIndex[i];
                pRefIndex[i] = pRefIndex[j];
                pRefIndex[j] = nSwap;
            }
        }
    }
}
