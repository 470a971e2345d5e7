// Stand-in for the buddy-list toolkit, which no registry serves: only the members this project calls.
package com.lotus.sametime.buddylist;

public class BLGroup {

   private String name;
   private String description;

   public BLGroup(String name, String description) {
      this.name = name;
      this.description = description;
   }

   public String getName() {
      return name;
   }

   public String getDescription() {
      return description;
   }

}
