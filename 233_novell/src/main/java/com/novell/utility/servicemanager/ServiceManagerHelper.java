/*
 * Converts between generic CORBA object references and ServiceManager. Stubs created by narrow
 * share the original reference's delegate, so calls go to the same remote object. The same
 * conversion also serves stream reads, Any extraction and vendor binding, and the class supplies
 * the repository id and a cached TypeCode.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ServiceManagerHelper {
    
    private static TypeCode _type;

    
    public static ServiceManager narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    
    
    /**
     * An object that already implements ServiceManager is returned as is. Otherwise, unless the
     * caller passes true to vouch for the type, a remote _is_a check runs first, and a mismatch
     * returns null.
     */
    private static ServiceManager narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof ServiceManager)
            return (ServiceManager) obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        
        _st_ServiceManager stub;
        
        // The stub and the object returned by its _this() both get the source delegate, so either
        // one forwards calls over the same connection.
        stub = new _st_ServiceManager();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
        
        return stub._this();
    }
    
    
    public static ServiceManager bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    
    
    public static ServiceManager bind(ORB orb, String poa) {
        return bind(orb, poa, null, null);
    }
    
    
    /**
     * Works only when the ORB is the vendor subclass named in the cast; any other ORB gets
     * BAD_PARAM. The result skips the _is_a check because the bind used this interface's id.
     */
    public static ServiceManager bind(ORB orb, String poa, String eoid, BindOptions options) {
        if (orb instanceof com.visigenic.vbroker.orb.ORB) {
            com.visigenic.vbroker.orb.ORB vorb = (com.visigenic.vbroker.orb.ORB)orb;
            return narrow(vorb.bind(id(), poa, eoid, options), true);
        }
        
        throw new BAD_PARAM();
    }
    
    
    private static ORB _orb() {
        return ORB.init();
    }
    
    
    public static ServiceManager read(InputStream istream) {
        return narrow(istream.read_Object(), true);
    }
    
    
    public static void write(OutputStream ostream, ServiceManager value) {
        ostream.write_Object(value);
    }
    
    
    public static void insert(Any any, ServiceManager value) {
        OutputStream ostream = any.create_output_stream();
        write(ostream, value);
        // The value goes into the Any by marshalling it to a stream and reading it back under this
        // interface's TypeCode.
        any.read_value(ostream.create_input_stream(), type());
    }
    
    
    public static ServiceManager extract(Any any) {
        // Only an Any whose TypeCode equals this interface's is accepted; any other type throws
        // BAD_TYPECODE.
        if ( !any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    
    
    // Create and return the TypeCode
    
    public static TypeCode type() {
        // Built on the first call from the id below and the default ORB, then reused.
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "ServiceManager");
        }
        return _type;
    }
    
    
    // Return the repository ID
    
    public static String id() {
        return "IDL:servicemanager/ServiceManager:1.0";
    }
    
}
