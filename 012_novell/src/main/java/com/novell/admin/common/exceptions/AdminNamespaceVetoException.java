/*
 * Snapin veto exception that carries a message and the SnapinEvent being vetoed. It passes both to
 * SnapinVetoException and exposes the event through an overriding getter that returns the
 * superclass value.
 */
package com.novell.admin.common.exceptions;

import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;

public class AdminNamespaceVetoException extends SnapinVetoException
{
    private static final long serialVersionUID = 1L;

    public AdminNamespaceVetoException( String message, SnapinEvent snapinEvent )
    {
        super(message, snapinEvent);
    }
    public SnapinEvent getSnapinEvent() {
    	return super.getSnapinEvent();
    }
}
