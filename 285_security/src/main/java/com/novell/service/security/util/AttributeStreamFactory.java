/*
 * Serves a stored byte array as an InputStreamFactory: each getInputStream call returns a new
 * ByteArrayInputStream starting at the array's beginning.
 */
package com.novell.service.security.util;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class AttributeStreamFactory implements InputStreamFactory{
    private byte [] attribute = null;

	public AttributeStreamFactory(byte [] attr) {
        attribute = attr;
    }

	public InputStream getInputStream(){
        return new ByteArrayInputStream(attribute);
    }
}
