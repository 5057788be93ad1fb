/*
 * Reuses the search dialog's entry-text add-in unchanged; the constructor only passes the shell
 * and style through, so the text always follows the superclass.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.ConsoleSearchDlgEntryTextAddin;
import com.novell.application.console.snapin.Shell;

/**
 * Entry text of the selected-objects list: the name in a single context (style 1), the full name
 * when objects come from several contexts (style 2). The console search dialog's add-in does
 * exactly this.
 */
class OESEntryTextAddin extends ConsoleSearchDlgEntryTextAddin
{
	OESEntryTextAddin(Shell shell, int style)
	{
		super(shell, style);
	}
}
