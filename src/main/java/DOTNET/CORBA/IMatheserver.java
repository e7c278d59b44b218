/*
 * CORBA object interface that joins the add operation with the CORBA object and IDL entity
 * contracts.
 */
package DOTNET.CORBA;

import org.omg.CORBA.portable.IDLEntity;

public interface IMatheserver
  extends IMatheserverOperations, org.omg.CORBA.Object, IDLEntity
{}
