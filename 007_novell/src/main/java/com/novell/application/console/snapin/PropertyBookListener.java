package com.novell.application.console.snapin;

import java.util.EventListener;

/**
 * A listener interface for a PropertyBook
 */
public interface PropertyBookListener extends EventListener
{
    /**
     * PropertyBookAdapter gives empty bodies for both methods.
     */
    void		propertyBookInit(PropertyBookEvent pbe);
    void		propertyBookShutdown(PropertyBookEvent pbe);
}
