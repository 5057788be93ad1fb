/*
 * Caches one stream's date, name, size and optional attribute bits, and writes date and attribute
 * changes through to the FileLocationImpl that owns it.
 */
package com.novell.application.install.util;

import java.util.BitSet;
import java.util.Date;

/**
 * This class provides access to stream meta data associated with a stream in a
 * directory entry. This class is used by FileLocationImpl.
 */
public class StreamMetaData {
    private FileLocationImpl owningObject;

    private Date streamDate = null;

    private String streamName = null;

    private long streamSize = 0;

    /**
     * Stays null when the four-argument constructor is used.
     */
    private BitSet attributes = null;

    public StreamMetaData(FileLocationImpl connToOwningObject, Date date,
            String nameOfStream, long sizeOfStream, BitSet woa) {
        owningObject = connToOwningObject;
        streamDate = date;
        streamName = nameOfStream;
        streamSize = sizeOfStream;
        attributes = woa;
    }

    public StreamMetaData(FileLocationImpl connToOwningObject, Date date,
            String nameOfStream, long sizeOfStream) {
        this(connToOwningObject, date, nameOfStream, sizeOfStream, null);
    }

    public Date getStreamDateAndTime() {
        return streamDate;
    }

    public BitSet getStreamAttributes() {
        return attributes;
    }

    public long getStreamSize() {
        return streamSize;
    }

    /**
     * Each non-null argument updates the cached value first and then the owning object, under the
     * streamName passed here rather than the stored name. A null argument leaves both sides
     * unchanged. If the owner throws InstallException, the cache has already been changed.
     */
    public void setStreamMetaData(String streamName, Date date, BitSet woa)
            throws InstallException {
        if (date != null) {
            streamDate = date;
            owningObject.setDateAndTime(streamName, date);
        }
        if (woa != null) {
            attributes = woa;
            owningObject.setStreamAttributes(streamName, woa);
        }
    }
}
