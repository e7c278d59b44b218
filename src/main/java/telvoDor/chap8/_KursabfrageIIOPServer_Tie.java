/*
 * Server-side dispatcher that takes IIOP requests for IKursserver and forwards them to a
 * KursabfrageIIOPServer. _invoke matches the operation name, reads the symbol, calls the target
 * and writes the returned Kurs into a reply created by the response handler. target starts as
 * null, so setTarget must be called before any request arrives. orb(ORB) connects the tie, and
 * deactivate disconnects it and clears both the delegate and the target.
 */
package telvoDor.chap8;

public class _KursabfrageIIOPServer_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
                                         implements javax.rmi.CORBA.Tie
{

    /** The KursabfrageIIOPServer object that's delegated to by this tie */
    private KursabfrageIIOPServer target = null;

    private static final String[] _type_ids = {
"RMI:telvoDor.chap8.IKursserver:0000000000000000"
};

    public String[] _ids()
    {
        return _type_ids;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                   org.omg.CORBA.portable.InputStream _in,
                   org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException
    {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Only "getKurs" is dispatched; any other operation name gets BAD_OPERATION.
            if (method.equals("getKurs")) {
                String kuerzel = (String)in.read_value(java.lang.String.class);

                // Call the target method
                telvoDor.chap8.Kurs $result = target.getKurs(kuerzel);

                // Write out the result value
                org.omg.CORBA_2_3.portable.OutputStream out = 
                    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
                out.write_value($result, 
                                telvoDor.chap8.Kurs.class);
                return out;

            } else {
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions pass through unchanged, while any other throwable, including a
            // RemoteException from the target, is wrapped in UnknownException so the ORB can
            // return it.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    public void deactivate() {
        // Disconnecting uses the delegate's ORB, so it must come before _set_delegate(null).
        _orb().disconnect(this);
        _set_delegate(null);
        target = null;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public void setTarget(java.rmi.Remote target) {
        // Passing a remote object of any other type fails here with ClassCastException.
        this.target = (KursabfrageIIOPServer)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
