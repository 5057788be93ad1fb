package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;

public final class CertExport
{
	public boolean certExport( Shell shell,
						String helpContext,
						byte [] buffer,
						String headerText,
						String title,
						String label,
						String fieldtext,
						String buttontext,
						boolean displaydetails,
						boolean displaycopy,
						boolean displaydercertbutton,
						boolean certCONCSR )
	{
		
		int retVal = 0;
		boolean success = true;
		ExportCertDlg dlg = new ExportCertDlg( shell, helpContext, buffer,headerText, title, label,fieldtext, buttontext, displaydetails, displaycopy, displaydercertbutton,certCONCSR );
		dlg.setSize( dlg.getPreferredSize() );
		retVal = dlg.launch();
		if ( retVal == 1 )
		{
			success = exportCert( shell,dlg.getExportType(), dlg.getPath(), dlg.getFilename() , buffer,certCONCSR,dlg.getToolkit().getSystemClipboard());				
		}
		return success;
	}
	
	private boolean doExport(Shell shell, String path,  String filename, byte [] o)
	{
		File f = new File(path,filename);
		if ( f.exists())
		{
			f.delete();
		}
		/*----------------------------------------------------------------------------------
		 * OK, Create the output stream
		 *----------------------------------------------------------------------------------*/ 
		try
		{
			FileOutputStream fs = new FileOutputStream(path+filename);
			DataOutputStream dos = new DataOutputStream(fs);
			dos.write( o, 0, o.length);
			dos.close();
			fs.close();		
		}
		catch(IOException e)
		{
			NMsgBox errBox = new NMsgBox(shell.getShellFrame(), pki.getString("FILE_ERROR_TITLE"), //$NON-NLS-1$
								MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"), //$NON-NLS-1$
								new Object[] { filename }),
								3, null, null );
			errBox.show();
			return false;
		}
		return true;
	}

	public boolean exportCert(  Shell shell, int ExportType, String path, String filename, byte[] buffer, boolean isNotCSR,Clipboard sysClipboard )
	{
		String b64Cert = null;
		boolean success = true;
		//convert buffer to appropriate format.
		byte [] o;

		switch ( ExportType) {
		// clip box
			case 	1:
			{
				//Create the B64 string. 
				B64Encode b64Encode = new B64Encode( buffer );
				
				if (isNotCSR==true){
					b64Cert = "-----BEGIN CERTIFICATE-----\n";
					b64Cert += b64Encode.toString();
					b64Cert += "-----END CERTIFICATE-----\n\u0000";
				} 
				else
				{
					b64Cert = "-----BEGIN NEW CERTIFICATE REQUEST-----\n"; //$NON-NLS-1$
					b64Cert += b64Encode.toString();
					b64Cert += "-----END NEW CERTIFICATE REQUEST-----\n\u0000"; //$NON-NLS-1$
				}
				
				// Store it on the System clipboard.
				StringSelection data = new StringSelection( b64Cert );
				sysClipboard.setContents( data, data );
				break;
			}

			case 2:
			// Written as is
			success = doExport(shell,path,filename,buffer);
			break;
			
			case 3:
			{
				//Create the B64 string.
				B64Encode b64Encode = new B64Encode( buffer );
				if (isNotCSR==true)
				{
					 o = b64Encode.toByteArray( "-----BEGIN CERTIFICATE-----",
                        "-----END CERTIFICATE-----" );
				}
				else
				{	 o = b64Encode.toByteArray( "-----BEGIN NEW CERTIFICATE REQUEST-----", "-----END NEW CERTIFICATE REQUEST-----");
				}
				success = doExport(shell, path,filename, o);
				break;
			}
			case 4:
				success = doExport(shell, path, filename,buffer);					
				break;
			case 5:
				success = doExport(shell, path, filename,buffer);
				break;
			
			
		}
		return success;
	}
	


}
