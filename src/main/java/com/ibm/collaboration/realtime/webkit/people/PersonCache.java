package com.ibm.collaboration.realtime.webkit.people;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds one Person per user id.
 */
public class PersonCache {

   private static final Logger logger = Logger.getLogger(PersonCache.class.getName());

   private Map<String, Person> persons = new HashMap<String, Person>();

   /**
    * @return the person cached for this user id, or null
    */
   public Person getPerson(String id) {
      return persons.get(id);
   }

   public void addPerson(Person person) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PersonCache.class.getName(), "addPerson(person)", person);
      persons.put(person.getId(), person);
   }

}
