package com.novell.application.console.snapin;

/**
 * m_iEnumerationIndex is -1 before the first entry, -2 after the last, and otherwise a zero-based
 * index into m_enumerationData. Positions scale that index onto 0..POS_LASTENTRY.
 */
public class DefaultVirtualObjectEntryEnumeration
  extends BaseDefaultVirtualEnumeration
  implements VirtualObjectEntryEnumeration {
  /**
     * Position value that represents the last entry in the enumeration.
     */
  private static final int POS_LASTENTRY = 1000;

  /**
     * This pull model method is used to determine if there are more elements in the
     * physical enumeration.
     *
     * In the BaseDefaultVirtualEnumeration it is a fair assumption that if the index
     * is not in the after-last position and within the data then there have to be more 
     * objects.
     */
  public boolean hasMoreElements() {
    boolean morethan = false;
    // Before-first (-1) is counted as index 0, so it reports true only when there is data.
    if (-2 != m_iEnumerationIndex) {
      if (Math.max(m_iEnumerationIndex, 0) < m_enumerationData.size()) {
        morethan = true;
      }
    }

    return morethan;
  }

  /**
     * This pull model method is used to get the next ObjectEntry in the physical enumeration.
     */
  public Object nextElement() {
    ObjectEntry oe = null;
    // getNext advances the index. At the end it returns an empty array, so this method yields null
    // rather than throwing.
    ObjectEntry[] retoe = this.getNext(1);
    if (0 != retoe.length) {
      oe = retoe[0];
    }

    return oe;
  }

  /**
     * This pull model method is used to get the next ObjectEntry in the physical enumeration.
     */
  public ObjectEntry next() {
    return (ObjectEntry)nextElement();
  }

  /**
     * This method is used to move the enumeration to the previous entry.  If there is
     * no previous entry, null is returned.
     */
  public ObjectEntry previous() {
    ObjectEntry oe = null;
    ObjectEntry[] retoe = this.getPrev(1);
    if (0 != retoe.length) {
      oe = retoe[0];
    }
    return oe;
  }

  /**
     * This method is used to move the client over to the first entry in the physical
     * enumeration.
     */
  public int moveFirst() {
    this.m_iEnumerationIndex = 0;
    return 0;
  }

  /**
     * This method is used to move the client over to the last entry in the physical
     * enumeration
     */
  public int moveLast() {
    this.m_iEnumerationIndex = this.m_enumerationData.size() - 1;
    // On empty data this sets -1, the before-first value.
    return POS_LASTENTRY;
  }

  /**
     * This method is used to move the client over to the position specified by the input
     * parameter.
     * @param iPosition  position index needed
     */
  public int moveTo(int iPosition) {
    // assert position
    if ((0 > iPosition) || (POS_LASTENTRY < iPosition)) {
      // An out-of-range request leaves the index unchanged and reports where it already is.
      return this.getCurrentPosition();
    }
    // With zero or one entries, every position maps to the first entry.
    if ((0 == iPosition) || (1 >= this.m_enumerationData.size())) {
      // positionto
      this.moveFirst();
      return 0;
    } else if (POS_LASTENTRY == iPosition) {
      // positionto
      this.moveLast();
      return POS_LASTENTRY;
    } else if (2 == this.m_enumerationData.size()) {
      // With two entries, positions 0..500 go to the first entry and 501..999 go to the last.
      int temppos = (POS_LASTENTRY / 2);
      if (iPosition > temppos) {
        this.moveLast();
        return POS_LASTENTRY;
      } else {
        this.moveFirst();
        return 0;
      }
    } else {
      // set the iEnumerationIndex position
      int iIndex = (this.m_enumerationData.size() - 1) * iPosition / POS_LASTENTRY;
      // move the next iIndex
      this.m_iEnumerationIndex = iIndex;
      // The index above was truncated, so the reported position can differ from iPosition. For
      // example, with size 11, position 550 gives index 10*550/1000 = 5, which reports as 500.
      return this.getCurrentPosition();
    }
  }

  /**
     * This method is used to move the client over to the position of the entry
     * with the name passed in as parameter.
     *
     * @param objName   string name
     */
  public int moveTo(String objName) {

    // try to see if the name exists
    int iIndex = this.findEntry(objName);

    // found the object entry -- move index to be there
    if (-1 != iIndex) {
      // Only a found name moves the index. A -1 from findEntry leaves the cursor where it was.
      this.m_iEnumerationIndex = iIndex;
      return this.getCurrentPosition();
    }
    return this.getCurrentPosition();
  }

  /**
     * This method returns the next 'cnt' number of elements.
     */
  public ObjectEntry[] getNext(int cnt) {

    // if there have been requested objects and the index is
    // at last entry position or past it then just return
    if ((-2 == this.m_iEnumerationIndex) || (0 == cnt)) {
      // Zero is also returned for a zero-length request, without touching the index.
      return new ObjectEntry[0];
    }

    // set the index to be the zero based position 0
    if (-1 == this.m_iEnumerationIndex) {
      // Before-first reads start at index 0.
      this.m_iEnumerationIndex = 0;
    }

    // cnt is clipped to the entries that remain. For example, size 5, index 3, cnt 4 gives cnt 2.
    if ((this.m_iEnumerationIndex + cnt) > this.m_enumerationData.size()) {
      cnt = this.m_enumerationData.size() - this.m_iEnumerationIndex;
    }
    ObjectEntry[] tempoe = new ObjectEntry[cnt];
    for (int i = 0; i < cnt; i++) {
      tempoe[i] = null;
      if (this.m_iEnumerationIndex < this.m_enumerationData.size()) {
        tempoe[i] = (ObjectEntry)this.m_enumerationData.elementAt(this.m_iEnumerationIndex);
        this.m_iEnumerationIndex++;
      }
    }
    // if we are past the end of the count the set the iIndex to move to end
    if (this.m_iEnumerationIndex >= this.m_enumerationData.size()) {
      // Reading the last entry moves the cursor to after-last, so the next call returns an empty
      // array.
      this.m_iEnumerationIndex = -2;
    }
    return tempoe;
  }

  /**
     * This method returns the previous 'cnt' number of elements and moves the
     * index back to the first of them.
     */
  public ObjectEntry[] getPrev(int cnt) {
    // Nothing lies before the before-first position.
    if ((-1 == this.m_iEnumerationIndex) || (0 == cnt)) {
      return new ObjectEntry[0];
    }
    // if we are at position zero - then it is illegal to go back
    if (0 == this.m_iEnumerationIndex) {
      // set the ienumerationIndex to being before first
      this.m_iEnumerationIndex = -1;
      return new ObjectEntry[0];
    }

    // if we are post the end - set the index to the max pos
    if (-2 == this.m_iEnumerationIndex) {
      // After-last is treated as index size, so stepping back cnt lands on the final cnt entries.
      this.m_iEnumerationIndex = this.m_enumerationData.size();
    }

    // we are behind the before last - just set the cnt extent
    boolean indexchanged = false;
    if ((this.m_iEnumerationIndex - cnt) < 0) {
      // cnt + (index - cnt) equals the old index, so only the entries before it are returned. For
      // example, index 2, cnt 5 gives cnt 2 from index 0.
      cnt = cnt + (this.m_iEnumerationIndex - cnt);
      indexchanged = true;
      this.m_iEnumerationIndex = 0;
    } else {
      this.m_iEnumerationIndex = this.m_iEnumerationIndex - cnt;
    }
    // set the temp index to the this index
    int tempindex = this.m_iEnumerationIndex;

    // now call the get next into cnt
    ObjectEntry[] retobjs = this.getNext(cnt);
    // getNext moved the index forward, possibly to -2. It is restored to the first returned entry.
    this.m_iEnumerationIndex = tempindex;
    // A request clipped at the start leaves the cursor at before-first.
    if (indexchanged) {
      // reset the index to be the before-first position
      // since no one had asked to go that early before the first objectentry
      this.m_iEnumerationIndex = -1;
    }

    return retobjs;
  }

  /**
     * This method will move the index left by 'cnt' number of entries.  This basically
     * returns the number of times left it could have moved in the virtual
     * unbounded window.
     */
  public int moveLeft(int cnt) {
    // if we are at the before position then cannot move left
    if (this.m_iEnumerationIndex == -1) {
      return 0;
    }
    if (-2 == this.m_iEnumerationIndex) {
      this.m_iEnumerationIndex = this.m_enumerationData.size();
    }
    // The old index equals the number of steps available when the move is clipped.
    int retvalue = this.m_iEnumerationIndex;
    this.m_iEnumerationIndex = this.m_iEnumerationIndex - cnt;
    // past the start - move the index to the before position
    if (this.m_iEnumerationIndex < 0) {
      this.m_iEnumerationIndex = -1;
      // When clipped, this returns how far the cursor could move rather than cnt. For example,
      // index 3, cnt 5 returns 3.
      return retvalue;
    }
    return cnt;
  }

  public int moveRight(int cnt) {
    // This is captured before before-first is turned into 0. For example, size 5, index 2, cnt 10
    // moves to -2 and returns 3.
    int retvalue = this.m_iEnumerationIndex;
    // if we have already reached the end - then it is error
    if (this.m_iEnumerationIndex == -2) {
      return 0;
    }
    // if we are at the first or before position then set the index to 0 first position
    if (-1 == this.m_iEnumerationIndex) {
      this.m_iEnumerationIndex = 0;
    }

    this.m_iEnumerationIndex = this.m_iEnumerationIndex + cnt;
    // past the end - move the index to the after-last position
    if (this.m_iEnumerationIndex >= this.m_enumerationData.size()) {
      this.m_iEnumerationIndex = -2;
      return this.m_enumerationData.size() - retvalue;
    }
    return cnt;
  }

  /**
     * Returns the current position of the client in the vitual enumeration.
     */
  public int getCurrentPosition() {
    if ((this.m_enumerationData.size() == 0) ||
      (-1 == this.m_iEnumerationIndex)) {
      // Empty data and before-first both report -1.
      return -1;
    }
    if (-2 == this.m_iEnumerationIndex) {
      // return the after-last value
      return -2;
    }
    if (this.m_iEnumerationIndex == (this.m_enumerationData.size() - 1)) {
      // The last index reports exactly POS_LASTENTRY. With one entry this also keeps the division
      // below from dividing by zero.
      return POS_LASTENTRY;
    }
    // For example, size 11, index 5 gives 5*1000/10 = 500.
    return ((this.m_iEnumerationIndex * POS_LASTENTRY) / (this.m_enumerationData.size() - 1));
  }

  /**
     * Returns the position value that represents the last entry in the list.
     */
  public int getLastEntryPosition() {
    return POS_LASTENTRY;
  }

  public int getCount() {
    // This counts all entries, independent of the cursor.
    return this.m_enumerationData.size();
  }

  /**
  * Constructs a DefaultVirtualObjectEntryEnumeration for the  given
  * <code>ObjectEntryEnumeration</code> object.
  *
  * @param oe The <code>ObjectEntryEnumeration</code> object.
  * @param shell The shell to use.
  *
  */
  public DefaultVirtualObjectEntryEnumeration(ObjectEntryEnumeration oe, Shell shell) {
    super(oe, shell);
  }
}
