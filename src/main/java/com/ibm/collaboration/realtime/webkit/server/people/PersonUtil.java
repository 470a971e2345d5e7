package com.ibm.collaboration.realtime.webkit.server.people;

import com.ibm.collaboration.realtime.webkit.people.Person;
import com.ibm.collaboration.realtime.webkit.people.PersonCache;
import com.lotus.sametime.buddylist.BLUser;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PersonUtil {

   private static final Logger logger = Logger.getLogger(PersonUtil.class.getName());

   /**
    * Returns the cached person for the user's id, else a new one, which is put in the cache.
    */
   public static Person getPerson(PersonCache personCache, BLUser user, String communityId) {
      Person person = personCache.getPerson(user.getId());
      if (person == null) {
         if(logger.isLoggable(Level.FINEST))
            logger.finest("Caching new person for user " + user.getId());
         person = new Person(user.getId(), user.getName(), communityId);
         personCache.addPerson(person);
      }
      return person;
   }

}
