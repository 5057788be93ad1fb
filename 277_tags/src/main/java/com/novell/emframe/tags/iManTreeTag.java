/*
 * Renders a collapsible tree from an XML string. doStartTag emits CSS and two JavaScript helpers,
 * parses the evaluated xml attribute with DOCTYPE declarations and external entities refused, and
 * turns the root element's children into nested HTML. Each top-level element gets a clickable
 * trigger plus a branch div whose contents processSubsequentNodes builds recursively: elements
 * with child elements become further triggers and branches, others become leaves. m_index, reset
 * per document and shared by every helper, gives each trigger and its branch matching ids such as
 * folder3 and branch3. modulesPath is set in doStartTag before the helpers use it for image paths.
 */
package com.novell.emframe.tags;

import com.novell.emframe.fw.FwUtils;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class iManTreeTag extends TagSupport
{
	private static final long serialVersionUID = 1L;

	String xml;
    String iconExploded = "fw/images/minus.gif";
    String iconCollapsed = "fw/images/plus.gif";
    String iconLeaf ="fw/images/9x11px_spacer.gif";

	/**
	 * Both flags are compared with equals("true"), so only the exact lowercase string turns them
	 * on.
	 */
	String showBranchSeparator = "true";
	String exploded = "true";

	String modulesPath = null;

	/**
	 * Running id counter shared by the rendering helpers; within one document it only grows, so
	 * ids never repeat.
	 */
	int m_index = 0;


	public String getXml()
	{
		return xml;
	}

	public void setXml(String xml)
	{
		this.xml = xml;
	}

	public String getIconExploded()
	{
		return iconExploded;
	}

	public void setIconExploded(String iconExploded)
	{
		this.iconExploded = iconExploded;
	}

	public String getIconCollapsed()
	{
		return iconCollapsed;
	}

	public void setIconCollapsed(String iconCollapsed)
	{
		this.iconCollapsed = iconCollapsed;
	}

	public String getIconLeaf()
	{
		return iconLeaf;
	}

	public void setIconLeaf(String iconLeaf)
	{
		this.iconLeaf = iconLeaf;
	}

	public void setShowBranchSeparator(String showBranchSeparator)
	{
		this.showBranchSeparator = showBranchSeparator;
	}

	public String getShowBranchSeparator()
	{
		return showBranchSeparator;
	}

	public void setExploded(String exploded)
	{
		this.exploded = exploded;
	}

	public String getExploded()
	{
		return exploded;
	}

	public int doStartTag() throws JspException
    {
		try
		{
			JspWriter out = pageContext.getOut();

			String displayValue = "none";

			// get modules path
			modulesPath = FwUtils.getMContext((HttpServletRequest)pageContext.getRequest()).getModulesPath();

			// Only an exact "true" shows branches at first; anything else, including "TRUE",
			// starts them hidden.
			if(exploded.equals("true"))
				displayValue = "block";

			out.println(
			"<style>\n"+
			"   .trigger{\tcursor: pointer; cursor: hand; white-space: nowrap}\n"+
			"   .branch{  display: "+displayValue+"; margin-left: 16px; }\n"+
			"   .branchseparator{ border-top-style:dotted; border-width:thin; width: 97%; margin-top: 0px; margin-bottom: 5px; color: gray; position:absolute; z-index: -1}\n"+
			"   .itemname { white-space: nowrap; }\n"+
			"</style>\n\n");


			// showBranch first trusts the inline display style. On the first click that style is
			// still empty, because display comes from the .branch class, so offsetHeight decides:
			// zero height means hidden, so the branch opens. swapFolder shows the open icon when
			// the current src contains iconCollapsed, otherwise the closed one.
			out.println(
			"<script language=\"JavaScript\">\n\n"+
			"   var openImg = new Image();\n"+
			"   openImg.src = \""+modulesPath+iconExploded+"\";\n"+
			"   var closedImg = new Image();\n"+
			"   closedImg.src = \""+modulesPath+iconCollapsed+"\";\n\n"+
            "   function showBranch(branch){\n"+
            "\t   var objBranch = document.getElementById(branch);\n"+
			"\t   if(objBranch.style.display==\"block\")\n"+
			"\t   \t   objBranch.style.display=\"none\";\n"+
            "\t   else if (objBranch.style.display==\"none\")\n"+
			"\t\t   objBranch.style.display=\"block\";\n"+
            "      else\n"+
            "           if( objBranch.offsetHeight == 0 )\n"+
            "               objBranch.style.display=\"block\";\n"+
            "           else\n"+
            "               objBranch.style.display=\"none\";"+
            "}\n\n"+
			"   function swapFolder(img){\n"+
			"      objImg = document.getElementById(img);\n"+
			"      if(objImg.src.indexOf('"+iconCollapsed+"')>-1)\n"+
		    "         objImg.src = openImg.src;\n"+
			"      else\n"+
			"         objImg.src = closedImg.src;"+
			"}\n\n" +
			"</script>\n\n"
			);




			//	Setup a secure sax parser so we don't get entity expansion.
	   	SAXBuilder saxBldr = new SAXBuilder(false);
	   	saxBldr.setFeature("http://xml.org/sax/features/external-general-entities" , false);
	   	saxBldr.setFeature("http://xml.org/sax/features/external-parameter-entities" , false);
	   	// With doctype declarations disallowed, any xml value containing a DOCTYPE fails to build
	   	// and surfaces as a JspTagException.
	   	saxBldr.setFeature("http://apache.org/xml/features/disallow-doctype-decl" , true);

			// Get the real xml value.
	      String realXML = (String) ExpressionEvaluatorManager.evaluate(
	      		"xml", xml, String.class, this, pageContext);

			Document xmlDoc = saxBldr.build(new StringReader(realXML));

			String html = createHTMLforDoc(xmlDoc);

			out.println(html);

	      return (SKIP_BODY);
		}
        catch(Exception ex)
		{
			// Evaluation, parse and write failures all end here, printed and rethrown with the
			// class name prefixed to the message.
			ex.printStackTrace();
			throw new JspTagException(getClass().getName() + ": "+ ex.getMessage());
		}
	}


    public int doEndTag()
    {
		return EVAL_PAGE;
	}


	/**
	 * Worked numbering: with top-level A holding leaves x and y, followed by B, A uses index 0 for
	 * its trigger and branch. The increment after A's branch start, then x and y adding one each,
	 * leave 3, so B gets folder3 and branch3. Indices can skip numbers but never repeat.
	 */
	private String createHTMLforDoc(Document d)
	{
	    Element root = d.getRootElement();
	    List l = root.getChildren();

		m_index = 0;
		String html = "";

	    Iterator i = l.iterator();

		while(i.hasNext())
		{
			Element node = (Element) i.next();

			// create trigger
			html += createTrigger(node,true);

			// create branch start
			html += createBranchStart();
			// The increment sits after the branch start so the trigger and its div share one
			// index, and before the recursion so descendants get higher ones.
			m_index++;

			// create subsequent branches
			html += processSubsequentNodes(node);

			html += createBranchEnd();
		}

		return html;
	}


	/**
	 * Counts child elements only, so an element holding just text is treated as a leaf.
	 */
	private boolean hasChildren(Element node)
	{
		List ch = node.getChildren();
		return ch.size() > 0;
	}


	/**
	 * Escapes the five HTML-significant characters so attribute text cannot break the markup;
	 * "a<b" becomes "a&lt;b". A null value gives null, which prints as "null".
	 */
	private static String escapeHtml(String s)
	{
		if(s == null)
			return null;

		StringBuffer sb = new StringBuffer(s.length());
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch(c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}


	private String createBranchStart()
	{
		return "<div class=\"branch\" id=\"branch"+m_index+"\">\n";
	}


	/**
	 * When separators are on, one follows every closed branch.
	 */
	private String createBranchEnd()
	{
		String str = "</div>\n";

		if(showBranchSeparator.equals("true"))
			str += "<div class=\"branchseparator\"></div>\n";

		return str;
	}


	private String processSubsequentNodes(Element node)
	{
		String html = "";

		List l = node.getChildren();

	 	Iterator i = l.iterator();

		while(i.hasNext())
		{
			Element e = (Element) i.next();

			// Attribute values are escaped before use; a missing displayName prints as "null", and
			// a missing or empty url gives a plain span with no link.
			String name = escapeHtml(e.getAttributeValue("displayName"));
			String url = escapeHtml(e.getAttributeValue("url"));
			String href = "";

			if(null != url && !url.equals(""))
				href = "<a href=\""+url+"\"><span class=\"itemname\">"+name+"</span></a>";
			else
				href = "<span class=\"itemname\">"+name+"</span>";

			if(hasChildren(e))
			{
				html += createTrigger(e,false);			// create trigger
				html += createBranchStart();			// create branch start
				m_index++;
				html += processSubsequentNodes(e);		// create subsequent branches
				html += createBranchEnd();
			}
			else
				html += createLeaf(href);				// create leaf

			// Runs for leaves and branches alike, after any recursion, so the next sibling gets an
			// index not used by this node or its subtree.
			m_index++;
		}

		return html;
	}


	private String createLeaf(String href)
	{
		// Leaf icons are built from modulesPath, a slash and iconLeaf.
		return "<img align=\"absmiddle\" border=\"0\" src=\""+modulesPath+"/"+iconLeaf+"\">"+href+"<br>\n";
	}


	/**
	 * topLevel only suppresses the leading separator, so top-level triggers never get one above
	 * them.
	 */
	private String createTrigger(Element node, boolean topLevel)
	{
		String name = escapeHtml(node.getAttributeValue("displayName"));
		String url = escapeHtml(node.getAttributeValue("url"));
		String icon = iconCollapsed;

		if(exploded.equals("true"))
			icon = iconExploded;

		String href = "";

		if(null != url && !url.equals(""))
			href = "<a href=\""+url+"\"><span class=\"itemname\">"+name+"</span></a>";
		else
			href = "<span class=\"itemname\">"+name+"</span>";

		String html = "";

		if(showBranchSeparator.equals("true") && !topLevel)
			html += "<div class=\"branchseparator\"></div>\n";

		// The trigger image path starts with the fixed prefix /nps/portal/modules/ rather than
		// modulesPath, and a node without child elements shows iconLeaf; the onClick calls and the
		// img id all use the current m_index.
		html += "<div class=\"trigger\" onClick=\"showBranch('branch"+m_index+"');swapFolder('folder"+m_index+"')\">\n"+
			    "<img align=\"absmiddle\" src=\"/nps/portal/modules/"+
                (hasChildren(node)?icon:iconLeaf)+
                "\" border=\"0\" id=\"folder"+m_index+"\">\n"+
                href+"\n"
                +"</div>\n";

		return html;
	}
}
