/*
 * Represents a Sametime public group, or an external group known only by name and id, as a webkit
 * public group whose member list starts empty and is filled through addPerson. The Sametime-based
 * constructor takes the name and id from the Sametime group and sets the type to "public". The
 * other constructor takes the name and id directly, sets the type to "external" and leaves
 * stPublicGroup and groupImpl null. Member reads and writes synchronize on the instance. The
 * loaded flag is only stored and returned, never changed by this class itself.
 */
package com.ibm.collaboration.realtime.webkit.server.people;

import com.ibm.collaboration.realtime.webkit.people.AbstractPublicGroup;
import com.ibm.collaboration.realtime.webkit.people.Person;
import com.lotus.sametime.buddylist.PublicGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PublicGroupImpl extends AbstractPublicGroup {

   private static final Logger logger = Logger.getLogger(PublicGroupImpl.class.getName());
   
   private PublicGroup stPublicGroup;
   private String communityId;
   private String publicGroupId;

   private GroupImpl groupImpl;

   private String name;
   private String type;

   private List<Person> persons;
   
   private boolean loaded;

   public PublicGroupImpl(PublicGroup stPublicGroup, String communityId) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PublicGroupImpl.class.getName(), "PublicGroupImpl(stPublicGroup, communityId)", new Object[]{stPublicGroup, communityId});
      persons = new ArrayList<Person>();
      this.stPublicGroup = stPublicGroup;
      this.communityId = communityId;
      // groupImpl is built only on this path, so getDescription returns null for external groups.
      groupImpl = new GroupImpl(this.stPublicGroup);
      name = groupImpl.getName();
      // getBLId supplies the id, so getId and getPublicGroupId return the same value.
      publicGroupId = this.stPublicGroup.getBLId();
      type = "public";
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PublicGroupImpl.class.getName(), "PublicGroupImpl(stPublicGroup, communityId)", new Object[]{stPublicGroup, communityId});
   }
   
   public PublicGroupImpl(String name, String communityId, String publicGroupId) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PublicGroupImpl.class.getName(), "PublicGroupImpl(name, communityId, publicGroupId)", new Object[]{name, communityId, publicGroupId});
      persons = new ArrayList<Person>();
      this.name = name;
      this.communityId = communityId;
      this.publicGroupId = publicGroupId;
      this.type = "external";
      if(logger.isLoggable(Level.FINER))
         logger.exiting(PublicGroupImpl.class.getName(), "PublicGroupImpl(name, communityId, publicGroupId)", new Object[]{name, communityId, publicGroupId});
   }

   public String getCommunityId() {
      return communityId;
   }

   public String getDescription() {
      return groupImpl != null ? groupImpl.getDescription() : null;
   }
   
   public String getId(){
      return publicGroupId;
   }

   public String getName() {
      return name;
   }

   /**
    * Synchronized with addPerson on this instance, so the copy never sees a list that is
    * mid-update.
    */
   public synchronized Person[] getPersons() {
      return persons.toArray(new Person[persons.size()]);
   }

   public String getType() {
      return type;
   }

   public String getPublicGroupId() {
      return publicGroupId;
   }

   /**
    * The contains check and the add run under one lock, so concurrent callers cannot both insert
    * the same person. Returns true only when the person was newly added, false for a duplicate.
    */
   public synchronized boolean addPerson(Person person) {
      if(logger.isLoggable(Level.FINER))
         logger.entering(PublicGroupImpl.class.getName(), "addPerson(person)", person);
      if (!persons.contains(person)) {
         return persons.add(person);
      }
      return false;
   }
   
   /**
    * Null for groups built with the name-and-id constructor.
    */
   public PublicGroup getSTPublicGroup(){
      return stPublicGroup;
   }

   /**
    * @return the loaded
    */
   public boolean isLoaded() {
      return loaded;
   }

   /**
    * @param loaded the loaded to set
    */
   public void setLoaded(boolean loaded) {
      this.loaded = loaded;
   }

}
