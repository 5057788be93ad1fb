/*
 * Holds a directory path value as three public fields that the constructor fills and callers read
 * directly.
 */
package com.novell.admin.servicemanager;

/**
 * A path value of the directory: name space type, volume DN and path on the volume.
 */
public class ServiceManagerDSPath
{
    public long m_type;
    public String m_volume;
    public String m_path;

    public ServiceManagerDSPath(long type, String volume, String path)
    {
        m_type = type;
        m_volume = volume;
        m_path = path;
    }
}
