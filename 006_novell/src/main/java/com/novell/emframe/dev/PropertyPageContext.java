/*
 * A TaskContext that also hands out the property book page being shown.
 */
package com.novell.emframe.dev;

/**
 * The context a property book page is shown, cached and saved in.
 */
public interface PropertyPageContext extends TaskContext
{
    public PropertyBookPage getPage();
}
