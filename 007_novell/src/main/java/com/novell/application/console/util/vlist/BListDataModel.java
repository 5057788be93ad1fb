package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;

import java.util.NoSuchElementException;

/**
 * A data model for Virtual List.
 *
 *
 *
 **/
public class BListDataModel
{
    // BList can be backed by an ObjectEntryEnumeration and optional ObjectEntry[] shown before it
    BrowserObjectEntryEnumeration vEnum = null;
    /**
     * Entries shown ahead of vEnum's entries. null when there are none.
     */
    ObjectEntry[] globalEntries = null;

    // index into globalEntries;
    // -1 if we are currently using vEnum, and -2 if we are positioned at the beginning.
    int iGlobalIndex = -1;

    // Counts model activity; callers compare it to detect changes
    private long m_lActivityIndicator = 0L;

    /**
     * Starts at -1 so the first setBlockSize call always reaches vEnum.
     */
    private int m_iLastBlockSize = -1;

    public ObjectEntryEnumeration getBaseModel() {
        return vEnum;
    }

    /**
     * An empty array, or one with any null element, is dropped as a whole. The cursor then goes
     * back to vEnum.
     */
    public void setGlobalEntries(ObjectEntry[] e)
    {
        incActivityIndicator();

        if (e.length == 0)
            e = null;

        for (int i = 0; e != null && i < e.length; i++) {
            if (e[i] == null) {
                e = null;
                break;
            }
        }

        globalEntries = e;

        iGlobalIndex = -1;
    }

    /**
     * Positions at the first global entry if there is one. vEnum is rewound as well, so reading
     * past the global entries starts at vEnum's first entry. SnapinException is ignored.
     */
    public void moveFirst()
    {
        incActivityIndicator();

        if (getGlobalEntryCount() != 0)
            iGlobalIndex = 0;

    try {
        vEnum.moveFirst();
    } catch (com.novell.application.console.snapin.SnapinException e) {}
    }

    /**
     * Leaves the global entries, so the cursor is on vEnum only.
     */
    public void moveLast()
    {
        incActivityIndicator();

        iGlobalIndex = -1;

    try {
        vEnum.moveLast();
    } catch (com.novell.application.console.snapin.SnapinException sex) {}
    }

    /**
     * Returns true only when vEnum.moveTo returns 1. The cursor leaves the global entries whatever
     * the result.
     */
    public boolean moveTo(String strID)
    {
        incActivityIndicator();

        boolean result = false;

        try {
            // Here we select an entry
            if( 1 == vEnum.moveTo(strID) )
                result = true;
        } catch (com.novell.application.console.snapin.SnapinException sex) {}

        iGlobalIndex = -1;

        return result;
    }

    /**
     * Reading past the last global entry switches the cursor to vEnum (-1). Returns null when
     * vEnum is exhausted.
     */
    public ObjectEntry next()
    {
        incActivityIndicator();

        ObjectEntry entry = null;

        try {
            // -2 means positioned before the first global entry
            if(-2 == iGlobalIndex) {
                iGlobalIndex = 0;
            }
            if (-1 == iGlobalIndex) {
                entry = vEnum.next();
            } else {
                entry = globalEntries[iGlobalIndex];
                iGlobalIndex++;
                if (iGlobalIndex >= globalEntries.length)
                    iGlobalIndex = -1;
            }
        } catch (NoSuchElementException nsex) {
            entry = null;
        }
        return entry;
    }

    public ObjectEntry previous()
    {
        incActivityIndicator();

        ObjectEntry entry = null;

        // -2 and 0 both mean there is nothing before the cursor.
        if (-2 == iGlobalIndex || 0 == iGlobalIndex) // we are positioned at the beginning
            return null;

        if (-1 != iGlobalIndex) { //using globalEntries
            iGlobalIndex--;
            entry = globalEntries[iGlobalIndex];
        } else {
            try {
                entry = vEnum.previous();
            } catch (com.novell.application.console.snapin.SnapinException sex) {
                return null;
            } catch (NoSuchElementException nsex) {
                entry = null;
            }

            // When vEnum has nothing before the cursor, step back into the last global entry. With
            // a single global entry the cursor becomes -2, which next() and previous() treat like
            // 0.
            if(entry == null && getGlobalEntryCount() != 0) {
                iGlobalIndex = getGlobalEntryCount()-1;
                entry = globalEntries[iGlobalIndex];
                if(iGlobalIndex == 0) iGlobalIndex = -2;
            }
        }

        return entry;
    }

    // Passes the block size to the underlying enumeration when it changes

    public void setBlockSize(int size)
    {
         if( size != m_iLastBlockSize ) {
            vEnum.setBlockSize(size);
            m_iLastBlockSize = size;
         }
    }

    /**
     * Reads one entry and steps back, leaving the cursor where it was. At the end it returns null
     * without stepping. Each call bumps the activity indicator.
     */
    public ObjectEntry getCurrent()
    {
        ObjectEntry entry = next();
        if (entry != null)
            previous();
        return entry;
    }

    private int getGlobalEntryCount() {
        if (globalEntries == null)
            return 0;

        return globalEntries.length;
    }

    /**
     * Returns how many steps were actually taken. This is fewer than iCount when the end is
     * reached, and 0 when iCount <= 0.
     */
    public int moveModelRight( int iCount )
    {
        int iRealMovedCount=0;

        for(int i=0; i < iCount; i++ ) {
            if( next()!= null )
                iRealMovedCount++;
            else
                break;  // There is not mote elements to move!
        }
	return iRealMovedCount;
    }

    public int moveModelLeft( int iCount )
    {
        int iRealMovedCount=0;

        for(int i=0; i < iCount; i++ ) {
            if ( previous() != null )
                iRealMovedCount++;
            else
                break;  // There is not mote elements to move!
        }
	return iRealMovedCount;
    }

    /**
     * The cursor is restored afterwards. Example: iOffset 3, iCount 5 with 6 entries ahead moves
     * right 3, reads 3, then moves left 6.
     */
    public ObjectEntry[] peekAtModelRightEntries( int iCount, int iOffset  )
    {
        ObjectEntry aoe[] = new ObjectEntry[0];

        // Skip iOffset entries, read iCount entries, then move back
        // to the starting position
        int iTmpOffset = 0;
        if( iOffset> 0 ) {
            iTmpOffset = moveModelRight( iOffset );
        }

        aoe = getModelNextBlock( iCount );

        moveModelLeft( aoe.length + iTmpOffset );
	return aoe;
    }

    /**
     * Returns up to iCount entries ending iOffset before the cursor, in forward order, and
     * restores the cursor. Example: iOffset 2, iCount 3 with 4 entries behind moves left 4, reads
     * 2, moves left 2, then right 4.
     */
    public ObjectEntry[] peekAtModelLeftEntries( int iCount, int iOffset  )
    {
        ObjectEntry aoe[] = new ObjectEntry[0];

        int iTmpOffset = moveModelLeft( iOffset + iCount );
        // If we can not move the entire chunk then...
        if( iTmpOffset != (iOffset + iCount )) {
            if( iTmpOffset <= iOffset )
                // We can not move neither iOffset then return to last position...
                moveModelRight( iTmpOffset );
            else {
                //We have to deal iTmpOffset instead of iOffset...
                aoe = getModelNextBlock( iTmpOffset-iOffset );
                moveModelLeft( aoe.length );
                moveModelRight( iTmpOffset );
            }
        }
        else {
            aoe = getModelNextBlock( iCount );
            moveModelLeft( aoe.length );
            moveModelRight( iTmpOffset );
        }
	return aoe;
    }

    // We take a peek at a chunk of data
    private ObjectEntry[] getModelNextBlock( int iCount )
    {
        // iCount must not be negative, or the array allocation throws.
        ObjectEntry aoe[] = new ObjectEntry[iCount];

        for(int i=0; i < iCount; i++ ) {
            aoe[i] = next();
            if( aoe[i]== null) {
                // Reached the end of the list; return only the entries read
                ObjectEntry[] aoeTmp = new ObjectEntry[i];
                for(int j=0; j < i; j++ ) {
                    aoeTmp[j] = aoe[j];
                }
                return aoeTmp;
            }
        }
        return aoe;
    }


    /**
     * Every navigation call bumps the indicator, so a stored value stops matching after any model
     * activity.
     */
    public boolean sameActivityIndicator(long lIndicator)
    {
       return (lIndicator == m_lActivityIndicator);
    }

    // Resets the indicator to 1
    public long setActivityIndicatorDifferent(){
        // The returned 0 differs from the new value 1, so a caller holding it sees a mismatch.
        m_lActivityIndicator = 1;
        return 0;
    }

    public long getActivityIndicator(){
       return m_lActivityIndicator;
    }

    private void incActivityIndicator()
    {
       m_lActivityIndicator++;
    }

    public BListDataModel(ObjectEntryEnumeration baseModel, Shell shell)
    {
        // Other enumerations are wrapped so that moveFirst, moveLast, previous and setBlockSize
        // are available.
        if (baseModel instanceof BrowserObjectEntryEnumeration) {
            vEnum = (BrowserObjectEntryEnumeration)baseModel;
        } else {
            vEnum = new DefaultIndexedObjectEntryEnumeration(baseModel, shell);
        }
    }
}
