/*
 * Carries a policy notification through the snap-in event mechanism, always under the fixed name
 * EVENT_NAME. The constructor stores a numeric type, a class name, a directory object, and a
 * policy and package name, which the getters return unchanged. NOTIFY_CREATE_POLICY is the only
 * type value defined here.
 */
package com.novell.application.zenworks.nal.common.event;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.SnapinEvent;

public class PolicyEvent extends SnapinEvent {
   
   public PolicyEvent(Object source, int type,String className, NSObject nsObj, String policyName, String packageName)
   {
      super(source, EVENT_NAME);
      _type = type;
      _className = className;
      _nsObj = nsObj;
      _policyName = policyName;
      _packageName = packageName;
   } 
   
   public int getType()
   {
      return _type;
   }
   
   public String getClassName()
   {
      return _className;
   }
   
   public NSObject getNSObject()
   {
      return _nsObj;
   }
   
   public String getPolicyName()
   {
      return _policyName;
   }
   public String getPackageName()
   {
      return _packageName;
   }
   public static final int NOTIFY_CREATE_POLICY = 0; 

   public static final String EVENT_NAME = "PolicyEvent";
   
   private int _type;
   private String _className;
   private NSObject _nsObj;
   private String _policyName;
   private String _packageName;
}
