/*
 * Holds a sliding window of objects from a longer sequence and maps each element's absolute index
 * to a position on a scale that the code caps at 1000. reset loads a new window; append and
 * prepend move it forward or back and recompute the index bounds and end positions. makeGuess
 * derives a positions-per-item factor and an estimate of the total item count from the widest span
 * seen so far. getObjects clips a request to the cached range and returns an iterator over the
 * shared NarrayList.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.common.util.NarrayList;

public class FloatingCache {
	private NarrayList narrCache = null;
	/**
	 * Absolute index of the first cached element; lastIndex is kept at firstIndex plus the cache
	 * size minus one.
	 */
	private int firstIndex = 0;
	private int lastIndex;
	/**
	 * Scale positions of the two ends of the window.
	 */
	private int firstPos;
	private int lastPos;
	private int bestSpanSize = 0;
	private int estimatedSize = 0;
	/**
	 * Positions per cached item, taken from the widest span seen.
	 */
	private float scaleFactor;
	
	public FloatingCache(Object[] stuff, int firstPosition, int lastPosition) {
		narrCache = new NarrayList(40);
		reset(stuff, firstPosition, lastPosition);
	}
	
	public void reset(Object[] stuff, int firstPosition, int lastPosition) {
		narrCache.clear();
		narrCache.ensureCapacity(stuff.length);
		for(int i=0; i<stuff.length; i++) narrCache.add(stuff[i]);
		firstIndex = 0;
		lastIndex = stuff.length - 1;
		firstPos = firstPosition;
		lastPos = lastPosition;
		makeGuess(lastPos - firstPos, stuff.length);
	}
	
	// keeps the scale and size estimate from the widest span seen so far
	private void makeGuess(int spanSize, int spanCount) {
		if (spanSize > bestSpanSize) {
			bestSpanSize = spanSize;
			scaleFactor = (float)spanSize / (float)spanCount;
			if (spanSize > 0) estimatedSize = (int)((1000.0 / (double)spanSize) * spanCount);
			else estimatedSize = -1;
		}
	}
	
	public int getFirstPosition() {return firstPos;}
	public int getLastPosition() {return lastPos;}
	/**
	 * Each setter rechecks the guess using the new span and the current cache size.
	 */
	public void setFirstPosition(int fPos) {
		firstPos = fPos;
		makeGuess(lastPos - firstPos, narrCache.size());
	}
	public void setLastPosition(int lPos) {
		lastPos = lPos;
		makeGuess(lastPos - firstPos, narrCache.size());
	}	public int getPosition(int index) {
		float tempPos = ((index - firstIndex) * scaleFactor);
		if (tempPos - ((int)tempPos) > 0) tempPos +=1.0;
		return ((int)tempPos + firstPos);
	}
	/**
	 * Estimated total number of items, scaled to the full 1000-position range from the widest
	 * span.
	 */
	public int getApproximateCount() {return estimatedSize;}
	public int getFirstIndex() {return firstIndex;}
	public int getLastIndex() {return lastIndex;}
	public int getSize() {return narrCache.size();}
	public void append(Object[] stuff, int firstPosition, int lastPosition) {
		// The guess is updated before the empty check, so even an empty append can widen the span.
		makeGuess(lastPosition - firstPos, narrCache.size() + stuff.length);
		if (stuff.length == 0) return;
		int removeUpToButNotIncluding = Math.min(stuff.length, narrCache.size());
	    narrCache.replaceToBack(stuff);
		lastPos = lastPosition;
		// When the new items fill the whole cache, the window is exactly their span. Otherwise
		// firstPos is worked back from lastPosition using scaleFactor and clamped at 0: 40 items
		// at 2.5 give a span of 100, so a lastPosition of 900 gives 800.
		if (stuff.length == narrCache.size()) firstPos = firstPosition;
		else {
			int cacheSpan = (int)(narrCache.size() * scaleFactor);
			firstPos = Math.max(0,lastPosition-cacheSpan);
		}
		// The start index advances by the smaller of the new item count and the old cache size.
		firstIndex += removeUpToButNotIncluding;
		lastIndex = firstIndex + narrCache.size() - 1;
	}
	public void prepend(Object[] stuff, int firstPosition, int lastPosition) {
		makeGuess(lastPosition - firstPos, narrCache.size() + stuff.length);
		if (stuff.length == 0) return;
	    narrCache.replaceToFront(stuff);
		firstPos = firstPosition;
		// Mirrors append: when the new items do not fill the cache, lastPos is worked forward from
		// firstPosition and clamped at 1000.
		if (stuff.length == narrCache.size()) lastPos = lastPosition;
		else {
			int cacheSpan = (int)(narrCache.size() * scaleFactor);
			lastPos = Math.min(1000,firstPosition+cacheSpan);
		}
		firstIndex -= stuff.length;
		lastIndex = narrCache.size() + firstIndex - 1;
	}
	
	/**
	 * Clips the request to the cache: with firstIndex 10 and 40 cached items, a request from index
	 * 5 for 20 starts at 10 and returns 15 items from offset 0.
	 */
	public FloatingCacheIterator getObjects(int startIndex, int count) {
		if (startIndex < firstIndex) count -= firstIndex - startIndex;
		startIndex = Math.max(startIndex, firstIndex);
		int normalFirst = startIndex - firstIndex;
		count = Math.min(count, narrCache.size() - normalFirst);
		return new FloatingCacheIterator(startIndex, normalFirst, count, narrCache);
	}
	
	public boolean isContained(int index) {return ((index >= firstIndex) && (index <= lastIndex));}
	
	class FloatingCacheIterator {
		private int count;
		private int currentIndex;
		private int start; //starting at what floating index it starts.
		private NarrayList arrCache;
		private int lastIndex;
		/**
		 * firstIndex here is the offset within the list, while floatingIndex is the absolute index
		 * that getStartingIndex reports.
		 */
		public FloatingCacheIterator(int floatingIndex, int firstIndex, int count, NarrayList arrCache) {
			this.count = count;
			currentIndex = firstIndex;
			this.arrCache = arrCache;
			start = floatingIndex;
			lastIndex = firstIndex + count;
		}
		
		public int getStartingIndex() {return start;}
		public int getCount() {return count;}
		
		public boolean hasMoreElements() {
			return currentIndex < lastIndex;
		}
    public Object nextElement() {
			// Returns null once the clipped count is used up.
			if (this.hasMoreElements()) return arrCache.get(currentIndex++);
			else return null;
		}
	}
	
	public static void main(String[] s) {
		new FloatingCache(someStuff(0,1000), 990, 1000);
	}
	private void status() { 
		System.out.println("First Index: "+getFirstIndex() );
		System.out.println("Last Index: "+getLastIndex() );
		System.out.println("Cache Size: "+ getSize() );
	}
	private static void status(FloatingCacheIterator fi) {
		System.out.println("Starting Index = "+fi.getStartingIndex());
		System.out.println("Count = "+fi.getCount());
		while (fi.hasMoreElements()) {
			System.out.println(fi.nextElement());
		}
	}
	private static Object[] someStuff(int start, int count) {
		Object[] stuff = new Object[count];
		for (int i=0; i<count; i++) stuff[i] = new Integer(start + i);
		return stuff;
	}
}
