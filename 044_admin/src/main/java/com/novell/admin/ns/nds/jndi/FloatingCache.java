/*
 * Keeps a sliding window of objects from a longer ordered list in a deque. It tracks the absolute
 * indices of the window's first and last objects and a pair of positions that bound it. reset,
 * append and prepend replace or slide the window, and each feeds makeGuess, which keeps the ratio
 * of position span to object count from the widest span seen so far. getPosition and
 * getApproximateCount derive their answers from that ratio. getObjects returns an iterator over
 * whatever part of a requested index range the window currently holds.
 */
package com.novell.admin.ns.nds.jndi;

import com.objectspace.jgl.Deque;

public class FloatingCache {
    private Deque cache = null;
    private int firstIndex = 0;
    private int lastIndex;
    private int firstPos;
    private int lastPos;
    private int bestSpanSize = 0;
    private int estimatedSize = 0;
    private float scaleFactor;

    public void reset( Object [] _cache, int firstPos, int lastPos ) {

	cache.clear();
	for( int i = 0; i < _cache.length; i++ ) {
	    cache.pushBack( _cache[i] );
	}
	firstIndex = 0;
	lastIndex = _cache.length - 1;
	this.firstPos = firstPos;
	this.lastPos = lastPos;
	makeGuess( this.lastPos - this.firstPos, _cache.length );
    }

    /**
     * Changes the scale only when the span is wider than any seen before. Example: a span of 10
     * over 1000 objects gives scaleFactor 0.01 and estimatedSize 1000.0/10*1000 = 100000.
     */
    private void makeGuess( int span, int size ) {
	if (span > bestSpanSize) {
	    bestSpanSize = span;
	    scaleFactor = (float)span/(float)size;
	    if (bestSpanSize > 0) {
		estimatedSize = (int)(1000.0/bestSpanSize*size);
	    }
	    else {
		estimatedSize = -1;
	    }
	}
    }

    public int getFirstPosition() {
	return firstPos;
    }

    public int getLastPosition() {
	return lastPos;
    }

    public void setFirstPosition( int pos ) {
	firstPos = pos;
	makeGuess( lastPos - firstPos, cache.size() );
	return;
    }
    public void setLastPosition( int pos ) {
	lastPos = pos;
	makeGuess( lastPos - firstPos, cache.size() );
	return;
    }

    public int getPosition(int index){
	// Scales the offset from firstIndex and rounds any fraction up. For example, offset 150 at
	// scale 0.01 gives 1.5, which becomes 2 before firstPos is added.
	float tmpPos = ((float)(index - firstIndex)*scaleFactor);
	if (tmpPos - (int)tmpPos > 0.0) {
	    tmpPos = tmpPos + 1;
	}
	return (int)tmpPos + firstPos;
    }

    public int getApproximateCount() {
	return estimatedSize;
    }

    public int getFirstIndex() {
	return firstIndex;
    }

    public int getLastIndex() {
	return lastIndex;
    }

    public int getSize() {
	return cache.size();
    }

    public void append( Object [] appendee,
			int firstAppenderPos,
			int lastAppenderPos ) {
	makeGuess( lastAppenderPos - firstPos, cache.size() + appendee.length );

	if( appendee.length == 0 ) {
	    return;
	}

	// Drops as many objects from the front as are appended, so the window keeps its size unless
	// the new block is larger. With 1000 cached and 200 appended, the first 200 go and firstIndex
	// rises by 200.
	int overLapIndex = Math.min( appendee.length, cache.size() ) - 1;
	if( overLapIndex >= 0 ) {
	    cache.remove( 0, overLapIndex );
	}

	for( int i = 0; i < appendee.length; i++ ) {
	    cache.pushBack( appendee[i] );
	}
	lastPos = lastAppenderPos;
	// A block that fills the whole window brings its own first position; otherwise firstPos is
	// estimated back from lastPos using the scale.
	if( appendee.length == cache.size() ) {
	    firstPos = firstAppenderPos;
	}
	else {
	    firstPos = Math.max( 0, lastPos - (int)( cache.size() * scaleFactor ) );
	}

	firstIndex = firstIndex + overLapIndex + 1;
	lastIndex = firstIndex + cache.size() - 1;
    }

    public void prepend( Object [] prependee,
			 int firstPrependerPos,
			 int lastPrependerPos ) {

	makeGuess( lastPrependerPos - firstPos,
		   cache.size() + prependee.length );

	if( prependee.length == 0 ) {
	    return;
	}

	// Trims from the back as many objects as are prepended, mirroring append; firstIndex then
	// drops by the prepended count.
	int maxIndex = Math.min( prependee.length, cache.size() );

	int keepIndex = cache.size() - maxIndex;
	if( keepIndex < cache.size() )
	    cache.remove( keepIndex, cache.size() - 1 );

	for( int i = 0; i < prependee.length; i++ ) {
	    cache.pushFront( prependee[i] );
	}

	firstPos = firstPrependerPos;
	if (prependee.length == cache.size()) {
	    lastPos = lastPrependerPos;
	}
	else {
	    lastPos = Math.min( 1000, firstPos +  (int)(cache.size() * scaleFactor) );
	}

	firstIndex = firstIndex - prependee.length;
	lastIndex = cache.size() + firstIndex - 1;
    }

    public FloatingCacheIterator getObjects(int startingIndex, int count){
	int tmpStartingIndex;

	// Clips the request to the window. With firstIndex 100, a request for 20 from index 90 becomes
	// 10 from index 100 at deque offset 0, and the count is also cut to what remains after that
	// offset.
	if( startingIndex < firstIndex  ) {
	    count = count - (firstIndex - startingIndex );
	}
	tmpStartingIndex = Math.max( startingIndex, firstIndex );
	int startPos = tmpStartingIndex - firstIndex;

	count = Math.min( count, cache.size() - startPos);

	return new FloatingCacheIterator( tmpStartingIndex, startPos, count, cache );
    }

    public boolean isContained( int index ) {
	return ( index >= firstIndex )&&( index <= lastIndex );
    }

    public static void main( String [] args ) {

	new FloatingCache( someStuff( 0, 1000 ),
			   990,
			   1000 );
    }

    class FloatingCacheIterator {
	private int start;
	private int currentIndex;
	private int count;
	private Deque cache;
	private int lastIndex;

	public int getStartingIndex() {
	    return start;
	}

	public int getCount() {
	    return count;
	}

	/**
	 * lastIndex here is the deque offset just past the last object to return, so nextElement
	 * yields null once count objects have been read.
	 */
	public boolean hasMoreElements() {
	    return currentIndex < lastIndex;
	}

	public Object nextElement() {
	    if( hasMoreElements())
		return cache.at( currentIndex++ );
	    else
		return null;
	}

	public FloatingCacheIterator( int start, int currentIndex,
				      int count, Deque cache ) {
	    this.count = count;
	    this.currentIndex = currentIndex;
	    this.cache = cache;
	    this.start = start;
	    this.lastIndex = currentIndex + count;
	}
    }

    public FloatingCache( Object [] values,
			  int first,
			  int last ) {
	cache = new Deque();
	reset( values, first, last );
    }

    private void status() {
	System.out.println( "First Index: " + getFirstIndex() );
	System.out.println( "Last Index: " + getLastIndex() );
	System.out.println( "Cache Size: " + getSize() );
    }

    private static void status( FloatingCacheIterator fci ) {
	System.out.println( "Starting Index = " + fci.getStartingIndex() );
	System.out.println( "Count = " + fci.getCount() );
	while( fci.hasMoreElements() ) {
	    System.out.println( fci.nextElement() );
	}
    }


    private static Object [] someStuff( int offset, int count ) {
	Object [] stuff = new Object[count];
	for( int i = 0; i < count; i++ ) {
	    stuff[i] = new java.lang.Integer( offset + i );
	}
	return stuff;
    }


}
