package com.novell.utility.string;

public class StringUtilities {
    /** Prevent a StringUtilities object from being constructed. */
    private StringUtilities() {}
    /**
     * Strip a character from a string.  This is a quick method to strip
     * a character e.g. blank from a string.  This method does not
     * create a new object if the character is not found in the input.
     * It also keeps on stripping the character from the string.
     *
     * @param orig a string object that contains the original string
     * @param blank the character to be removed from orig
     * @return a String without any occurrence of the character
     */
    public static String stripChar(String orig, char blank){
    	// j is the write index; it never passes i, so compacting in place over old is safe.
    	// Example: "a b" with blank ' ' gives j = 2 and "ab".
    	int j = 0;
    	int len = orig.length();
    	// An empty input is returned as is, with no array allocated.
    	if (len == 0) {
    		return orig;
    	}
    	char[] old = new char[len];
    	orig.getChars(0, len, old, 0);
    	for (int i=0; i < len ; i++) {
    		if (old[i] != blank) {
    			if (i != j)
    				old[j] = old[i];
    			j++;
    		}
    	}
    	// When nothing was removed j equals len, and the original object is returned rather than a
    	// copy.
    	if (j == len)
    		return orig;
    	else 
    		return new String(old, 0, j);
    }
}
