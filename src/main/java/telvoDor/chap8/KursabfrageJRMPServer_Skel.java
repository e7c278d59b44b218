package telvoDor.chap8;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

public final class KursabfrageJRMPServer_Skel
    implements java.rmi.server.Skeleton
{
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("telvoDor.chap8.Kurs getKurs(java.lang.String)")
    };
    
    private static final long interfaceHash = 7107741024788715202L;
    
    /* This class implements java.rmi.server.Skeleton, which is only required
     * to support JDK 1.1 clients.  In addition, the dispatch method has been
     * deprecated in java.rmi.server.Skeleton for the JDK 1.2 platform.  Hence,
     * we need to suppress warnings here.  Additionally, since a deprecated API
     * is used in this class, we need to suppress warnings for the deprecation,
     * too.
     */
    @SuppressWarnings({ "deprecation" })
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	if (opnum < 0) {
	    if (hash != 6465279660321031034L) {
		throw new UnmarshalException("invalid method hash");
	    }
	    opnum = 0;
	} else {
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	KursabfrageJRMPServer server = (KursabfrageJRMPServer)obj;
	switch (opnum) {
	case 0: // getKurs(String)
	{
	    String $param_String_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    Kurs $result = server.getKurs($param_String_1);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public java.rmi.server.Operation[] getOperations()
    {
	return operations.clone();
    }
}
