/*
 * Holds a named property value with a version, serialized as an integer followed by two
 * NUL-terminated strings. write sends the version, then the name, then the value, each string with
 * "\0" appended. setValuesFromStream reads them back in that order and trims each string at its
 * last NUL. isSamePackageProperty matches the version exactly and the name and value ignoring
 * case. The getters and setters read and replace name and value directly.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackagePropertyData implements Serializable, Cloneable
{

    public int m_version;
    public String m_propertyName;
    public String m_propertyValue;

    public PackagePropertyData()
    {
    	init();
    }

    /**
     * init runs first so the version becomes 1, and then the name and value replace the empty
     * defaults; null arguments are kept as they are.
     */
    public PackagePropertyData(String propertyName, String propertyValue)
    {
    	init();
        m_propertyName = propertyName;
        m_propertyValue = propertyValue;
    }

    /**
     * Does not call init; the version, name and value all come from the stream.
     */
    public PackagePropertyData(InputStream stream)
        throws IOException
    {
        setValuesFromStream(stream);
    }

    /**
     * Returns only the name, not the value or version.
     */
    public String toString()
    {
        return m_propertyName;
    }

    public PackagePropertyData(PackagePropertyData data)
    {
        m_version = data.m_version;
        m_propertyName = data.m_propertyName;
        m_propertyValue = data.m_propertyValue;
    }

    public void init()
    {
        m_version = 1;
        m_propertyName = "";
        m_propertyValue = "";
    }

    /**
     * The name and value of this object must be non-null, or equalsIgnoreCase throws
     * NullPointerException; null fields in data just give false.
     */
    public boolean isSamePackageProperty(PackagePropertyData data)
    {
        if(m_version != data.m_version)
            return false;
        if(!m_propertyName.equalsIgnoreCase(data.m_propertyName))
            return false;
        else
            return m_propertyValue.equalsIgnoreCase(data.m_propertyValue);
    }

    public void write(OutputStream stream)
        throws IOException
    {
        NIOUtil.writenuint32(stream, m_version);
        // String.valueOf writes a null name or value as "null\0".
        NIOUtil.writeString(stream, (new StringBuffer(String.valueOf(m_propertyName))).append("\0").toString());
        NIOUtil.writeString(stream, (new StringBuffer(String.valueOf(m_propertyValue))).append("\0").toString());
    }

    public byte[] toByteArray()
    {
        byte bytes[];
        try
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            write(byteStream);
            byteStream.close();
            bytes = byteStream.toByteArray();
        }
        catch(IOException e)
        {
            bytes = new byte[0];
            e.printStackTrace();
        }
        return bytes;
    }

    public void setValuesFromStream(InputStream stream)
        throws IOException
    {
        m_version = NIOUtil.readnuint32(stream);
        System.out.println((new StringBuffer()).append("version = ").append(m_version).toString());
        m_propertyName = NIOUtil.readString(stream);
        // For a read name "Key\0", the last NUL is at index 3, which leaves "Key"; a string with
        // no NUL makes substring throw StringIndexOutOfBoundsException.
        int nameEnd = m_propertyName.lastIndexOf("\0");
        m_propertyName = m_propertyName.substring(0, nameEnd);
        System.out.println((new StringBuffer()).append("m_propertyName = ").append(m_propertyName).toString());
        // The value is read after the name, matching the order in write.
        m_propertyValue = NIOUtil.readString(stream);
        int valueEnd = m_propertyValue.lastIndexOf("\0");
        m_propertyValue = m_propertyValue.substring(0, valueEnd);
        System.out.println((new StringBuffer()).append("m_propertyValue = ").append(m_propertyValue).toString());
    }

    /**
     * Copies field by field; the two objects share the same immutable String instances.
     */
    public Object clone()
    {
        return new PackagePropertyData(this);
    }

    public String getName()
    {
        return m_propertyName;
    }

    /**
     * No checks are made; a null set here later breaks isSamePackageProperty when it is called on
     * this object.
     */
    public void setName(String name)
    {
        m_propertyName = name;
    }

    public String getValue()
    {
        return m_propertyValue;
    }

    public void setValue(String value)
    {
        m_propertyValue = value;
    }
}
