/*
 * Client-side proxy for IKursserver over RMI-IIOP. When the target lives in another process,
 * getKurs marshals the symbol, sends the request, reads back a Kurs and always releases the reply
 * stream. When the ORB reports the target as local, it calls the servant directly and copies the
 * result through the ORB, so the caller gets the same copy-by-value behaviour as a remote call.
 */
package telvoDor.chap8;

import javax.rmi.CORBA.Util;

public class _IKursserver_Stub extends javax.rmi.CORBA.Stub
                               implements telvoDor.chap8.IKursserver
{

    /**
     * This repository id must match the one the server's tie reports, or the ORB will not treat
     * the two as the same type.
     */
    private static final String[] _type_ids = {
"RMI:telvoDor.chap8.IKursserver:0000000000000000"
};

    public String[] _ids()
    {
        return _type_ids;
    }

    @SuppressWarnings({ "deprecation" })
    public telvoDor.chap8.Kurs getKurs(java.lang.String kuerzel)
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = 
                        (org.omg.CORBA_2_3.portable.OutputStream) _request("getKurs", true);
                    out.write_value(kuerzel, 
                                    java.lang.String.class);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    telvoDor.chap8.Kurs $result = (telvoDor.chap8.Kurs)in.read_value(telvoDor.chap8.Kurs.class);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // An application exception's stream starts with its repository id, and it is
                    // rethrown as UnexpectedException because getKurs declares only
                    // RemoteException.
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // RemarshalException asks for the request to be sent again, so the whole call
                    // is retried recursively.
                    return getKurs(kuerzel);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are converted into RemoteException subclasses for the
                // caller.
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = 
                _servant_preinvoke("getKurs", 
                                   telvoDor.chap8.IKursserver.class);
            // A null servant means the direct local call is not possible right now; the retry runs
            // the isLocal check again.
            if (so == null)
                return getKurs(kuerzel); // try again
            try {
                telvoDor.chap8.IKursserver target   
                    = (telvoDor.chap8.IKursserver) so.servant;
                telvoDor.chap8.Kurs $result = target.getKurs(kuerzel);
                return (telvoDor.chap8.Kurs) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied as well, so the caller shares no objects with the
                // servant; wrapException then turns it into what the caller receives.
                Throwable exCopy = 
                    (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
