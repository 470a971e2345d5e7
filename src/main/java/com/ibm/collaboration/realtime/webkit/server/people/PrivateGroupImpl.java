/*
 * Wraps a Sametime buddy-list private group, or just a name, as a webkit private group that holds
 * an ordered, duplicate-free list of persons and a list of nested private groups. Both
 * constructors call init first, which creates the two lists and a random id. The Sametime-based
 * constructor then takes the name from a GroupImpl built over the Sametime group. It copies every
 * user of that group into persons, turning each BLUser into a Person through PersonUtil and the
 * shared person cache. getAllPersons merges direct members with those of every subgroup, reached
 * recursively.
 */
package com.ibm.collaboration.realtime.webkit.server.people;

import com.ibm.collaboration.realtime.webkit.people.AbstractPrivateGroup;
import com.ibm.collaboration.realtime.webkit.people.Group;
import com.ibm.collaboration.realtime.webkit.people.Person;
import com.ibm.collaboration.realtime.webkit.people.PersonCache;
import com.lotus.sametime.buddylist.BLUser;
import com.lotus.sametime.buddylist.PrivateGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PrivateGroupImpl extends AbstractPrivateGroup {
   
   private static final Logger logger = Logger.getLogger(PrivateGroupImpl.class.getName());
   
   private String id;
   private transient PrivateGroup stPrivateGroup;
   private String name;
   private PersonCache personCache;

   private GroupImpl groupImpl;
   
   private List<com.ibm.collaboration.realtime.webkit.people.PrivateGroup> subGroups;
   private List<Person> persons;

   /**
    * Members are read from the Sametime group once, here; in this class persons only changes
    * afterwards through addPerson.
    */
   public PrivateGroupImpl(PrivateGroup stPrivateGroup, PersonCache personCache){
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "PrivateGroupImpl(stPrivateGroup, personCache)", new Object[]{stPrivateGroup, personCache});
      
      // init has to run before the loop below, because addPerson writes into the list init creates
      // and the loop reads the personCache field that init sets.
      init(personCache);
      this.stPrivateGroup = stPrivateGroup;
      // GroupImpl supplies the name now and the description later. The name-only constructor
      // leaves groupImpl null, so getDescription returns null for those groups.
      groupImpl = new GroupImpl(stPrivateGroup);
      name = groupImpl.getName();
      
      Vector users = this.stPrivateGroup.getUsersInGroup();
      for(Iterator it = users.iterator(); it.hasNext(); ){
         BLUser user = (BLUser) it.next();
         // Each user is appended at the end (index -1), so persons keeps the Sametime order, minus
         // any Person already present by equals. The fixed string is passed to PersonUtil as-is.
         addPerson(PersonUtil.getPerson(this.personCache, user, "st1750482576"));
      }
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PrivateGroupImpl.class.getName(), "PrivateGroupImpl(stPrivateGroup, personCache)", new Object[]{stPrivateGroup, personCache});
   }
   
   
   /**
    * Builds a group with no Sametime counterpart: it starts with no members or subgroups, and
    * stPrivateGroup and groupImpl stay null.
    */
   public PrivateGroupImpl(PersonCache personCache, String name){
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "PrivateGroupImpl(personCache)");
      init(personCache);
      this.name = name;
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PrivateGroupImpl.class.getName(), "PrivateGroupImpl(personCache)");
   }
   
   private void init(PersonCache personCache){
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "init(personCache)");
      this.personCache = personCache;
      persons = new ArrayList<Person>();
      subGroups = new ArrayList<com.ibm.collaboration.realtime.webkit.people.PrivateGroup>();
      // A new UUID is drawn per instance, so wrapping the same Sametime group twice yields two
      // different ids.
      id = "PRV_GRP" + UUID.randomUUID().toString();
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PrivateGroupImpl.class.getName(), "init(personCache)");
   }

   /**
    * Returns a fresh array, so changing it does not change subGroups.
    */
   public Group[] getSubGroups() {
      return subGroups.toArray(new com.ibm.collaboration.realtime.webkit.people.PrivateGroup[subGroups.size()]);
   }

   public String getDescription() {
      return groupImpl != null ? groupImpl.getDescription() : null;
   }

   public String getName() {
      return name;
   }

   public Person[] getPersons() {
      return persons.toArray(new Person[persons.size()]);
   }

   public String getType() {
      return "private";
   }

   public void addSubGroup(com.ibm.collaboration.realtime.webkit.people.PrivateGroup subGroup) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "addSubGroup(subGroup)", subGroup);
      // Null and a subgroup already present (by equals) are ignored without error.
      if (subGroup != null && !subGroups.contains(subGroup)) {
         if(logger.isLoggable(Level.FINEST))
            logger.finest("Adding subgroup = " + subGroup);
         subGroups.add(subGroup);
      }
   }
   
   public void addSubGroups(List<com.ibm.collaboration.realtime.webkit.people.PrivateGroup> subGroups){
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "addSubGroups(subGroups)");
      // Duplicates are skipped both against existing entries and within the argument itself, since
      // each add is seen by the next contains check.
      for(Iterator<com.ibm.collaboration.realtime.webkit.people.PrivateGroup> iter = subGroups.iterator(); iter.hasNext(); ){
         com.ibm.collaboration.realtime.webkit.people.PrivateGroup group = iter.next();
         if(!this.subGroups.contains(group)){
            if(logger.isLoggable(Level.FINEST))
               logger.finest("Adding subgroup = " + group);
            this.subGroups.add(group);
         }
      }
   }

   public void addPerson(Person person){
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "addPerson(person)", person);
      addPerson(person, -1);
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PrivateGroupImpl.class.getName(), "addPerson(person)", person);
   }
   
   /**
    * An index from 0 to size inserts at that position; anything else, including the -1 used by
    * addPerson(person), appends. With 3 persons, index 0 goes to the front, 3 goes to the end, and
    * 5 also goes to the end. A person already present is neither added nor moved.
    */
   public void addPerson(Person person, int index) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "addPerson(person, index)", new Object[]{person, index});
      if (!persons.contains(person)) {
         if(logger.isLoggable(Level.FINEST))
            logger.finest("Adding person");
         if( index >= 0 && index <= persons.size()){
            persons.add(index, person);
         }else{
            persons.add(person);
         }
      }
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getId() {
      return id;
   }

   /**
    * Each subgroup's getAllPersons result is added, so nesting is followed to any depth. The
    * HashSet collapses a person who appears in several groups into one entry and drops list order.
    * For example, direct members {A, B} plus a subgroup with {B, C} give three persons in no fixed
    * order.
    */
   public Person[] getAllPersons() {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PrivateGroupImpl.class.getName(), "getAllPersons()");
      Set<Person> people = new HashSet<Person>();
      for(int i=0; i < subGroups.size(); i++){
         people.addAll(Arrays.asList(subGroups.get(i).getAllPersons()));
      }
      people.addAll(persons);
      return people.toArray(new Person[people.size()]);
   }

}
