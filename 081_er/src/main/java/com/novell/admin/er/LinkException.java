/*
 * Checked exception carrying the link already held, so a caller can report which link blocked the
 * add.
 */
package com.novell.admin.er;

/**
 * A link that can't be added, because the partition has that link already.
 */
public class LinkException extends Exception
{
    /** The link the partition has. */
    public Links.Link link;

    public LinkException(Links.Link link, String message)
    {
        super(message);
        this.link = link;
    }
}
