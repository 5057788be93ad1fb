/*
 * Holds one optional Format per document type: Word, Excel, PowerPoint, PDF tools and Adobe. Each
 * starts null and is replaced only through its setter.
 */
package com.novell.admin.iprint.server.proxy;

public class RendererFormats
{
	private Format msWord;
	private Format msExcel;
	private Format msPowerpoint;
	private Format pdftools;
	private Format adobe;
	
	public Format getMsWord()
	{
		return msWord;
	}
	public void setMsWord(Format msWord)
	{
		this.msWord = msWord;
	}
	public Format getMsExcel()
	{
		return msExcel;
	}
	public void setMsExcel(Format msExcel)
	{
		this.msExcel = msExcel;
	}
	public Format getMsPowerpoint()
	{
		return msPowerpoint;
	}
	public void setMsPowerpoint(Format msPowerpoint)
	{
		this.msPowerpoint = msPowerpoint;
	}
	public Format getPdftools()
	{
		return pdftools;
	}
	public void setPdftools(Format pdftools)
	{
		this.pdftools = pdftools;
	}
	public Format getAdobe()
	{
		return adobe;
	}
	public void setAdobe(Format adobe)
	{
		this.adobe = adobe;
	}
	
	
}
