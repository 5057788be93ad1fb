/*
 * Entry point to partition operations: returns the PartitionService for the given context entry.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A namespace whose tree is divided into partitions.
 */
public interface PartitionableNamespace
{
    public PartitionService getPartitionService(ObjectEntry contextObj) throws SPIException;
}
