/*
 * Property book whose page setup is done entirely by DirPropertyBook.
 */
package com.novell.emframe.base;

import com.novell.emframe.dev.BookException;
import com.novell.emframe.dev.DirPropertyBook;

public class DGPropertyBook extends DirPropertyBook {
	@Override
	public void instantiatePages() throws BookException {
		super.instantiatePages();
	}
}
