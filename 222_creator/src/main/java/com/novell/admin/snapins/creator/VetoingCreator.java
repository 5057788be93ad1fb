package com.novell.admin.snapins.creator;

/****************
 * policy:			Interface for creator snapins that take part
 *						as vetoing agents during creation.
 */

interface VetoingCreator
{
    /**
     * Returning true stops the creation described by info.
     */
    public boolean vetoCreation( CreatorInfo info );
}
