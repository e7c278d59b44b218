package telvoDor.chap11;

import javax.ejb.EJBException;

/**
 * UserNotFoundException signals that a user could not be found.
 */
public class UserNotFoundException extends EJBException
{
   private static String message = "USER NOT FOUND!";

   public UserNotFoundException()
   {
      super(message);
   }
}
