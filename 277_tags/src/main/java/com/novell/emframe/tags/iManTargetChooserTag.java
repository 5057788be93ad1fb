/*
 * Collects target-chooser settings from tag attributes and keeps only non-empty values. For the
 * flag and mode attributes it also keeps only recognised values, after lowercasing them. At render
 * time the object type names are evaluated and passed to eMFrameUtils.setupTargetChooser with the
 * request's task context. Each other setting is then handed to stuffEvaluatedValueInRequest under
 * a "TC." request attribute name. Only after that is dev/TC_inc.jsp included inside a mediumtext
 * DIV framed by HTML comments, so the included page runs with every setting already published.
 * Several setters write the same field, so when two are given the one called last wins.
 */
package com.novell.emframe.tags;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * Generates the html code for the Target Chooser Dialog. 
 **/
public class iManTargetChooserTag extends iManIncludeWrapper
{
	private static final long serialVersionUID = 1L;

	/**
	 * Raw id attribute; doStartTag evaluates it as an expression and prefixes "TC_" to form the
	 * control name.
	 */
	String id = null; 
   String m_objectTypeNames = "";
   String m_advancedSelection = "false";
   String m_showTypeSelection = "false";
   /**
    * Both initial-value defaults stay in effect unless a non-empty attribute replaces them.
    */
   String m_pInitialValues = "PP";
   String m_pInitialSelections ="PP";
   /**
    * Stays empty until setMode accepts one of single, multiple, advanced or simple.
    */
   String m_mode = "";
   String m_multipleSelection = "false";
   String m_singleSelection = "true";
   String m_simpleSelection = "true";
   String m_title = "";
   String m_callback = "";
   String m_onchange = "";
      
   public void setId(String id)
   {
      if (isStrValid(id))
      {
      	this.id = id;
      }
   }
      
   public void setObjectTypeNames(String objectTypeNames)
   {
      if (isStrValid(objectTypeNames))
         m_objectTypeNames = objectTypeNames;
   }   
   
   /**
    * Case is folded before the check, so "TRUE" is stored as "true"; any other word such as "yes"
    * is ignored and the previous value stays.
    */
   public void setAdvancedSelection(String advancedSelection)
   {
      if (isStrValid(advancedSelection))
      {
         String tmp = advancedSelection.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_advancedSelection = tmp;
      }
   }   
   
   /**
    * Stores into m_showTypeSelection, which doStartTag publishes as
    * TC.showObjectTypeSelectionInAdvancedSelect.
    */
   public void setAdvancedTypeSelection(String advancedTypeSelection)
   {
      if (isStrValid(advancedTypeSelection))
      {
         String tmp = advancedTypeSelection.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_showTypeSelection = tmp;
      }
   } 

   public void setInitialValues(String pInitialValues)
   {
      if (isStrValid(pInitialValues))
         m_pInitialValues = pInitialValues;
   }

   /**
    * Same non-empty test as isStrValid, written inline.
    */
   public void setInitialSelections(String pInitialSelections)
   {
      if ((pInitialSelections != null) && (pInitialSelections.length() > 0))
         m_pInitialSelections = pInitialSelections;
   }
   /**
    * Lowercases first, so "Multiple" is accepted as "multiple"; an unrecognised mode leaves the
    * earlier value, empty by default.
    */
   public void setMode(String mode)
   {
      if (isStrValid(mode))
      {
         String tmp = mode.toLowerCase();
         if ( tmp.equals("single") || tmp.equals("multiple") ||
         		tmp.equals("advanced") || tmp.equals("simple") )
            m_mode = tmp;
      }
   }
   
   public void setMultipleSelection(String multipleSelection)
   {
      if (isStrValid(multipleSelection))
      {
         String tmp = multipleSelection.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_multipleSelection = tmp;
      }
   }   
   
   public void setSingleSelection(String singleSelection)
   {
      if (isStrValid(singleSelection))
      {
         String tmp = singleSelection.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_singleSelection = tmp;
      }
   }   
   
   public void setSimpleSelection(String simpleSelection)
   {
      if (isStrValid(simpleSelection))
      {
         String tmp = simpleSelection.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_simpleSelection = tmp;
      }
   } 
       
   public void setTitle(String title)
   {
      if (isStrValid(title))
         m_title = title;
   }

   private boolean isStrValid(String str)
   {
      return ( str!=null && str.length()>0 );
   }
      
   /**
    * Second attribute for the same field as setMultipleSelection; whichever setter runs last
    * decides what reaches TC.multipleObjectEnabled.
    */
   public void setMultipleObjectEnabled(String multipleObjectEnabled)
   {
      if (isStrValid(multipleObjectEnabled))
      {
         String tmp = multipleObjectEnabled.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_multipleSelection = tmp;
      }
   }   
   
   /**
    * Second attribute for m_advancedSelection, with the same true/false check as
    * setAdvancedSelection.
    */
   public void setAdvancedEnabled(String advancedEnabled)
   {
      if (isStrValid(advancedEnabled))
      {
         String tmp = advancedEnabled.toLowerCase();
         if ( tmp.equals("true") || tmp.equals("false") )
            m_advancedSelection = tmp;
      }
   } 
   
   /**
    * Alternative attribute name for the title; both this and setTitle write m_title.
    */
   public void setPrompt(String prompt)
   {
      if(isStrValid(prompt))
         m_title = prompt;
   } 
   
    public void setCallBack(String callBack)
   {
      if(isStrValid(callBack))
         m_callback = callBack;
   }
   
    public void setonChange(String onChange)
   {
      if(isStrValid(onChange))
         m_onchange = onChange;
   }      

   /**
    * Returns SKIP_BODY, so any content between the start and end tags is never rendered.
    */
   public int doStartTag() throws JspException
   {
   	HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
      TaskContext taskContext = eMFrameFactory.getTaskContext(request);

      String realId = (String) ExpressionEvaluatorManager.evaluate("id", 
      		id, String.class, this, pageContext);
   	// With id "owner" the request gets TC.controlName set to "TC_owner".
   	pageContext.getRequest().setAttribute( "TC.controlName", "TC_"+realId);

      Object realObjectTypeNamesValue = ExpressionEvaluatorManager.evaluate
      			("objectTypeNames", m_objectTypeNames, Object.class, this, pageContext);
 
      // A single String becomes a one-element array and a String[] is passed as is; any other
      // result, including null, skips setupTargetChooser entirely.
      if( realObjectTypeNamesValue instanceof String )
      {
        	 String[] array = {(String)realObjectTypeNamesValue};
         eMFrameUtils.setupTargetChooser(array, taskContext);
      }
      else if( realObjectTypeNamesValue instanceof String[] )
         eMFrameUtils.setupTargetChooser((String[])realObjectTypeNamesValue, taskContext);
      
      // Each call pairs the tag attribute name used for evaluation with the request attribute name
      // under which the value is stored; for example, simpleSelection is stored as
      // TC.quickFindEnabled.
      stuffEvaluatedValueInRequest("advancedSelection", "TC.advancedSelectionEnabled", m_advancedSelection);
      stuffEvaluatedValueInRequest("advancedTypeSelection", "TC.showObjectTypeSelectionInAdvancedSelect", m_showTypeSelection);
      stuffEvaluatedValueInRequest("initialValues", "TC.initialValues", m_pInitialValues);
      stuffEvaluatedValueInRequest("initialSelections", "TC.initialSelections", m_pInitialSelections);
      stuffEvaluatedValueInRequest("mode", "TC.mode", m_mode);
      stuffEvaluatedValueInRequest("multipleSelection", "TC.multipleObjectEnabled", m_multipleSelection);
      stuffEvaluatedValueInRequest("singleSelection", "TC.singleObjectEnabled", m_singleSelection);
      stuffEvaluatedValueInRequest("simpleSelection", "TC.quickFindEnabled", m_simpleSelection);
      stuffEvaluatedValueInRequest("title", "TC.title", m_title);
      stuffEvaluatedValueInRequest("callBack", "TC.callBack", m_callback);
      stuffEvaluatedValueInRequest("onChange", "TC.onChange", m_onchange);
      
      JspWriter out = pageContext.getOut();	
      try
      {
         out.println("<!-- ========= START imanTargetChooserTag tag ========== -->");
         out.println();
         out.print("<DIV class=\"mediumtext\">");
         
         doInclude("dev/TC_inc.jsp");
         
         out.println("</DIV>");
         out.println();
         out.println("<!-- ========= END imanTargetChooserTag tag ========== -->");
      }
      catch(IOException e)
      {
         // An IOException is only logged, not rethrown, so the page keeps rendering even if this
         // markup was cut short.
         D.log(e);
      }
      return (SKIP_BODY);
   }
}
