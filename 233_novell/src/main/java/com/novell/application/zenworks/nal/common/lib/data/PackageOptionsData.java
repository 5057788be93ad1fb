/*
 * Holds five integer package options (version, UI level, install, verify and remove flags) and
 * converts them to and from a byte stream. write emits the five fields through
 * NIOUtil.writenuint32 in a fixed order, and setValuesFromStream reads them back with readnuint32
 * in that same order, so the two methods must change together. toByteArray wraps write for callers
 * that want bytes. The copy constructor, clone and isSamePackageOptions each cover all five
 * fields.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackageOptionsData implements  Serializable, Cloneable{
	
	public int m_version;
	public int m_uiLevel;
	public int m_installFlags;
	public int m_verifyFlags;
	public int m_removeFlags;

	public PackageOptionsData(){
		init();
	}
	
	/**
	 * Does not call init; every field comes from the stream, and any IOException from the reads
	 * propagates.
	 */
	public PackageOptionsData(InputStream stream) throws IOException{
		setValuesFromStream(stream);
	}
	
	public PackageOptionsData(PackageOptionsData data){
		m_version = data.m_version;
		m_uiLevel = data.m_uiLevel;
		m_installFlags = data.m_installFlags;
		m_verifyFlags = data.m_verifyFlags;
		m_removeFlags = data.m_removeFlags;
	}
	
	public void init(){
		m_version = 1;
		m_uiLevel = 0;
		m_installFlags = 0;
		m_verifyFlags = 0;
		m_removeFlags = 0;
	}
	
	/**
	 * Returns false at the first differing field and true only when all five match; data must not
	 * be null.
	 */
	public boolean isSamePackageOptions(PackageOptionsData data){
	     if(m_version != data.m_version)
	        return false;
	     if(m_uiLevel != data.m_uiLevel)
	        return false;
	     if(m_installFlags != data.m_installFlags)
	        return false;
	     if(m_verifyFlags != data.m_verifyFlags)
	        return false;
	     if(m_removeFlags != data.m_removeFlags)
	        return false;
	     else
	    	 return true;
	}
	
	public void write(OutputStream stream) throws IOException{
		NIOUtil.writenuint32(stream, m_version);
		NIOUtil.writenuint32(stream, m_uiLevel);
		NIOUtil.writenuint32(stream, m_installFlags);
		NIOUtil.writenuint32(stream, m_verifyFlags);
		NIOUtil.writenuint32(stream, m_removeFlags);
	}
	
	/**
	 * Buffers write in memory; an IOException yields a zero-length array instead of an exception.
	 */
	public byte[] toByteArray(){
		byte bytes[];
		try{
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			write(byteStream);
			byteStream.close();
			bytes = byteStream.toByteArray();
		}
		catch(IOException e){
			bytes = new byte[0];
			e.printStackTrace();
		}
		return bytes;
	}
	
	/**
	 * Echoes each value to standard output as it is read.
	 */
	public void setValuesFromStream(InputStream p_is) throws IOException{
		m_version = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("version = ").append(m_version).toString());
		m_uiLevel = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("m_uiLevel = ").append(m_uiLevel).toString());
		m_installFlags = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("m_installFlags = ").append(m_installFlags).toString());
		m_verifyFlags = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("m_verifyFlags = ").append(m_verifyFlags).toString());
		m_removeFlags = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("m_removeFlags = ").append(m_removeFlags).toString());
	}
	
	/**
	 * Uses the copy constructor instead of super.clone, so no CloneNotSupportedException can
	 * arise.
	 */
	public Object clone() {
		return new PackageOptionsData(this);
	}
}
