/*
 * Describes PolicySheet to bean tools: the class is loaded by name once and cached in a static
 * field, then used for the bean descriptor, a single Layout property, icons chosen by kind, and
 * the bean info of the class two levels up.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Bean info class for {@link PolicySheet}.
 */
public class PolicySheetBeanInfo extends SimpleBeanInfo {

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ce) {
      // The checked exception becomes an Error, so a missing class fails the field initializer and
      // thus construction of this bean info.
      throw new NoClassDefFoundError(ce.getMessage());
    }
  }
  /**
   * Gets the bean info of the bean class's grandparent class.
   */
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] bi = new BeanInfo[1];
      // For PolicySheet, two superclasses up is JDialog, skipping BasePolicyDialog.
      bi[0] = Introspector.getBeanInfo(beanClass.getSuperclass().getSuperclass());
      return bi;
    } catch (IntrospectionException ex) {
      throw new Error(ex.toString());
    }
  }
  /**
   * Get the bean's <code>BeanDescriptor</code>.
   */
  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(beanClass);
  }
  /**
   * Gets the bean's icon
   */
  public Image getIcon(int nIconKind) {
    Image img = null;
    // A kind that matches none of the four constants leaves img null.
    if (nIconKind == BeanInfo.ICON_COLOR_16x16) {
      img = this.loadImage("images\\ORecusiveEnablePanelColor16.gif");
    }
    if (nIconKind == BeanInfo.ICON_MONO_16x16) {
      img = this.loadImage("images\\ORecusiveEnablePanelMono16.gif");
    }
    if (nIconKind == BeanInfo.ICON_COLOR_32x32) {
      img = this.loadImage("images\\ORecusiveEnablePanelColor32.gif");
    }
    if (nIconKind == BeanInfo.ICON_MONO_32x32) {
      img = this.loadImage("images\\ORecusiveEnablePanelMono32.gif");
    }

    return img;
  }
  /**
   * Gets the bean's <code>PropertyDescriptor</code>s.
   *
   * @return An array of PropertyDescriptors describing the editable
   * properties supported by this bean.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor _layout = new PropertyDescriptor("Layout", beanClass, "getLayout", "setLayout");
      return new PropertyDescriptor[] {_layout};
    } catch (IntrospectionException ex) {
      throw new Error(ex.toString());
    }
  }

  /**
   * The static cache is checked first; after the first successful load, later instances reuse that
   * class instead of looking it up by name again.
   */
  private final Class beanClass = PolicySheetBeanInfo.policySheetClass != null ? PolicySheetBeanInfo.policySheetClass : (PolicySheetBeanInfo.policySheetClass = classForName("com.novell.admin.snapins.dtpref.common.ui.PolicySheet"));
  // Cached PolicySheet class
  static Class policySheetClass;
}
