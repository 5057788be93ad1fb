/*
 * Writes an Array of lines to a file as a Runnable and reports progress on the view's panel. When
 * done it re-enables editing. It then either exits the panel, or re-reads the document from the
 * same file and restores the caret's column and line. Only a java.io.File target is written; any
 * other object does nothing, and any exception is printed to standard error.
 */
package com.novell.application.editor;

import com.objectspace.jgl.Array;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

final class Save implements Runnable {
  
  private Document doc;
  private View view;
  private Object object;
  private boolean exit;
  private Array data;
  
  public void run() {
    
    if ( (object instanceof java.io.File)) {
      
      String path = ((java.io.File)object).getPath();
      
      try {
	
	int max = data.size();
	
	FileOutputStream ostream = 
	  new  FileOutputStream(path);
	
	// This local variable named data hides the field, so the lines are read through this.data.
	DataOutputStream data = new DataOutputStream(ostream);
	
	PrintWriter xworker = 
	  new PrintWriter(new BufferedWriter(new OutputStreamWriter(data)), 
			  true);
	
	view.getPanel().setProgressMax(max);	
	
	// Index 0 is skipped, and a null entry is written as an empty line; with size 5, entries 1 to
	// 4 are written.
	for (int i = 1; i < max; i++) {
	  String s = (String)this.data.at(i);
	  if (s == null) {
	    s = "";
	  }
	  xworker.println(s);
	  view.getPanel().setProgress(i);
	}
	
	view.getPanel().setProgress(max);       

	view.setOkToEdit(true);

	data.close();

	if (exit) {
 	  view.getPanel().exit();
	  return;
	}
	
	Editor editor = view.getEditor();	
	
	int col = editor.getCol();
	int line = editor.getLine();	  
	
	doc.read(object); 				
	
	editor.setPos(col, line);
	
		
      } 
      catch (java.io.IOException e) {
	System.err.println(e);
      } 
      catch (Exception e) {
	System.err.println(e);
      }
    }
  }
  
  Save(Document doc, View view, Object object, Array data, boolean exit) {
    this.doc = doc;
    this.view = view;
    this.object = object;    
    this.exit = exit;
    this.data = data;
  }
}
