package com.ibm.collaboration.realtime.webkit.people;

/**
 * A group of persons as the web kit shows it.
 */
public interface Group {

   public String getId();

   public String getName();

   public String getDescription();

   public String getType();

   public Person[] getPersons();

}
