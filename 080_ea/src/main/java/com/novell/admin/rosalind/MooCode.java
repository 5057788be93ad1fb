/*
 * Implementations may throw; doMooParallel collects the exceptions instead of stopping.
 */
package com.novell.admin.rosalind;

/**
 * The work that Utils.doMooParallel does on each of many objects.
 */
public interface MooCode
{
    public void code(Object thing) throws Exception;
}
