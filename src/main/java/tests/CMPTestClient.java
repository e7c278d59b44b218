/*
 * Builds a naming context for localhost port 1099 through RMITools, looks up the CMPTest home,
 * creates a CMPTest from it and prints one test result.
 */
package tests;

import telvoDor.chap11.interfaces.CMPTest;
import telvoDor.chap11.interfaces.CMPTestHome;
import telvoDor.chap8.RMITools;

import javax.naming.Context;

public class CMPTestClient {
    public static void main(String args[]) throws Exception {

        System.out.print("initializing... ");

        Context c = RMITools.createJBossCtx("localhost", 1099);
        CMPTestHome tHome = (CMPTestHome)c.lookup("sessions/CMPTest");

        System.out.print("creating...");
        CMPTest test = tHome.create();

        // The argument 1 is passed through unchanged; what it selects is decided by the CMPTest
        // implementation.
        System.out.println(">> " + test.testUserdataChange(1));
    }
}
