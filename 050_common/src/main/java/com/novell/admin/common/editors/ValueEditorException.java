package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminException;

/**
 * Used by the <code>ValueEditor</code> class to report exceptions
 * related to instantiating a custom editor class.
 */
public class ValueEditorException extends AdminException
{
    /**
	 * Constructor.
	 */
    public ValueEditorException()
    {
        super();
    }

    /**
	 * Constructor.
	 */
    public ValueEditorException(String msg)
    {
        // The message is passed to AdminException unchanged.
        super(msg);
    }
}
