package com.novell.admin.dirxmlscript;

import com.novell.admin.dirxmlcommon.CommonUtil;
import com.novell.admin.dirxmlcommon.CommonXMLUtil;
import com.novell.emframe.dev.TaskContext;
import com.novell.webaccess.common.JSPConduit;
import com.novell.xsl.util.Util;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 *  Display conversions for script elements.
 *  <br><br>
 */
public class ScriptDisplay
{
   /** Bundle containing localized strings.  */
   private JSPConduit m_jspConduit;

   /** Context for localized strings.  */
   private TaskContext m_taskContext;

   /** Argument separator delimiter. */
   public  String m_arg_Separator;

   /** Concatenation delimiter. */
   public  String m_op_Concat;

   /** Action open delimiter. */
   private String m_action_Open;

   /** Action close delimiter. */
   private String m_action_Close;

   /** Argument open delimiter. */
   private String m_arg_Open;

   /** Argument close delimiter. */
   private String m_arg_Close;

   /** Attribute Argument open delimiter. */
   private String m_attrArg_Open;

   /** Attribute Argument close delimiter. */
   private String m_attrArg_Close;

   /** Quote open delimiter. */
   private String m_quote_Open;

   /** Quote close delimiter. */
   private String m_quote_Close;

   /** Structure open delimiter. */
   private String m_structure_Open;

   /** Structure close delimiter. */
   private String m_structure_Close;

   /** Token open delimiter. */
   private String m_token_Open;

   /** Token close delimiter. */
   private String m_token_Close;

   /**
    *  List of attribute names which require special handling: they are
    *  displayed as quoted arguments, in this order, ahead of the other
    *  attributes.
    */
   private static List m_specialAttrs = Arrays.asList( new String[] {
      "name",
      "src-expression", "src-name", "src-dn-format", "src-dn-delims",
      "dest-expression", "dest-name", "dest-dn-format", "dest-dn-delims",
      "expression", "regex", "replace-with"
   } );

   /** Properties for Action Strings.  */
   public static final String RES_ACTION_BASE = "Script.Editor.Action.";

   /** Properties for Argument Strings.  */
   public static final String RES_ARGUMENT_BASE = "Script.Editor.Argument.";

   /** Properties for Attribute Strings.  */
   public static final String RES_ATTRIBUTE_BASE = "Script.Editor.Attribute.";

   /** Properties for Condition Strings.  */
   public static final String RES_CONDITION_BASE = "Script.Editor.Condition.";

   /** Properties for Condition Template Strings.  */
   public static final String RES_CONDITION_TEMPLATE_BASE =
                                 "Script.Display.Condition.";

   /** Properties for Delimiter Strings.  */
   public static final String RES_DELIMITER_BASE = "Script.Display.Delimiters.";

   /** Properties for Operation Strings.  */
   public static final String RES_OPERATION_BASE = "Script.Editor.Condition.Op.";

   /** Properties for Tokens Strings.  */
   public static final String RES_TOKEN_BASE = "Script.ArgToken.Token.";

   /** Displayable string for element (default).  */
   private int m_displayMode;

   /** Default display mode. */
   public static final int DISPLAY_MODE_DEFAULT = 0;

   /** Full formatted display mode. */
   public static final int DISPLAY_MODE_FULL = 0;

   /** Prettified display mode. */
   public static final int DISPLAY_MODE_TAG_DISPLAYABLE = 1;

   /** Mode for string with no formatting. */
   public static final int DISPLAY_MODE_TAG_RAW         = 2;

   /*------------------------------------------------------------------------
    *  Constructors
    *------------------------------------------------------------------------
    */

   /**
    *  Constructor for a servlet context.
    *
    *  @param jspConduit The JSP conduit.
    */
   public ScriptDisplay( JSPConduit jspConduit )
   {
      // The default mode is full formatting.
      this( jspConduit, DISPLAY_MODE_DEFAULT );

      return;
   }

   /**
    *  Constructor for a servlet context.
    *
    *  @param jspConduit The JSP conduit.
    *  @param mode       The display mode.
    */
   public ScriptDisplay( JSPConduit jspConduit, int mode )
   {
      m_jspConduit   = jspConduit;
      m_taskContext  = null;
      m_displayMode  = mode;
      // readDelimiters runs after the context is assigned, because the delimiters are looked up
      // through it.
      readDelimiters();

      return;
   }

   /**
    *  Constructor for a Console One context.
    *
    *  @param taskContext The task context.
    */
   public ScriptDisplay( TaskContext taskContext )
   {
      this( taskContext, DISPLAY_MODE_DEFAULT );

      return;
   }

   /**
    *  Constructor for a Console One context.
    *
    *  @param taskContext The task context.
    *  @param mode        The display mode.
    */
   public ScriptDisplay( TaskContext taskContext, int mode )
   {
      m_jspConduit   = null;
      m_taskContext  = taskContext;
      m_displayMode  = mode;
      // The delimiters depend on m_taskContext, so they must be read after it is set.
      readDelimiters();

      return;
   }

   /*------------------------------------------------------------------------
    *  Access Methods
    *------------------------------------------------------------------------
    */

   /**
    *  Get a string to display for the specified action.
    *
    *  @param action The action for which to get a display string.
    *
    *  @return The display string for the action.
    */
   public String getActionString( Element action )
   {
      String  display = "";
      try
      {
         String name = action.getNodeName();
         // DISPLAY_MODE_DEFAULT and DISPLAY_MODE_FULL are both 0, so the default mode is full
         // formatting. Any unknown mode value falls to the raw-name branch.
         switch ( m_displayMode )
         {
            case DISPLAY_MODE_FULL:  // AddAssociation(args)
               // In full mode an action shows as its localized label with its arguments in action
               // delimiters, for example AddAssociation(args). The other modes show the label
               // alone or the raw element name.
               StringBuffer b = new StringBuffer(
                 getString( RES_ACTION_BASE + name ) );
               b.append( m_action_Open );
               b.append( getArgsString( action ) );
               b.append( m_action_Close );
               display = b.toString();
               break;

            case DISPLAY_MODE_TAG_DISPLAYABLE:  // AddAssociation
               display = getString( RES_ACTION_BASE + name );
               break;

            default:  // do-add-association or do-veto
               display = name;
               break;
         }
      }
      finally
      {
         // The finally block logs whatever display holds, even if an exception is propagating, in
         // which case it logs the empty initial value.
         CommonUtil.debugPrint( "getActionString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get a string to display for the actions under the specified
    *  <code>arg-actions</code> element.
    *
    *  @param actions The <code>arg-actions</code> element whose actions
    *         are to be displayed.
    *
    *  @return The display string for the actions.
    */
   public String getActionsString( Element actions )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         Node a = actions.getFirstChild();
         while ( a != null )
         {
            if ( (a.getNodeType() == Node.ELEMENT_NODE) &&
                 a.getNodeName().startsWith( "do-" ) )
            {
               // actText is looked up but not used; the appended text comes from getActionString.
               String actText = getString( RES_ACTION_BASE + a.getNodeName() );
               // A separator is added only once something has been appended. Non-element nodes and
               // elements not named do-* are skipped entirely.
               if ( 0 != b.length() )
               {
                  b.append( m_arg_Separator );
               }
               String act = getActionString( (Element) a );
               b.append( act );
            }
            a = a.getNextSibling();
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getActionsString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get a string to display for the actions represented by the specified
    *  array of nodes.
    *
    *  @param actions The array of nodes whose actions are to be displayed.
    *
    *  @return The display string for the actions.
    */
   public String getActionsString( Node[] actions )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         // A null array is treated as empty. Only direct children of each node are scanned, and
         // results from all nodes are joined with one separator sequence across array boundaries.
         int l = null == actions ? 0 : actions.length;
         for ( int i = 0; i < l; i++ )
         {
            NodeList cList = actions[i].getChildNodes();
            int cL = null == cList ? 0 : cList.getLength();
            for ( int x = 0; x < cL; x++ )
            {
               Node a = cList.item( x );
               if ( (a.getNodeType() == Node.ELEMENT_NODE) &&
                    a.getNodeName().startsWith( "do-" ) )
               {
                  String actText = getString( RES_ACTION_BASE + a.getNodeName() );
                  if ( 0 != b.length() )
                  {
                     b.append( m_arg_Separator );
                  }
                  String act = getActionString( (Element) a );
                  b.append( act );
               }
            }
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getActionsString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get a string to display for the specified argument.
    *
    *  @param arg The argument for which to get a display string.
    *
    *  @return The display string for the argument.
    */
   public String getArgString( Element arg )
   {
      return ( getArgString( arg, false ) );
   }

   /**
    *  Get a string to display for the specified argument.
    *
    *  @param arg     The argument for which to get a display string.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The display string for the argument.
    */
   public String getArgString( Element arg, boolean noToken )
   {
      String  display = "";
      try
      {
         String  nodeName = arg.getNodeName();
         switch ( m_displayMode )
         {
            case DISPLAY_MODE_FULL:
               StringBuffer b = new StringBuffer();
               // Node names are compared exactly, so prefixed or differently cased element names
               // fall into the generic label branch.
               boolean isArgString = nodeName.equals( "arg-string" );
               boolean isArgValue  = nodeName.equals( "arg-value" );
               // Any arg element other than arg-string and arg-value is shown as a localized label
               // wrapping its attributes, args and tokens. arg-actions is the exception: it lists
               // its do- actions instead.
               if ( !isArgString && !isArgValue )
               {  // "arg-xxxx(arg-value[name=...])"
                  b.append(
                    getString( RES_ARGUMENT_BASE + nodeName ) );
                  b.append( m_arg_Open );
                  if ( nodeName.equals( "arg-actions" ) )
                  {  // do-xxxx, do-yyy, do-zzz
                     b.append( getActionsString( arg ) );
                  }
                  else
                  {  // a = "b", c = "d", arg-value(.)
                     String argString = getArgsString( arg, noToken );
                     b.append( argString );
                     // The separator goes between args and tokens only when both are non-empty, so
                     // no leading or dangling separator appears.
                     String tokenString = noToken ?
                       "" : getTokensString( arg );
                     if ( 0 != tokenString.length() )
                     {
                        if ( 0 != argString.length() )
                        {
                           b.append( m_arg_Separator );
                        }
                        b.append( tokenString );
                     }
                  }
                  b.append( m_arg_Close );
               }
               else if ( isArgValue &&
                         arg.getAttribute( "type" ).equals( "structured" ) )
               {  // arg-value[type=structured]('field' : "value"),
                  // arg-value[type=structured]('field' : arg-value[name="..."]()),
                  b.append( m_structure_Open );
                  NodeList componentL = arg.getElementsByTagName(
                    "arg-component" );
                  int i = 0;
                  // NodeList.item returns null past the end, so an empty list emits only the
                  // structure delimiters. The lookahead fetch below lets a separator go between
                  // components but not after the last one.
                  Element component = (Element) componentL.item( i++ );
                  while ( null != component )
                  {  // This component.
                     b.append( component.getAttribute( "name" ) );
                     b.append( m_attrArg_Open );
                     String tokenString = getTokensString( component, noToken );
                     if ( 0 != tokenString.length() )
                     {
                        b.append( tokenString );
                     }
                     else
                     {  // Always show quotes around display value.
                        b.append( m_quote_Open );
                        b.append( m_quote_Close );
                     }
                     b.append( m_attrArg_Close );
                     component = (Element) componentL.item( i++ );
                     if ( null != component )
                     {  // At least one more component.
                        b.append( m_arg_Separator );
                     }
                  }
                  b.append( m_structure_Close );
               }
               else
               {  // "xxx(arg-value[name=...]), or "xxx"
                  String argName = null;
                  // Only arg-string carries a displayed name. An unnamed arg-string or a plain
                  // arg-value shows just its tokens, or empty quotes.
                  if ( isArgString )
                  {
                     argName = CommonXMLUtil.getAttributeValue( arg, "name" );
                  }
                  boolean hasName = CommonUtil.hasString( argName );
                  if ( hasName )
                  {
                     b.append( argName );
                     b.append( m_attrArg_Open );
                  }
                  String tokenString = getTokensString( arg, noToken );
                  if ( 0 != tokenString.length() )
                  {
                     b.append( tokenString );
                  }
                  else
                  {  // Always show quotes around display value.
                     b.append( m_quote_Open );
                     b.append( m_quote_Close );
                  }
                  if ( hasName )
                  {
                     b.append( m_attrArg_Close );
                  }
               }
               display = b.toString();
               break;

            case DISPLAY_MODE_TAG_DISPLAYABLE:
               display = getString(
                 RES_ARGUMENT_BASE + nodeName );
               break;

            default:
               display = nodeName;
               break;
         }
      }
      finally
      {
         CommonUtil.debugPrint( "getArgString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get display attributes and arguments string for the specified element.
    *
    *  @param element The element whose displayable arguments are to be
    *         returned.
    *
    *  @return The element's displayable arguments.
    */
   public String getArgsString( Element element )
   {
      return ( getArgsString( element, false ) );
   }

   /**
    *  Get display attributes and arguments string for the specified element.
    *
    *  @param element The element whose displayable arguments are to be
    *         returned.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The element's displayable arguments.
    */
   public String getArgsString( Element element, boolean noToken )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         NamedNodeMap attrs = element.getAttributes();
         // Special attributes are emitted first, in list order, as bare quoted values with no
         // attribute label. For example, with name="x" and regex="y", the output is "x", "y"
         // whatever their document order, followed by labelled attributes, then child arg
         // elements.
         Iterator special = m_specialAttrs.iterator();
         while ( special.hasNext() )
         {  // Scan for the special arguments.  To keep them in the same
            // order, we can't just output attributes in document order.
            String name = (String) special.next();
            Node a = attrs.getNamedItem( name );
            if ( null != a )
            {  // Arg is a quoted string.
               if ( 0 != b.length() )
               {
                  b.append( m_arg_Separator );
               }
               b.append( m_quote_Open );
               b.append( a.getNodeValue() );
               b.append( m_quote_Close );
            }
         }
         int i = 0;
         // NamedNodeMap.item returns null past the end, which ends the loop. An element with no
         // attributes emits nothing here.
         Node a = attrs.item( i++ );
         while ( a != null )
         {  // Find non-arg attributes.
            String name = a.getNodeName();
            // Special attributes were already emitted above, so they are skipped here to avoid
            // printing them twice. xml:space is formatting metadata and is never shown.
            if ( (!m_specialAttrs.contains( name )) &&
                 (!name.equals( "xml:space" )) )
            {
               String attrName = getString( RES_ATTRIBUTE_BASE + name );
               if ( 0 != b.length() )
               {
                  b.append( m_arg_Separator );
               }
               b.append( attrName );
               b.append( m_attrArg_Open );
               b.append( m_quote_Open );
               b.append( a.getNodeValue() );
               b.append( m_quote_Close );
               b.append( m_attrArg_Close );
            }
            a = attrs.item( i++ );
         }
         Node argNode = element.getFirstChild();
         while ( argNode != null )
         {
            if ( (argNode.getNodeType() == Node.ELEMENT_NODE) &&
                 argNode.getNodeName().startsWith( "arg-" ) )
            {
               if ( 0 != b.length() )
               {
                  b.append( m_arg_Separator );
               }
               b.append( getArgString( (Element) argNode, noToken ) );
            }
            argNode = argNode.getNextSibling();
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getArgsString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get display attributes and arguments string for all elements in the
    *  specified node array.
    *
    *  @param nodeList The array of nodes whose displayable arguments are to
    *         be returned.
    *
    *  @return The element's displayable arguments.
    */
   public String getArgsString( Node[] nodeList )
   {
      return ( getArgsString( nodeList, false ) );
   }

   /**
    *  Get display attributes and arguments string for all elements in the
    *  specified node array.
    *
    *  @param nodeList The array of nodes whose displayable arguments are to
    *         be returned.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The element's displayable arguments.
    */
   public String getArgsString( Node[] nodeList, boolean noToken )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         int l = null == nodeList ? 0 : nodeList.length;
         for ( int i = 0; i < l; i++ )
         {
            NodeList cList = nodeList[i].getChildNodes();
            int cL = null == cList ? 0 : cList.getLength();
            for ( int x = 0; x < cL; x++ )
            {
               Node a = cList.item( x );
               if ( (a.getNodeType() == Node.ELEMENT_NODE) &&
                    a.getNodeName().startsWith( "arg-" ) )
               {
                  if ( 0 != b.length() )
                  {
                     b.append( m_arg_Separator );
                  }
                  String argString = getArgString( (Element) a, noToken );
                  b.append( argString );
               }
            }
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getArgsString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get a string to display for the specified condition.
    *
    *  @param condition The condition for which to get a display string.
    *
    *  @return The display string for the condition.
    */
   public String getConditionString( Element condition )
   {
      String  display = "";
      try
      {
         String name = condition.getNodeName();
         switch ( m_displayMode )
         {
            case DISPLAY_MODE_FULL:  // If source-dn Matches "pattern"
               String params[] = new String[2];
               params[0] = getString( RES_CONDITION_BASE + name );
               params[1] = condition.getAttribute( "name" );
               // The template is filled with the localized condition name and the raw "name"
               // attribute. A missing attribute yields the empty string from getAttribute, not
               // null.
               String template = getString( RES_CONDITION_TEMPLATE_BASE + name,
                                            params );
               String op  = condition.getAttribute( "op" );
               String mode = condition.getAttribute( "mode" );
               String opnd = "";
               // Only these operators take an operand. Others, such as availability tests, leave
               // opnd empty, and the trailing trim on the final string removes the space left for
               // it.
               if ( op.endsWith( "equal" ) || op.endsWith( "true" ) ||
                    op.endsWith( "changing-from" ) ||
                    op.endsWith( "changing-to" ) ||
                    op.endsWith( "in-container" ) ||
                    op.endsWith( "in-subtree" ) )
               {
                  // Structured values list every component descendant as name plus quoted value.
                  // getElementsByTagName also finds nested components, not just direct children.
                  if ( mode.equals( "structured" ) )
                  {
                     StringBuffer bd = new StringBuffer();
                     bd.append( m_structure_Open );
                     NodeList componentL = condition.getElementsByTagName(
                       "component" );
                     int i = 0;
                     Element component = (Element) componentL.item( i++ );
                     while ( null != component )
                     {  // This component.
                        bd.append( component.getAttribute( "name" ) );
                        bd.append( m_attrArg_Open );
                        bd.append( m_quote_Open );
                        bd.append( Util.getXSLStringValue( component ) );
                        bd.append( m_quote_Close );
                        bd.append( m_attrArg_Close );
                        component = (Element) componentL.item( i++ );
                        if ( null != component )
                        {  // At least one more component.
                           bd.append( m_arg_Separator );
                        }
                     }
                     bd.append( m_structure_Close );
                     opnd = bd.toString();
                  }
                  else
                  {
                     opnd = new StringBuffer().append( m_quote_Open ).
                       append( Util.getXSLStringValue( condition ) ).
                       append( m_quote_Close ).toString();
                  }
               }
               // Regex equality is rewritten after the operand is built, so the operand is still
               // produced from the "equal" branch. Only the operation label changes, for example
               // "not-equal" with mode "regex" becomes "not-match". This must stay after the
               // operand test, since "match" does not end with any listed suffix.
               if ( op.endsWith( "equal" ) && mode.equals( "regex" ) )
               {  // A regex equality test is displayed as a match.
                  op = op.startsWith( "not-" ) ? "not-match" : "match";
               }
               params = new String[3];
               params[0] = template;
               String display_Op = getString(
                 RES_OPERATION_BASE + op );
               params[1] = display_Op;
               params[2] = opnd;
               // The final layout is template, operation, operand, in the order the
               // "Script.Display.if" pattern arranges them.
               display = getString( "Script.Display.if", params ).trim();
               break;

            case DISPLAY_MODE_TAG_DISPLAYABLE:
               display = getString( RES_CONDITION_BASE + name );
               break;

            default:
               display = name;
               break;
         }
      }
      finally
      {
         CommonUtil.debugPrint( "getConditionString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get a string to display for the specified token.
    *
    *  @param token The token for which to get a display string.
    *
    *  @return The display string for the token.
    */
   public String getTokenString( Element token )
   {
      return ( getTokenString( token, false  ) );
   }

   /**
    *  Get a string to display for the specified token.
    *
    *  @param token   The token for which to get a display string.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The display string for the token.
    */
   public String getTokenString( Element token, boolean noToken )
   {
      String  display = "";
      try
      {
         String name = token.getNodeName();
         switch ( m_displayMode )
         {
            case DISPLAY_MODE_FULL:
               StringBuffer b = new StringBuffer();
               // token-text is shown as its quoted string value. All other tokens show their
               // localized label with their args and nested tokens inside token delimiters.
               if ( name.equals( "token-text" ) )
               {
                  b.append( m_quote_Open );
                  b.append( Util.getXSLStringValue( token ) );
                  b.append( m_quote_Close );
               }
               else
               {
                  b.append( getString( RES_TOKEN_BASE + name ) );
                  b.append( m_token_Open );
                  String argsString = getArgsString( token, noToken );
                  b.append( argsString );
                  // With noToken set, nested tokens are not shown, but the args and the noToken
                  // flag are still passed down to inner args.
                  if ( !noToken )
                  {
                     String tokensString = getTokensString( token );
                     if ( 0 != tokensString.length() )
                     {
                        if ( 0 != argsString.length() )
                        {
                           b.append( m_arg_Separator );
                        }
                        b.append( tokensString );
                     }
                  }
                  b.append( m_token_Close );
               }
               display = b.toString();
               break;

            case DISPLAY_MODE_TAG_DISPLAYABLE:
               display = getString( RES_TOKEN_BASE + name );
               break;

            default:
               display = name;
               break;
         }
      }
      finally
      {
         CommonUtil.debugPrint( "getTokenString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get display tokens string for the specified element.
    *
    *  @param element The element whose display tokens are to be returned.
    *
    *  @return The element's display tokens.
    */
   public String getTokensString( Element element )
   {
      return ( getTokensString( element, false ) );
   }

   /**
    *  Get display tokens string for the specified element.
    *
    *  @param element The element whose display tokens are to be returned.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The element's display tokens.
    */
   public String getTokensString( Element element, boolean noToken )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         Node tokenNode = element.getFirstChild();
         while ( tokenNode != null )
         {
            if ( (tokenNode.getNodeType() == Node.ELEMENT_NODE) &&
                 tokenNode.getNodeName().startsWith( "token-" ) )
            {
               // Sibling tokens are joined with the concatenation operator rather than the
               // argument separator, since together they form one value.
               if ( 0 != b.length() )
               {
                  b.append( m_op_Concat );
               }
               String tokenString = getTokenString( (Element) tokenNode, noToken );
               b.append( tokenString );
            }
            tokenNode = tokenNode.getNextSibling();
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getTokensString:  " + display );
      }

      return ( display );
   }

   /**
    *  Get display tokens string for all elements in the specified node array.
    *
    *  @param nodeList The array of nodes whose displayable tokens are to
    *         be returned.
    *
    *  @return The element's displayable tokens.
    */
   public String getTokensString( Node[] nodeList )
   {
      return ( getTokensString( nodeList, false ) );
   }

   /**
    *  Get display tokens string for all elements in the specified node array.
    *
    *  @param nodeList The array of nodes whose displayable tokens are to
    *         be returned.
    *  @param noToken The value indicating if tokens are to be ignored.
    *
    *  @return The element's displayable tokens.
    */
   public String getTokensString( Node[] nodeList, boolean noToken )
   {
      String  display = "";
      try
      {
         StringBuffer b = new StringBuffer();
         // A null array gives an empty result. Tokens from all nodes are concatenated as one
         // sequence.
         int l = null == nodeList ? 0 : nodeList.length;
         for ( int i = 0; i < l; i++ )
         {
            NodeList cList = nodeList[i].getChildNodes();
            int cL = null == cList ? 0 : cList.getLength();
            for ( int x = 0; x < cL; x++ )
            {
               Node a = cList.item( x );
               if ( (a.getNodeType() == Node.ELEMENT_NODE) &&
                    a.getNodeName().startsWith( "token-" ) )
               {
                  if ( 0 != b.length() )
                  {
                     b.append( m_op_Concat );
                  }
                  String tokenString = getTokenString( (Element) a, noToken );
                  b.append( tokenString );
               }
            }
         }
         display = b.toString();
      }
      finally
      {
         CommonUtil.debugPrint( "getTokensString:  " + display );
      }

      return ( display );
   }

   /*------------------------------------------------------------------------
    *  Private Functions
    *------------------------------------------------------------------------
    */

   /**
    *  Get the localized string.
    *
    *  @param key Key into the localized string.
    */
   private String getString( String key )
   {
      String  result;

      // The task context takes precedence when both are present. The constructors always set
      // exactly one and null the other.
      if ( null != m_taskContext )
      {
         result = ScriptStrings.getString( key, m_taskContext );
      }
      else if ( null != m_jspConduit )
      {
         result = m_jspConduit.string( key );
      }
      else
      {
         result = null;
      }

      // A missing or empty localized string falls back to the text after the last dot of the key,
      // so "Script.Editor.Action.do-veto" displays as "do-veto". A key with no dot is returned
      // whole. This keeps the display readable when a resource is absent, and it is why the result
      // is never null or empty.
      if ( !CommonUtil.hasString( result ) )
      {
         int i = key.lastIndexOf( '.' );
         if ( 0 > i )
         {
            result = key;
         }
         else
         {
            result = key.substring( i + 1 );
         }
      }

      return ( result );
   }


   /**
    *  Get the formatted localized string.
    *
    *  @param key Key into the localized string.
    *  @param args Values for replaceable parameters.
    */
   private String getString( String key, String[] args )
   {
      // The localized text is used as a MessageFormat pattern, so a literal apostrophe or brace in
      // the resource must be escaped there. Missing arguments leave their placeholders in the
      // output.
      MessageFormat  format = new MessageFormat( getString( key ) );
      String         result;
      result = format.format( args );

      return ( result );
   }


   /**
    *  Get the localized string.  Notice this function does not return
    *  a default value.  It is intended to be used for those display
    *  values which are likely to be tokens instead of translatable
    *  strings.
    *
    *  @param key Key into the localized string.
    */
   private String getString_NoDefault( String key )
   {
      // Unlike getString, a missing key is not replaced by the tail of the key. Delimiter keys
      // such as "Script.Display.Delimiters.open-quote" would otherwise fall back to "open-quote"
      // and show that word as a delimiter. With neither context set, the result is the empty
      // string.
      String result;
      if ( null != m_taskContext )
      {
         result = ScriptStrings.getString( key, m_taskContext );
      }
      else if ( null != m_jspConduit )
      {
         result = m_jspConduit.string( key );
      }
      else
      {
         result = "";
      }

      return ( result );
   }

   /**
    *  Load display delimiters from the string properties.
    */
   private void readDelimiters()
   {
      // open-action
      m_action_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-action" );

      // close-action
      m_action_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-action" );

      // open-attr-arg
      m_attrArg_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-attr-arg" );

      // close-attr-arg
      m_attrArg_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-attr-arg" );

      // open-arg
      m_arg_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-arg" );

      // close-arg
      m_arg_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-arg" );

      // open-token
      m_token_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-token" );

      // close-token
      m_token_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-token" );

      // open-quote
      m_quote_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-quote" );

      // close-quote
      m_quote_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-quote" );

      // open-structure
      m_structure_Open = getString_NoDefault( RES_DELIMITER_BASE + "open-structure" );

      // close-structure
      m_structure_Close = getString_NoDefault( RES_DELIMITER_BASE + "close-structure" );

      // arg-separator
      m_arg_Separator = getString_NoDefault( RES_DELIMITER_BASE + "arg-separator" );

      // concat-op
      m_op_Concat = getString_NoDefault( RES_DELIMITER_BASE + "concat-op" );

      return;
   }
}
