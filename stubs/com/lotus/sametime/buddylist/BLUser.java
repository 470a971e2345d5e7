// Stand-in for the buddy-list toolkit, which no registry serves: only the members this project calls.
package com.lotus.sametime.buddylist;

public class BLUser {

   private String id;
   private String name;

   public BLUser(String id, String name) {
      this.id = id;
      this.name = name;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

}
