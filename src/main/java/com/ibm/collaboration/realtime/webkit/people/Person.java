package com.ibm.collaboration.realtime.webkit.people;

/**
 * A user of a community. Equality is Object's: a PersonCache hands out one instance per user.
 */
public class Person {

   private String id;
   private String name;
   private String communityId;

   public Person(String id, String name, String communityId) {
      this.id = id;
      this.name = name;
      this.communityId = communityId;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public String getCommunityId() {
      return communityId;
   }

}
