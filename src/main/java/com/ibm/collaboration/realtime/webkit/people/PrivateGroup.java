package com.ibm.collaboration.realtime.webkit.people;

/**
 * A private group, which may hold nested private groups.
 */
public interface PrivateGroup extends Group {

   /**
    * The persons of this group and of its nested groups, each once.
    */
   public Person[] getAllPersons();

}
